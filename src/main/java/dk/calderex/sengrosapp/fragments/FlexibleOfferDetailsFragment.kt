/*
 * Shows one product offer in a full-screen dialog and lets the user add it to the shopping list or
 * change its quantity there. onCreateView takes the offer from the fragment arguments or the
 * navigation arguments, builds the view model from it and fills the binding. The quantity controls
 * are a BottomSheetInputDialog placed in dialog_modify_frame, and its taps come back through
 * inputItemClicked. Each change updates the view model's shoppingListAmount and posts
 * animateAddedLayoutRunnable on handler, which fades a status text in and out. The actionAdd and
 * isUpdatingShoppingList flags, shared with that runnable, pick the text and merge rapid taps into
 * one status. The activity's navigation tabs are hidden on start and put back to their earlier
 * state on stop.
 */
package dk.calderex.sengrosapp.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.FlexOfferDetailsCategoryAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.InputDialog
import dk.calderex.sengrosapp.data.InputField
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.databinding.FragmentOfferDetailsBinding
import dk.calderex.sengrosapp.di.DaggerOfferViewModelComponent
import dk.calderex.sengrosapp.enums.InputDataTypeEnum
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferDetailsViewModel
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog

class FlexibleOfferDetailsFragment : DialogFragment(), ShoopingListAddListener,
    BottomSheetInputDialog.BottomSheetInputFieldListener {

    /**
     * Built by hand in onCreateView, not injected, so it stays null until the view exists and
     * every use goes through a safe call.
     */
    private var viewModel: FlexibleOfferDetailsViewModel? = null

    /**
     * A separate registry that is marked CREATED, STARTED and DESTROYED by hand in onCreate,
     * onStart and onDestroy. It does not replace the fragment's own lifecycle.
     */
    private var mLifecycleRegistry: LifecycleRegistry? = null
    lateinit var binding: FragmentOfferDetailsBinding
    lateinit var offer: ProductOffer.Product
    /**
     * Read in onCreate, before onStart hides the tabs, so that onStop can put them back the way
     * they were.
     */
    private var wasNavigationTabsShown = false


    companion object {

        const val TAG = "offer_details_page"
        private const val OFFER = "product_offer"
        private const val SOURCE = "source"

        /**
         * Puts the offer under OFFER and the source under SOURCE. onCreateView prefers OFFER over
         * the navigation arguments, and trackPageView reads SOURCE.
         */
        fun newInstance(paramType: ProductOffer.Product, source: String?): FlexibleOfferDetailsFragment {
            val fragment = FlexibleOfferDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable(OFFER, paramType)
            bundle.putString(SOURCE, source)
            fragment.arguments = bundle

            return fragment
        }

    }

    // nav_args
    val args: FlexibleOfferDetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Keeps the fragment instance across configuration changes, so the fields survive a
        // rotation.
        retainInstance = true
        val component = DaggerOfferViewModelComponent
            .builder()
            .offerComponent(App.offerComponent)
            .build()
        component.inject(this)

        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry?.markState(Lifecycle.State.CREATED)

        // The tab state must be read here, before onStart hides the tabs, or onStop would always
        // restore them as hidden.
        val mainActivity = activity as MainActivity?
        wasNavigationTabsShown = mainActivity?.isNavigationTabsShown ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOfferDetailsBinding.inflate(inflater, container, false)

        // fragment arguments take precedence over navigation arguments
        offer = if (arguments?.containsKey(OFFER) == true) arguments?.getSerializable(OFFER) as ProductOffer.Product
        else args.offer as ProductOffer.Product
        // Created only after offer is set, because the view model is built from that offer.
        viewModel = FlexibleOfferDetailsViewModel(offer, this)

        binding.offer = offer


        binding.topbarOfferdetails.binding.actionButton.setOnClickListener { dismiss() }


        // The local store line is set only when isStoreLocal is true. shouldHideOffer picks the
        // price-only string. A fixed prefix is removed from the store name, and a missing store
        // gives an empty name.
        val userDataManager = UserDataManager()
        // Set local store text
        if (userDataManager.storeManager.isStoreLocal(offer)) {

            val hideOffer = offer.shouldHideOffer()

            val storeName = (userDataManager.storeManager.getCurrentStore()?.name?.replace("Dagrofa Foodservice ", "") ?: "")

            binding.localText.text = if (!hideOffer) getString(R.string.store_name_offer_details, storeName)
            else getString(R.string.store_name_price_offer_details, storeName)
        }

        // animate() returns the view's single ViewPropertyAnimator, so scaleX and scaleY run
        // together after the 300 ms delay.
        binding.brandImage.animate().scaleX(1.1f).setDuration(200).setInterpolator(DecelerateInterpolator()).setStartDelay(300).start()      // logo scale up
        binding.brandImage.animate().scaleY(1.1f).setDuration(200).setInterpolator(DecelerateInterpolator()).setStartDelay(300).start()


        // If the item is already listed, the modify panel opens at once with the quantity cut to a
        // whole number; for example, 2.5 becomes "2".
        if(viewModel?.isInShoppingList() == true && (viewModel?.getShoppingItem()?.quantity ?: 0.0) > 0 ){
            viewModel?.shoppingListAmount?.set(viewModel?.getShoppingItem()?.quantity?.toInt().toString())
            showModifyShoppingList()
        }

        // The amount is set to "1" before the item is saved, and the status text is shown 500 ms
        // later. This path does not set isUpdatingShoppingList.
        binding.addToListBtn.setOnClickListener {
            actionAdd = true
            viewModel?.shoppingListAmount?.set("1")
            viewModel?.updateOrAddShoppingListItem()
            handler.postDelayed(animateAddedLayoutRunnable, 500)

            showModifyShoppingList()
        }


        // When both category lists are null or empty, the category section is hidden and the
        // method returns early. trackPageView is still called on this path.
        if((offer.product?.categoryList.isNullOrEmpty()) && (offer.product?.categoryListAlt.isNullOrEmpty())){
            binding.categoryLabelLayout.visibility = View.GONE
            binding.flexListCategoryGrid.visibility = View.GONE
            trackPageView()
            return binding.root
        }

        binding.flexListCategoryGrid.layoutManager = LinearLayoutManager(App.getContext(), RecyclerView.VERTICAL, false)
        binding.flexListCategoryGrid.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        binding.flexListCategoryGrid.isNestedScrollingEnabled = false
        // categoryList is used first, and categoryListAlt only when it is null or empty.
        val list = if(offer.product?.categoryList.isNullOrEmpty()) offer.product?.categoryListAlt else offer.product?.categoryList
        val flexOfferDetailsCategoryAdapter = FlexOfferDetailsCategoryAdapter(list)
        binding.flexListCategoryGrid.adapter = flexOfferDetailsCategoryAdapter
        flexOfferDetailsCategoryAdapter.notifyDataSetChanged()

        trackPageView()

        return binding.root
    }

    /**
     * The openedFromPush flag is cleared as it is read, so only the first view after a push is
     * tracked with the push screen name. Otherwise the SOURCE argument is used, or "" if it is
     * absent. Without an activity the source is null.
     */
    private fun trackPageView() {
        val source: String? = activity?.let { activity ->
            DataPreferences(activity).let { dataPref ->
                if (dataPref.openedFromPush) {
                    dataPref.openedFromPush = false
                    ScreenTracking.push.screenName
                } else
                    arguments?.getString(SOURCE) ?: ""
            }
        }

        TrackingManager.track(TrackEvent.viewItem, arrayOf(
            TrackParam.action to "click",
            TrackParam.source to source
            ), viewItemWithProduct = offer)
    }

    override fun onStop() {

        // Clears delayHandler's queue before the navigation tabs go back to their state from
        // onCreate.
        delayHandler.removeCallbacksAndMessages(null)

        val mainActivity = activity as MainActivity?
        if (wasNavigationTabsShown) {
            mainActivity?.showMainNavigationTabs(true)
        } else {
            mainActivity?.hideMainNavigationTabs(true)
        }

        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogStyle
        // The brand logo is loaded with Glide, with an empty URL when none is set. The request is
        // tied to this fragment's lifecycle.
        Glide.with(this).asBitmap().load(offer.product?.brandImage?.image?.url ?: "").into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The bitmap is shown only if both sides are at least toPx(20). A smaller image
                // leaves the current brand image in place.
                if (resource.width >= toPx(20) && resource.height >= toPx(20)) {
                    requireActivity().runOnUiThread {
                        binding.brandImage.setImageBitmap(resource)
                    }

                }
            }
            // Cleared and failed loads change nothing on screen.
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {}
        })
    }

    fun showAddToShoppingListButton() {

        binding.addToListBtn.animate().alpha(1f).setDuration(400).start()
    }

    fun hideAddToShoppingListButton() {

        binding.addToListBtn.animate().alpha(0f).setDuration(400).start()
    }

    /**
     * The add button is faded out, and a fresh MODIFY_AMOUNT input sheet is put into the frame.
     * Its first field starts at the current quantity as a whole number, or "1" when the quantity
     * is missing or zero. replace swaps out any earlier sheet instead of stacking a new one on
     * top.
     */
    fun showModifyShoppingList() {
        hideAddToShoppingListButton()

        binding.dialogModifyFrame.visibility = View.VISIBLE

        val inputFields = BottomSheetInputDialog.createInputFields(InputDialogTypeEnum.MODIFY_AMOUNT)

        val offerQuantity = viewModel?.getShoppingItem()?.quantity

        val inputField = inputFields.inputFieldList?.get(0)
        inputField?.dataText =
            if (offerQuantity != null && offerQuantity > 0) offerQuantity.toInt().toString() else "1"

        val bottomSheetFragment =
            BottomSheetInputDialog.newInstance(InputDialogTypeEnum.MODIFY_AMOUNT, inputFields)

        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_bottom, R.anim.slide_out_bottom,
                R.anim.slide_in_bottom, R.anim.slide_out_bottom
            )
            .replace(
                R.id.dialog_modify_frame,
                bottomSheetFragment,
                "ModifyShoppingList"
            )
            .commit()
    }

    /**
     * Only fades the add button back in; the frame and the input sheet stay where they are.
     */
    fun closeModifyShoppingList() {

        showAddToShoppingListButton()
    }

    /**
     * The tabs are hidden before super.onStart. The window is set to match the parent after it,
     * once the dialog is shown.
     */
    override fun onStart() {
        val mainActivity = activity as MainActivity?
        mainActivity?.hideMainNavigationTabs(true)

        super.onStart()

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)

        TrackingManager.trackScreen(ScreenTracking.offerDetails)
    }

    override fun onDestroy() {
        // Removes pending status runnables so that none runs against the binding after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    //*******************************************
    //region Shoppinglist handling methods

    var actionAdd = true
    private val delayHandler = Handler()

    /**
     * Handles the plus and minus taps from the input sheet. ADD_ITEM adds one to an item already
     * in the list, or adds the item to the list. REMOVE_ITEM removes the item entirely when the
     * amount is "1" or "0" or the item is not listed, and otherwise removes one. For example, with
     * amount "1" a minus tap calls removeAllFromShoppingList, sets "0", hands "0" back to the
     * sheet and closes the panel. The runnable then shows the removed text, because actionAdd is
     * false and the count is "0".
     */
    override fun inputItemClicked(inputData: InputField, onDataChange: (String) -> Unit) {
        var amount: String = "1"

        when (inputData.inputDataType) {
            InputDataTypeEnum.ADD_ITEM -> {

                if (viewModel?.isInShoppingList() == true) {                // item already in list - update item
                    viewModel?.addOneItem()
                } else {                                                    // don't have item in list - add to list
                    viewModel?.addToShoppingList()
                }

                actionAdd = true
            }

            InputDataTypeEnum.REMOVE_ITEM -> {

                // if quantity is zero or 1, remove the product
                if(viewModel?.shoppingListAmount?.get() == "1" || viewModel?.shoppingListAmount?.get() == "0" || viewModel?.isInShoppingList() == false) {

                    viewModel?.removeAllFromShoppingList()
                    viewModel?.shoppingListAmount?.set("0")
                }
                else
                    viewModel?.removeOneItem()


                actionAdd = false
            }
            else -> {
            }
        }

        // The new amount is read back from the view model, with "1" when it is null, and passed to
        // onDataChange so the sheet displays it.
        amount = viewModel?.shoppingListAmount?.get() ?: "1"

        onDataChange.invoke(amount)

        try {
            // An amount of zero, or one that cannot be parsed as a number, brings back the add
            // button.
            if(amount.toInt() == 0)
                closeModifyShoppingList()
        }
        catch (e: Exception){
            closeModifyShoppingList()
        }

        // animate added to shopping list
        if (!isUpdatingShoppingList) {
            isUpdatingShoppingList = true
            handler.postDelayed(animateAddedLayoutRunnable, 500)

        } else {
            handler.removeCallbacks(animateAddedLayoutRunnable)
            handler.postDelayed(animateAddedLayoutRunnable, 500)
        }
    }

    /**
     * These remaining listener callbacks do nothing for this screen.
     */
    override fun inputItemLoseFocus(inputDialog: InputDialog, inputField: InputField, view: EditText) {

    }

    override fun itemsRemoved() {

    }

    override fun nothingSelected() {

    }

    override fun itemAdded() {

    }

    override fun cancelInputDialogClicked(inputType: InputDialogTypeEnum) {
    }

    override fun saveDataClicked(
        inputDataList: ArrayList<InputField>,
        inputType: InputDialogTypeEnum,
        onErrorAction: (Int, Boolean) -> Unit
    ) {
    }


    // animation for adding to shopping list
    private var isUpdatingShoppingList = false
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment.
     * Posted runnables run on that thread and touch views.
     */
    var handler = Handler()
    /**
     * Picks the status text from actionAdd and the count. An add with count "1" shows the added
     * text, and a removal with count "0" shows the removed text. Any other count shows the changed
     * text. The text fades in over 500 ms, stays for 1000 ms and fades out over 500 ms. At the end
     * the debounce flag is cleared.
     */
    private val animateAddedLayoutRunnable = Runnable {

        val count = viewModel?.shoppingListAmount?.get()

        binding.addedToShoppinglistText.text = if (actionAdd) {
            if (count == "1") getString(R.string.added_to_shoppinglist) else getString(R.string.amount_changed_shoppinglist)
        } else {
            if (count == "0") getString(R.string.removed_from_shoppinglist) else getString(R.string.amount_changed_shoppinglist)
        }

        binding.addedToShoppinglistText.alpha = 0f
        binding.addedToShoppinglistText.visibility = View.VISIBLE
        binding.addedToShoppinglistText.animate().alpha(1f).setDuration(500).setInterpolator(DecelerateInterpolator()).withEndAction {

            binding.addedToShoppinglistText.animate().alpha(0f).setStartDelay(1000).setDuration(500).withEndAction {
                isUpdatingShoppingList = false

            }.start()

        }.start()
    }

//endregion

}
