/*
 * Runs the shopping list screen: it shows the stored items in a RecyclerView, switches to an empty
 * state when there are none, and lets the user add an item by typing a name, picking a category in
 * a grid bottom sheet and then a quantity in a list bottom sheet. The view model comes from the
 * injected ViewModelBackstack, or is registered there on first use, and supplies both the list
 * data and the store names for the dropdown. Adding an item goes from the text box to the category
 * picker, then the quantity picker, then addToList, which appends to the view model's raw list
 * after 500 ms. Timed Handler posts and the isAddItemAnimating flag coordinate the keyboard,
 * navigation tabs and slide animations with the host MainActivity.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.BaseActivity
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.ProductGroupSelectionListener
import dk.calderex.sengrosapp.adapters.ShoppingListAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.customlayouts.EditTextWithKeyboardCloseDetection
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ShoppingListItem
import dk.calderex.sengrosapp.databinding.FragmentShoppingListBinding
import dk.calderex.sengrosapp.di.DaggerShoppingListViewModelComponent
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetGridPicker
import dk.calderex.sengrosapp.listeners.ViewUpdateBinding
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.ShoppingListNavigator
import dk.calderex.sengrosapp.viewmodels.ShoppingListViewModel
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetPicker

import java.util.UUID

import javax.inject.Inject

/**
 * Acts as the listener for both bottom sheets it opens on its child fragment manager, so their
 * results come back through the two itemSelected overloads and nothingSelected.
 */
class ShoppingListFragment : Fragment(), BottomSheetPicker.BottomSheetPickerListener,
        BottomSheetGridPicker.BottomSheetGridPickerListener, BaseFragment {
    lateinit var binding: FragmentShoppingListBinding


    @Inject
    lateinit var shoppingListManager: ShoppingListManager


    @Inject
    lateinit var fragmentNavigaton: ViewModelBackstack

    lateinit private var shoppingListViewModel: ShoppingListViewModel
    private var adapter: ShoppingListAdapter? = null
    /**
     * Changed only when showEmptyState or hideEmptyState actually runs, and read when the keyboard
     * closes to decide whether to show the empty state again.
     */
    private var isEmptyStateShowing = false;
    /**
     * Guard shared by the focus listener and both empty-state methods: true while the
     * addItemLayout slide runs and reset in its end action, so any of these calls arriving
     * meanwhile is skipped entirely.
     */
    private var isAddItemAnimating = false

    private var listener: OnListFragmentInteractionListener? = null
    private var recyclerView: RecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var mLifecycleRegistry: LifecycleRegistry? = null
    /**
     * Item whose quantity is being edited; set by showChoseQuantity and read when the
     * CHANGE_QUANTITY picker returns.
     */
    private var currentShoppingListItem: ShoppingListItem? = null

    /**
     * Set by the grid picker; its typeId becomes the new item's categoryId, or an empty string
     * when nothing was picked.
     */
    private var currentSelectedCategory: ProductGroupCategory? = null
    /**
     * Index of the last grid selection, passed back as the start position when the grid picker is
     * reopened.
     */
    private var currentValueSelected: Int = 0
    /**
     * Group chosen in MainActivity's category list; non-null decides both the focus-loss branch
     * and how Enter is handled.
     */
    var currentCategorySelected: ProductGroup? = null

    lateinit private var storeNameAdapter: ArrayAdapter<CharSequence>

    /**
     * scrollDirection keeps the last direction so the tabs are hidden or shown once per change of
     * direction, not on every scroll event.
     */
    private val SCROLLING_UP = 1
    private val SCROLLING_DOWN = -1
    private var scrollDirection = SCROLLING_UP

    /**
     * Handed to MainActivity.initializeCategoryList; forwards the tapped index to the activity and
     * keeps the group for the add flow.
     */
    val selectionListener: ProductGroupSelectionListener = object : ProductGroupSelectionListener {
        override fun typeSelected(type: ProductGroup, index: Int) {
            (activity as? MainActivity)?.setCategoryIndex(index)
            currentCategorySelected = type
        }
    }


    private val focusListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Focus gained: the top bar padding is set and, unless a slide is already running, the
            // tabs are hidden, the category list is built and the add row slides into place.
            if (hasFocus) {
                (activity as? BaseActivity)?.prepareSoftKeyboardShow()
                binding.topbarShoppinglist.binding.topbarStandard.setPadding(0, toPx(60), 0, toPx(5))
                if (!isAddItemAnimating) {
                    (activity as? MainActivity)?.hideMainNavigationTabs(false)
                    isAddItemAnimating = true
                    // initializeCategoryList returns the group that is selected at the start, so a
                    // category may already be set before the user taps one.
                    currentCategorySelected = (activity as? MainActivity)?.initializeCategoryList(selectionListener)

                    binding.emptyStateLayout.animate().alpha(0F).setDuration(200).start()


                    // The end action clears isAddItemAnimating after 1000 ms; until then further
                    // focus gains skip this block.
                    binding.addItemLayout.animate().translationY(0F).setDuration(1000).setInterpolator(
                            DecelerateInterpolator()
                    ).withEndAction {
                        isAddItemAnimating = false
                    }.start()
                }
            } else {

                // Focus lost: with a category chosen, the category list is hidden; otherwise only
                // the navigation tabs come back.
                if (currentCategorySelected != null) {
                    (activity as? BaseActivity)?.prepareSoftKeyboardDismiss()
                    (activity as? MainActivity)?.hideCategoryList()
                    binding.topbarShoppinglist.binding.topbarStandard.setPadding(0, toPx(60), 0, toPx(5))
                } else {
                    (activity as? MainActivity)?.showMainNavigationTabs(false)
                }

            }
        }

    }
    /**
     * Quantities 1 to 20 as strings; a picker index is the quantity minus one, so index 0 shows
     * "1" and quantity 3 opens at index 2.
     */
    val valueList = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20")

    private fun openPicker(paramType: BottomSheetParameterType, selectionData: List<String>, startValue: Int) {
        val bottomSheet = BottomSheetPicker.newInstance(paramType, selectionData, startValue)
        bottomSheet.show(this.childFragmentManager, bottomSheet.tag)
    }

    private fun openGridPicker(paramType: BottomSheetParameterType, startValue: Int) {
        val bottomSheet = BottomSheetGridPicker.newInstance(paramType, startValue)
        bottomSheet.show(this.childFragmentManager, bottomSheet.tag)
        // Clearing focus runs focusListener's focus-loss branch before the user picks.
        binding.addEdittext.clearFocus();
    }
    /// Item was selected in the bottom sheet
    override fun itemSelected(type: BottomSheetParameterType, value: String, selectedIndex: Int) {

        // Runs for every picker result, whatever its type, and brings the tabs back 3 seconds
        // later.
        Handler(Looper.getMainLooper()).postDelayed({
            (activity as? MainActivity)?.showMainNavigationTabs(true)
        }, 3000)


        when (type) {
            // Last step of the add flow: the chosen quantity is written into quantityText, where
            // addToList reads it.
            BottomSheetParameterType.ADD_ITEM -> {
                // quantityText
                binding.quantityText.background = activity?.getDrawable(R.drawable.background_light)
                binding.quantityText.text = value
                addToList()

                (activity as? MainActivity)?.setCategoryListAlphaButHide(1F)

            }
            // The picked value, such as "5", becomes quantity 5.0 on the stored item and is saved
            // through the manager, then the whole list is redrawn.
            BottomSheetParameterType.CHANGE_QUANTITY -> {

                // set the item in changed
                currentShoppingListItem?.let { changedIt ->
                    changedIt.quantity = value.toDouble()

                    shoppingListViewModel.shoppingListManager.updateShoppingList(changedIt)
                }
                adapter?.notifyDataSetChanged()
                (activity as? MainActivity)?.setCategoryListAlphaButHide(1F)


            }
            else -> {
            }
        }
    }


    /*
    * Category was picked, continue with the quantity picker
    */
    override fun itemSelected(type: BottomSheetParameterType?, selectedValue: ProductGroupCategory, index: Int) {
        // category

        binding.addEdittext.clearFocus();

        // The type argument is never read; the callers in onCreateView pass CHANGE_QUANTITY, yet
        // this overload always goes on to the ADD_ITEM quantity picker starting at "1".
        binding.category.background = activity?.getDrawable(R.drawable.background_light)
        binding.category.text = selectedValue.displayName
        currentSelectedCategory = selectedValue
        currentValueSelected = index

        openPicker(BottomSheetParameterType.ADD_ITEM, valueList, 0)

    }

    //item was not selected and bottomsheet was dismissed..
    override fun nothingSelected() {
        // Resets both fields to the light background, since a tap on quantityText darkens it
        // before the picker opens.
        binding.category.background = activity?.getDrawable(R.drawable.background_light)
        binding.quantityText.background = activity?.getDrawable(R.drawable.background_light)

    }


    //region RecyclerView
    private fun initRecyclerView() {
        // Runs on every onResume, so the layout manager and adapter are rebuilt each time the
        // screen comes back.
        recyclerView = binding.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.isNestedScrollingEnabled = false
        reloadAdapter()
        // Removes the listener from the previous resume; without this each resume would add
        // another one and the tab calls would repeat.
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only scrolls of more than 25 px in one event count, so small jitters don't
                // toggle the tabs.
                if (dy > 25 && (scrollDirection == SCROLLING_UP || scrollDirection == 0)) {
                    (activity as? MainActivity)?.hideMainNavigationTabs(true)
                    scrollDirection = SCROLLING_DOWN
                }

                if (dy < -25 && (scrollDirection == SCROLLING_DOWN || scrollDirection == 0)) {
                    (activity as? MainActivity)?.showMainNavigationTabs(true)
                    scrollDirection = SCROLLING_UP
                }
            }
        }.also { scrollListener = it })
    }
    // endregion


    fun hideEmptyState() {

        // Skipped entirely, including the visibility changes and the flag, if a slide is still
        // running.
        if (!isAddItemAnimating) {
            isAddItemAnimating = true
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyStateLayout.visibility = View.GONE
            binding.topbarShoppinglist.binding.topbarOptionsText.visibility = View.VISIBLE
            // Slides the add row back to its resting position (translation 0) over one second.
            binding.addItemLayout.animate().translationY(toPx(0F)).setInterpolator(
                    DecelerateInterpolator()
            ).setDuration(1000).withEndAction {
                isAddItemAnimating = false
            }.start()
            isEmptyStateShowing = false
        }
    }


    /**
     * The default pushes the add row 370 dp down, converted to pixels, so it sits below the
     * empty-state content.
     */
    fun showEmptyState(animationTranslationY: Float = 370F.toPx()) {

        if (!isAddItemAnimating) {
            (activity as? MainActivity)?.showMainNavigationTabs(true)
            isAddItemAnimating = true
            binding.recyclerView.visibility = View.GONE
            binding.emptyStateLayout.visibility = View.VISIBLE
            // Fades the empty state in, undoing the fade-out the focus listener applies.
            binding.emptyStateLayout.animate().alpha(1F).setInterpolator(
                    DecelerateInterpolator()
            ).setDuration(200).start()
            binding.addItemLayout.animate().translationY(animationTranslationY).setInterpolator(
                    DecelerateInterpolator()
            ).setDuration(1000).withEndAction {
                isAddItemAnimating = false
            }.start()
            binding.topbarShoppinglist.binding.topbarOptionsText.visibility = View.GONE
            isEmptyStateShowing = true
        }

    }

    /**
     * Rounds the density-scaled value; for example 10 dp on a 2.0 density screen gives 20 px.
     */
    fun dpToPx(dp: Int): Int {
        return Math.round(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
                        resources.displayMetrics
                ))
    }

    //region Recycler view
    fun reloadAdapter() {

        // A new adapter is built on each call, with navigator callbacks that close over this
        // fragment's state.
        adapter = ShoppingListAdapter(shoppingListViewModel,
                object : ShoppingListNavigator {
                    override fun loading(show: Boolean) {
                    }

                    override fun updateListItemRemoved(position: Int) {
                        // After a swipe removal the list is read again from the view model rather
                        // than patched at the given position.
                        var list = shoppingListViewModel.loadShoppingList()
                        shoppingListViewModel.setRawShoppingList(list)
                        // -1 clears the adapter's swiped-row marker so no row stays in its swiped
                        // state after the redraw.
                        adapter?.swipedIndex = -1
                        adapter?.notifyDataSetChanged()


                        binding.addEdittext.clearFocus()
                        // Moving focus to the title keeps the text box from taking focus and
                        // bringing the keyboard back.
                        binding.topbarShoppinglist.binding.topbarTitle.requestFocus()

                        // Deleting the last item tells the host the list is gone and switches to
                        // the empty state.
                        if (list.isNullOrEmpty()) {
                            listener?.shoppingListWasDeleted()
                            showEmptyState()
                        } else {
                            hideEmptyState()

                        }
                    }

                    override fun showChoseQuantity(shoppingListItem: ShoppingListItem, position: Int) {
                        currentShoppingListItem = shoppingListItem
                        // Starts the picker at the item's current quantity, e.g. quantity 4.0
                        // opens at index 3, which shows "4".
                        openPicker(BottomSheetParameterType.CHANGE_QUANTITY, valueList, shoppingListItem.quantity.toInt() - 1)

                    }
                })
        // initilize shopping list
        var list = shoppingListViewModel.loadShoppingList()
        // A null or empty list triggers the empty state; otherwise the add row is placed at 0 at
        // once before hideEmptyState runs.
        if (list == null || list.isEmpty()) {
            listener?.shoppingListWasDeleted()
            showEmptyState()
        } else {
            binding.addItemLayout.setTranslationY(0F)
            listener?.shoppingListNotEmptyAnymore()
            hideEmptyState()

        }
        // The raw list is stored in the view model before the adapter is attached, so the adapter
        // has data when it first binds.
        shoppingListViewModel.setRawShoppingList(list)
        recyclerView?.adapter = adapter

    }
    // endregion

    //region Live cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.setCategoryListAlphaButHide(1F)

        // Keeps this instance across configuration changes, which is why onCreateView checks
        // whether shoppingListViewModel is already set.
        retainInstance = true
        // Injection fills shoppingListManager and fragmentNavigaton; it has to run before
        // onCreateView reads the backstack.
        DaggerShoppingListViewModelComponent.builder().shoppingListComponent(App.shoppingListComponent).build().inject(
                this
        )
        // This registry's state is set by hand in onCreate, onStart and onDestroy.
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry?.markState(Lifecycle.State.CREATED)
        // Starts empty; updateView fills it with store names whenever the view model reports new
        // data.
        storeNameAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_text, arrayListOf<CharSequence>()).also {
            it.setDropDownViewResource(R.layout.spinner_dropdown)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentShoppingListBinding.inflate(inflater, container, false)

        (activity as? MainActivity)?.showMainNavigationTabs(true)

        // The same focus listener drives the tab, padding and slide changes described above.
        binding.addEdittext.onFocusChangeListener = focusListener

        // Runs when the custom edit text sees the keyboard close, which may happen without a focus
        // change.
        binding.addEdittext.setMKeyboardClosedListener(object : EditTextWithKeyboardCloseDetection.KeyBoardClosedListener {
            override fun onKeyboardClosed() {

                (activity as? MainActivity)?.hideCategoryList()
                binding.addEdittext.clearFocus()
                // The empty state is shown again only when the list is empty and it was already
                // marked as showing.
                if (shoppingListViewModel.loadShoppingList().isEmpty() && isEmptyStateShowing) {

                    showEmptyState()

                }
                // After one second, if still attached: the box is locked for a second, padding is
                // reset 200 ms later, and the category list alpha is restored after a further
                // second.
                Handler().postDelayed({
                    if (activity != null) {
                        protectAddEditBox()
                        Handler().postDelayed({
                            (activity as? BaseActivity)?.prepareSoftKeyboardDismiss()
                            if (isAdded) {
                                binding.topbarShoppinglist.binding.topbarStandard.setPadding(0, toPx(60), 0, toPx(5))
                            }
                        }, 200)
                        if (isAdded) {
                            binding.topbarShoppinglist.binding.topbarTitle.requestFocus()
                        }
                        Handler().postDelayed({
                            (activity as? MainActivity)?.setCategoryListAlphaButHide(1F)

                        }, 1000)

                    }

                }, 1000)


            }
        })
        // Locks the text box for the first second after the view is created.
        protectAddEditBox()

        // delete entire shopping list
        binding.topbarShoppinglist.binding.topbarOptionsText.setOnClickListener {
            requestDeleteShoppingList()
        }


        // reuse the view model on the back stack, or register a new one there
        val viewModelBackstackItem = ViewModelBackstackItem(UUID.randomUUID().toString(), ShoppingListViewModel(), true)
        // The first ShoppingListViewModel on the backstack is reused; only if none exists is the
        // new item added, and its view model is used from then on.
        var backstackViewModel = fragmentNavigaton.viewModelBackstack.find { it.viewModel is ShoppingListViewModel }?.viewModel as? ShoppingListViewModel
        if (backstackViewModel == null) {
            fragmentNavigaton.viewModelBackstack.add(viewModelBackstackItem)
            backstackViewModel = viewModelBackstackItem.viewModel as ShoppingListViewModel
        }


        // Both branches take the backstack model, but the update binding is set only when the
        // property was not yet set on this instance.
        if (::shoppingListViewModel.isInitialized) {
            shoppingListViewModel = backstackViewModel
        } else {
            shoppingListViewModel = backstackViewModel
            // set some values
            shoppingListViewModel.setViewUpdateBindingAndUpdateData(object : ViewUpdateBinding {
                override fun updateView(refresh: Boolean) {
                    adapter?.notifyDataSetChanged()


                    // The store dropdown shows only when there are at least two store names; with
                    // one or none it is hidden.
                    val shoppingListSize = shoppingListViewModel.storeNameList.size
                    if (shoppingListSize <= 1) {
                        binding.dropdownLayout.visibility = View.GONE
                    } else {
                        binding.dropdownLayout.visibility = View.VISIBLE
                    }

                    // The adapter is cleared and refilled from storeNameList on each update.
                    storeNameAdapter.clear()
                    storeNameAdapter.addAll(shoppingListViewModel.storeNameList)

                    storeNameAdapter.notifyDataSetChanged()
                }

                override fun finalUpdate() {
                }
            })
        }

        // Gives the layout binding the view model; requestDeleteShoppingList reaches the model
        // through this same binding.
        binding.viewModel = shoppingListViewModel
        binding.quantityText.setOnClickListener {


            binding.quantityText.requestFocus();
            binding.addEdittext.clearFocus();
            // Dark background marks the field being edited until a picker result or
            // nothingSelected resets it.
            binding.quantityText.background = activity?.getDrawable(R.drawable.background_dark)
            openPicker(BottomSheetParameterType.ADD_ITEM, valueList, 0)
        }

        binding.category.setOnClickListener {
            // Reopens the grid at the last chosen category index.
            openGridPicker(BottomSheetParameterType.ADD_ITEM, currentValueSelected)
        }

        binding.addLayout.setOnClickListener {
            addToList()
        }

        binding.addToListOverlayView.setOnClickListener {
            // With focus and non-blank text the flow goes on to a category: the list selection if
            // there is one, otherwise misc; otherwise the tap just focuses the box and opens the
            // keyboard.
            if (binding.addEdittext.hasFocus() && binding.addEdittext.text?.isNullOrBlank() == false) {
                if (currentCategorySelected != null) {
                    // valueOf needs the group name to match a ProductGroupCategory constant
                    // exactly, or it throws IllegalArgumentException.
                    itemSelected(BottomSheetParameterType.CHANGE_QUANTITY, ProductGroupCategory.valueOf(currentCategorySelected?.name
                            ?: "bread"), 0)
                    (activity as? MainActivity)?.hideCategoryList()
                } else {
                    itemSelected(BottomSheetParameterType.CHANGE_QUANTITY, ProductGroupCategory.misc, 0)
                }
            } else {
                binding.addEdittext.requestFocus()
                showKeyboard(activity, binding.addEdittext)
            }

        }
        // Handles hardware or IME Enter; every ACTION_DOWN is reported as consumed, and every
        // key-up goes on to normal handling.
        binding.addEdittext.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Text plus a chosen category moves straight on to the quantity picker for
                    // that category.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && binding.addEdittext.text.toString().length > 0 && currentCategorySelected != null) {
                        binding.category.setEnabled(true)
                        itemSelected(BottomSheetParameterType.CHANGE_QUANTITY, ProductGroupCategory.valueOf(currentCategorySelected?.name
                                ?: "bread"), 0)
                    } else {
                        // Enter with a category but empty text shows an error toast and shakes the
                        // box; with no category, text goes in as misc and empty text gets the same
                        // error.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            if (currentCategorySelected != null) {

                                Toast.makeText(App.context, R.string.shopping_list_add_error, Toast.LENGTH_LONG).show()

                                val shake = AnimationUtils.loadAnimation(App.context, R.anim.shake)
                                binding.addEdittext.startAnimation(shake)
                            } else {
                                if (binding.addEdittext.text.toString().length > 0) {
                                    itemSelected(BottomSheetParameterType.CHANGE_QUANTITY, ProductGroupCategory.misc, 0)
                                } else {
                                    Toast.makeText(App.context, R.string.shopping_list_add_error, Toast.LENGTH_LONG).show()

                                    val shake = AnimationUtils.loadAnimation(App.context, R.anim.shake)
                                    binding.addEdittext.startAnimation(shake)
                                }
                            }
                        }
                        // Any key-down that did not take the first branch also schedules focus
                        // back to the text box after 500 ms.
                        Handler().postDelayed({


                            binding.addEdittext.requestFocus()
                        }, 500)
                    }
                    return true
                }
                return false
            }
        })
        binding.addEdittext.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Both fields start disabled; addToList disables them again after each add, and Enter with
        // a category enables the category field.
        binding.quantityText.setEnabled(false)
        binding.category.setEnabled(false)

        return binding.root
    }

    /**
     * Disables the box for one second so taps arriving right after the keyboard closes don't
     * reopen it.
     */
    fun protectAddEditBox() {
        binding.addEdittext.isEnabled = false
        Handler().postDelayed({
            binding.addEdittext.isEnabled = true
        }, 1000)

    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, then rebuilds the list.
        TrackingManager.trackScreen(ScreenTracking.shoppingList)

        initRecyclerView()
    }

    private fun requestDeleteShoppingList() {

        // Deletes everything through the view model, then reloadAdapter finds the empty list and
        // shows the empty state.
        binding.viewModel?.deleteEntireShoppingList()
        reloadAdapter()

    }

    /**
     * Hides the keyboard at once; the actual append happens 500 ms later, and empty text only
     * shows an error snackbar.
     */
    private fun addToList() {
        binding.quantityText.requestFocus()
        binding.addEdittext.clearFocus()

        val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        if (binding.addEdittext.text.toString().isNotEmpty()) {
            // add the item after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // The fragment may have been detached during the delay, so nothing is touched
                // unless it is still added.
                if (!isAdded) return@postDelayed

                // set qty
                val qtyInt = if (binding.quantityText.text != resources.getString(R.string.count)) binding.quantityText.text.toString().toDouble() else 1.0

                // existing shopping list
                var existingList = shoppingListViewModel.rawShoppingList

                //new shopping list
                val returningList = ArrayList<ShoppingListItem>()
                // Quantity is 1.0 while quantityText still holds the count placeholder, otherwise
                // its text parsed, e.g. "3" gives 3.0; the new id is the view model's last item id
                // plus one.
                returningList.addAll(existingList as Iterable<ShoppingListItem>)

                // new item
                var newItem = ShoppingListItem(id = shoppingListViewModel.getLastShoppingListItemId() + 1, name = binding.addEdittext.text.toString(), updated = 0L, bought = false, quantity = qtyInt, categoryId = currentSelectedCategory?.typeId
                        ?: "", expiration = null)

                // add new item to list
                returningList.add(newItem);

                // hide empty state if it was showing
                hideEmptyState()


                // The quantity is sent as a whole-number string, e.g. 3.0 becomes "3".
                TrackingManager.track(
                        event = TrackEvent.shoppingListItemAddedManually, params = arrayOf(
                        TrackParam.category to (currentSelectedCategory?.displayName ?: ""),
                        TrackParam.item_name to newItem.name,
                        TrackParam.NAME to newItem.name,
                        TrackParam.quantity to newItem.quantity.toInt().toString()
                ), screen = ScreenTracking.shoppingList
                )

                // set new list
                shoppingListViewModel.setRawShoppingList(returningList)

                adapter?.notifyDataSetChanged()

                // reset values
                binding.addEdittext.setText("")
                // The inputs go back to their placeholders, so the next add falls back to quantity
                // 1.0 unless a new quantity is picked.
                binding.category.setText(resources.getString(R.string.default_product_group))
                binding.quantityText.setText(resources.getString(R.string.count))
                binding.quantityText.setEnabled(false)
                binding.category.setEnabled(false)

                // Anchored to the dropdown layout and shown for 3000 ms.
                Snackbar.make(binding.dropdownLayout, resources.getString(R.string.snack_added_input), 3000).show()
                binding.topbarShoppinglist.binding.topbarOptionsText.visibility = View.VISIBLE
                listener?.shoppingListNotEmptyAnymore()

            }, 500)

        } else {
            // Empty name: nothing is added and only the error snackbar is shown.
            Snackbar.make(binding.dropdownLayout, resources.getString(R.string.snack_error_input), 3000).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Moves the fragment's own registry along with the real lifecycle.
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Marks the fragment's own registry destroyed when the fragment itself is destroyed.
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener; any other host makes attach fail with a
        // RuntimeException.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so callbacks no longer reach the old host.
        listener = null
    }
    //endregion

    //region Delete item
    fun deleteShoppingList() {
        // Lets outside callers clear the whole list through the same path as the top bar option.
        requestDeleteShoppingList()
    }
    // endregion

    companion object {
        @JvmStatic
        fun newInstance(): ShoppingListFragment = ShoppingListFragment()
    }

    /**
     * Callbacks to the host: shoppingListWasDeleted fires when the list turns empty,
     * shoppingListNotEmptyAnymore when it has items again.
     */
    interface OnListFragmentInteractionListener {
        fun shoppingListWasDeleted()
        fun shoppingListNotEmptyAnymore()
        fun onListFragmentInteraction()

    }
}
