/*
 * Shows a full-screen picker where the user ticks offer categories and a relevant-offers segment,
 * and hands the resulting OfferFilter to the parent fragment. newInstance packs the filter,
 * segments and relevant category and group names into Serializable arguments, and onCreate reads
 * them back. onViewCreated sets up the category grid and the buttons. Taps on grid items and on
 * the relevant-offers row change currentFilter in place, and trackingIds follows the display names
 * of the categories toggled on. The parent must implement BottomSheetProductFilterPickerListener,
 * which onAttach checks; it gets filterItem on apply or remove, dialogDismissed on dismiss and
 * nothingSelected on detach.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.CategoryListType
import dk.calderex.sengrosapp.adapters.GridPickerAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.GridItem
import dk.calderex.sengrosapp.data.OfferFilter
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.databinding.BottomsheetProductFilterGridPickerBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.Category
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.fragments.OfferOverviewFragment
import dk.calderex.sengrosapp.managers.OfferMainManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.viewmodels.PickerNavigator
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetPicker
import java.io.Serializable
import javax.inject.Inject

/**
 * Also implements BottomSheetPicker's listener, so a segment chosen in that picker is written into
 * currentFilter through itemSelected.
 */
class BottomSheetProductFilterPicker : DialogFragment(), View.OnClickListener, BottomSheetPicker.BottomSheetPickerListener {
    private var paramType: BottomSheetParameterType? = null
    private var currentFilter: OfferFilter? = null
    private var segments: ArrayList<Segment>? = null
    private var currentRelevantCategories: List<String>? = null
    private var currentRelevantProductGroups: List<String>? = null
    private var mListener: BottomSheetProductFilterPickerListener? = null
    /**
     * One flag per Category constant in values() order, so index i belongs to
     * Category.values()[i]; the product list does the same for ProductGroupCategory.
     */
    private var selectableValuesCategory = arrayListOf<Boolean>()
    private var selectableValuesProduct = arrayListOf<Boolean>()
    var categoryGridAdapter: GridPickerAdapter? = null
    lateinit var binding: BottomsheetProductFilterGridPickerBinding
    /**
     * Whether the relevant-offers row is ticked; onViewCreated sets it from currentFilter.segment
     * and the row's click handler flips it.
     */
    var isChecked = false
    var selectedGroups: ArrayList<Int> = arrayListOf()
    var selectedCategories: ArrayList<Int> = arrayListOf()
    lateinit var prefs: DataPreferences
    /**
     * Display names of the categories added during this session, removed again when untoggled;
     * sent as one string with the tagFilter event.
     */
    private var trackingIds: MutableList<String> = ArrayList()
    init {
        // Injection runs at construction, so storeManager is set before any lifecycle call;
        // App.storeComponent must already exist whenever the fragment is created, including when
        // the system recreates it.
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)
    }
    @Inject
    lateinit var storeManager: StoreManager
    /**
     * Replaces the filter's segment with the one whose name equals value, or with null if none
     * matches; paramType and selectedIndex are not used.
     */
    override fun itemSelected(paramType: BottomSheetParameterType, value: String, selectedIndex: Int) {
        currentFilter?.segment = this.segments?.firstOrNull { it.name == value }
        binding.applyFilterBtn.visibility = View.VISIBLE
    }

    override fun nothingSelected() {
        binding.applyFilterBtn.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it is in onCreate and not
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        prefs = DataPreferences(App.getContext())

        // Each cast is to a non-null type, so when arguments exist all five keys must be present
        // or the cast throws; newInstance always stores all five.
        if (arguments != null) {
            paramType = arguments?.getSerializable(PARAM) as BottomSheetParameterType
            currentFilter = arguments?.getSerializable(CURRENT_FILTER) as OfferFilter
            segments = arguments?.getSerializable(SEGMENTS) as ArrayList<Segment>
            currentRelevantCategories = arguments?.getSerializable(RELEVANT_CATEGORIES) as List<String>
            currentRelevantProductGroups = arguments?.getSerializable(RELEVANT_GROUPS) as List<String>
        }
        // Only reached without arguments; later code can then add and remove categories on a real
        // list.
        if(currentFilter == null){
            currentFilter = OfferFilter(arrayListOf(), arrayListOf(), null)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomsheetProductFilterGridPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refilled with one true per enum constant before updateCategoryFilters and
        // updateGroupFilters run below, which write by index and would go out of range on a
        // shorter list.
        selectableValuesCategory = arrayListOf()
        Category.values().map { selectableValuesCategory.add(true) }

        selectableValuesProduct = arrayListOf()
        ProductGroupCategory.values().map { selectableValuesProduct.add(true) }
        binding.relevantOffersLayout.visibility = View.GONE
        binding.allImageChecked.visibility = View.INVISIBLE
        // The icon is picked from the state before the toggle: if all were selected the tap clears
        // them, so the unchecked icon is shown.
        binding.allCategoriesLayout.setOnClickListener {
            val drawable = if (categoryGridAdapter?.isAllSelected() == true) {
                ContextCompat.getDrawable(App.getContext(), R.drawable.ic_vector_checkmark_unchecked)
            } else {
                ContextCompat.getDrawable(App.getContext(), R.drawable.checkmark)
            }

            // setProductsCategoryAdapter always builds a CATEGORY adapter, so with that adapter
            // this icon is left as it is.
            if (categoryGridAdapter?.listType != CategoryListType.CATEGORY){
                binding.allImageChecked.setImageDrawable(drawable)
            }

            categoryGridAdapter?.toggleAllSelection()
            // Whichever way the toggle goes, the filter's categories are replaced by an empty
            // list.
            currentFilter?.category = arrayListOf()
        }
        binding.relevantOffersLayout.setOnClickListener {
            if(currentFilter == null) currentFilter = OfferFilter(arrayListOf(), arrayListOf(), null)
            if (!isChecked) {
                var selectedSegment = storeManager.getCurrentSegment()
                // Match on the top-level segment of both sides
                currentFilter?.segment = this.segments?.firstOrNull { (it.parent ?: it).name == (selectedSegment?.parent ?: selectedSegment)?.name }
                isChecked = true
            } else {
                currentFilter?.segment = null
                isChecked = false
            }
            // The icon follows whether a segment was found, not isChecked: with no match isChecked
            // becomes true while the icon stays unchecked, and the next tap clears it.
            val drawable = if (currentFilter?.segment != null) {
                ContextCompat.getDrawable(App.getContext(), R.drawable.checkmark)
            } else {
                ContextCompat.getDrawable(App.getContext(), R.drawable.ic_vector_checkmark_unchecked)
            }
            binding.relevantImageChecked.setImageDrawable(drawable)
        }

        isChecked = currentFilter?.segment != null
        val drawable = if (isChecked) {
            ContextCompat.getDrawable(App.getContext(), R.drawable.checkmark)
        } else {
            ContextCompat.getDrawable(App.getContext(), R.drawable.ic_vector_checkmark_unchecked)
        }
        binding.relevantImageChecked.setImageDrawable(drawable)
        binding.applyFilterBtn.setOnClickListener(this)
        binding.removeFilterBtn.setOnClickListener(this)

        // On the first view creation categoryGridAdapter is still null here, so the notify in
        // updateCategoryFilters is skipped and the adapter built next starts from current state.
        if (currentRelevantCategories != null) {
            updateCategoryFilters(currentRelevantCategories!!)
        }

        if (currentRelevantProductGroups != null) {
            updateGroupFilters(currentRelevantProductGroups!!)
        }

        setProductsCategoryAdapter()


        binding.filterTopBarLayout.binding.topbarOptionsText.setOnClickListener {
            // Joins enum toString values, for example two categories give "A,B"; with none it is
            // an empty string, or null and then "".
            var categories = currentFilter?.category?.joinToString(",")
            TrackingManager.track(TrackEvent.productOfferFilterCategory, TrackParam.category to (categories ?: ""))

            // With no categories left the manager's filtering is also cleared before the empty
            // filter is passed on with shouldPop true.
            if (currentFilter?.category.isNullOrEmpty()) {
                OfferMainManager.removeFiltering()
            }
            // Apply filter
            mListener?.filterItem(paramType, currentFilter ?: OfferFilter(arrayListOf(), arrayListOf(), null), true)
            // trackingIds.toString() gives the list form, such as "[Fruit, Meat]".
            TrackingManager.track(TrackEvent.tagFilter, TrackParam.tags to trackingIds.toString(), screen = ScreenTracking.filter)
            dismiss()
        }
        binding.filterTopBarLayout.binding.actionButton.setOnClickListener {
            dismiss()
        }

        val w = activity?.window
        // Changes the host activity's window, not the dialog's, and nothing here puts the old
        // colour back.
        w?.statusBarColor = ContextCompat.getColor(App.getContext(), R.color.main_darker_background)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?){
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        val wlp = window?.attributes

        // Changes the dialog window's attributes object in place, setting its animation style from
        // the dialog theme style.
        wlp?.windowAnimations = R.style.FullScreenDialogStyle

    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only from onStart, so the full-screen size is set here, after
        // the theme is applied.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        TrackingManager.trackScreen(ScreenTracking.filter)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen, even going to the background, closes the picker; that also triggers
        // onDismiss and so dialogDismissed.
        dismiss()
    }

    private fun setProductsCategoryAdapter() {
        val items = arrayListOf<GridItem>()
        // Each GridItem gets its enum ordinal; it is selected if the filter holds that category
        // and enabled if OfferMainManager finds it in the product offers.
        Category.values().mapIndexed { index, category ->
            var text = category.displayName
            val image = category.image
            var selected = currentFilter?.category?.contains(category) ?: false
            var enabled = OfferMainManager.findCategoryInProductOffers(category)
            val line = GridItem(index, text, image, selected, enabled)
            items.add(line)
        }

        if (items.size > 1) {
            // Puts selectable items first; the sort is stable, so enum order holds within each
            // group. Positions no longer match ordinals, so the click handler looks the category
            // up by display name.
            items.sortByDescending { it.selectable }
        }

        categoryGridAdapter = GridPickerAdapter(items, CategoryListType.CATEGORY, object : PickerNavigator {
            override fun itemClicked(index: Int) {
                val isOfferOverviewFragment = parentFragment is OfferOverviewFragment

                // index is a position in the sorted list: with [A disabled, B enabled] sorted to
                // [B, A], index 0 gives B.
                val text = items[index].text
                val category = Category.values().find { it.displayName == items[index].text }
                category?.let {
                    // Toggles the category in the filter and keeps trackingIds in step with the
                    // same display text.
                    if (currentFilter?.category?.contains(it) == true) {
                        currentFilter?.category?.remove(it)
                        if (trackingIds.contains(text)) trackingIds.remove(text)
                    } else {
                        currentFilter?.category?.add(it)
                        if (!trackingIds.contains(text)) trackingIds += text
                    }
                }
            }

        }, false)
        binding.flexListCategoryGrid.layoutManager = LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false)
        binding.flexListCategoryGrid.adapter = categoryGridAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is the parent fragment, not the activity, so this dialog must be shown from
        // a child fragment manager of a fragment implementing the interface.
        if (parentFragment is BottomSheetProductFilterPicker.BottomSheetProductFilterPickerListener) {
            mListener = parentFragment as BottomSheetProductFilterPicker.BottomSheetProductFilterPickerListener
        } else {
            throw RuntimeException(parentFragment?.tag + " must implement BottomSheetPickerListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Tells the parent before the reference is cleared; after this onDismiss no longer reaches
        // the parent.
        mListener?.nothingSelected()
        mListener = null
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.apply_filter_btn -> {
                // Apply filter
                mListener?.filterItem(paramType, currentFilter ?: OfferFilter(arrayListOf(), arrayListOf(), null), true)
                dismiss()
            }
            R.id.remove_filter_btn -> {
                // Removing starts from a fresh empty filter and rebuilds the grid so no item shows
                // as selected; the picker stays open and shouldPop is false.
                currentFilter = OfferFilter(arrayListOf(), arrayListOf(), null)
                selectedGroups = arrayListOf()
                selectedCategories = arrayListOf()
                setProductsCategoryAdapter()

                // Remove filter
                mListener?.filterItem(paramType, currentFilter ?: OfferFilter(arrayListOf(), arrayListOf(), null), false)
            }
        }
    }

    /**
     * Matches on enum name, not display name, and does not refresh the grid. The list must already
     * hold one entry per constant, so calling it before onViewCreated goes out of range.
     */
    fun updateGroupFilters(relevantGroups: List<String>) {
        ProductGroupCategory.values().mapIndexed { index, category ->
            selectableValuesProduct[index] = relevantGroups.contains(category.name)
        }
    }

    /**
     * Same as updateGroupFilters but for Category, followed by a refresh of the grid if its
     * adapter exists.
     */
    fun updateCategoryFilters(relevantCategories: List<String>) {
        Category.values().mapIndexed { index, category ->
            selectableValuesCategory[index] = relevantCategories.contains(category.name)
        }
        categoryGridAdapter?.notifyDataSetChanged()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mListener != null) {
            mListener!!.dialogDismissed()
        }
    }

    private fun setWhiteNavigationBar(dialog: Dialog) {
        // Two layers: an empty GradientDrawable with no colour set, and a white rectangle inset
        // from the top by the display height so it sits below the screen area. With heightPixels
        // 1920 the white starts 1920 px down.
        val window = dialog.window ?: return
        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(metrics)
        val dimDrawable = GradientDrawable()

        val navigationBarDrawable = GradientDrawable()
        navigationBarDrawable.shape = GradientDrawable.RECTANGLE
        navigationBarDrawable.setColor(Color.WHITE)

        val layerDrawable = LayerDrawable(arrayOf<Drawable>(dimDrawable, navigationBarDrawable))
        // setLayerInsetTop exists only from API 23; on older versions the white layer is not inset
        // and fills the whole window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layerDrawable.setLayerInsetTop(1, metrics.heightPixels)
        }

        window.setBackgroundDrawable(layerDrawable)
        // Light navigation bar flag, so the system draws dark icons on the white bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    /**
     * On attach listener to communicate back to the hosting fragment
     */
    interface BottomSheetProductFilterPickerListener {
        fun selectSegment(segments: List<Segment>)

        /**
         * shouldPop is true from both apply paths and false from remove.
         */
        fun filterItem(paramType: BottomSheetParameterType?, filter: OfferFilter, shouldPop: Boolean)

        fun nothingSelected()

        fun dialogDismissed()
    }

    companion object {
        const val TAG = "filter_page"
        private const val PARAM = "param"
        private const val CURRENT_FILTER = "current_filter"
        private const val SEGMENTS = "segments"
        private const val RELEVANT_CATEGORIES = "categories"
        private const val RELEVANT_GROUPS = "groups"

        /**
         * The filter is passed as currentFilter. Both string lists are cast to Serializable,
         * so they must be implementations such as ArrayList, or the cast throws.
         */
        fun newInstance(paramType: BottomSheetParameterType, currentFilter: OfferFilter, segments: ArrayList<Segment>,
                        currentRelevantCategories: List<String>, currentRelevantProductGroups: List<String>): BottomSheetProductFilterPicker {
            // Values travel in the arguments Bundle so they survive recreation and are read back
            // in onCreate.
            val fragment = BottomSheetProductFilterPicker()
            val args = Bundle()
            args.putSerializable(PARAM, paramType)
            args.putSerializable(CURRENT_FILTER, currentFilter)
            args.putSerializable(SEGMENTS, segments)
            args.putSerializable(RELEVANT_CATEGORIES, currentRelevantCategories as Serializable)
            args.putSerializable(RELEVANT_GROUPS, currentRelevantProductGroups as Serializable)
            fragment.arguments = args
            return fragment
        }
    }
}
