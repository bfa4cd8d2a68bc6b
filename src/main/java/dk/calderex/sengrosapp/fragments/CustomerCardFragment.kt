/*
 * Shows the user's membership cards in a swipeable pager, where each page draws its card number as
 * a CODE_39 barcode and offers edit, delete and make-primary actions. The outer fragment and every
 * page fragment look up the first CustomerCardViewModel in the injected ViewModelBackstack and
 * register a new one only when none is there, so they all share one model. The outer fragment
 * installs the model's callback (added, deleted, primary) and keeps the pager adapter's list in
 * step with MembershipCardManager after each change. It navigates to the add-card screen when the
 * last card is gone, and to a primary-card overlay when no card is primary. Scanner results and a
 * deep-link card number both open the same card-details bottom sheet, and window brightness is
 * raised while the screen is resumed.
 */
package dk.calderex.sengrosapp.fragments

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.card_scanner.MultiTrackerActivity
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.data.InputDialog
import dk.calderex.sengrosapp.data.InputField
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.databinding.FragmentCustomerCardBinding
import dk.calderex.sengrosapp.databinding.ItemCardRotatedBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import dk.calderex.sengrosapp.enums.MenuDialogType
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFragmentDialog
import dk.calderex.sengrosapp.fragments.bottomsheets.CardBottomSheetFragment
import dk.calderex.sengrosapp.managers.LocationManager
import dk.calderex.sengrosapp.managers.MembershipCardManager
import dk.calderex.sengrosapp.managers.NavigationPageManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.utils.CalculateDistances
import dk.calderex.sengrosapp.utils.CardHelper
import dk.calderex.sengrosapp.utils.TaskHandler
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel
import dk.calderex.sengrosapp.viewmodels.ModifyCardsCallback
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetMenu
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetPicker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

/**
 * Hosts the card pager and acts as scan-button listener for its pages, store and segment download
 * listener, picker listener and card bottom-sheet listener; several of those callbacks only record
 * a value or do nothing.
 */
class CustomerCardFragment : Fragment(), ScanCardClickedListener,
    StoreManager.DataDownloadedListener,
    BottomSheetPicker.BottomSheetPickerListener,
    CardBottomSheetFragment.BottomSheetFragmentCardListener {

    @Inject
    lateinit var membershipCardManager: MembershipCardManager

    /**
     * args.scroll makes onViewCreated jump to the last card after a short delay.
     */
    val args: CustomerCardFragmentArgs by navArgs()

    @Inject
    lateinit var storeManager: StoreManager

    @Inject
    lateinit var viewModelBackstack: ViewModelBackstack

    /**
     * Shared with the page fragments through the backstack lookup in onCreateView; its callback
     * routes page actions back to this fragment.
     */
    lateinit var viewModel: CustomerCardViewModel

    lateinit var binding: FragmentCustomerCardBinding
    /**
     * Created fresh in each onCreateView; checkPrimaryCardState reads cards through its
     * memberCardManager rather than the injected membershipCardManager.
     */
    lateinit var userManager: UserDataManager

    /**
     * A registry owned by this fragment, marked CREATED, STARTED and DESTROYED from the matching
     * fragment callbacks.
     */
    private var mLifecycleRegistry: LifecycleRegistry? = null
    /**
     * Written by itemSelected when the picker reports a STORE choice.
     */
    private var currentStoreSelectionIndex = 0
    /**
     * Written by itemSelected when the picker reports a SEGMENT choice.
     */
    private var currentSegmentSelectionIndex = 0
    /**
     * Reset to 0 when the pager is built and updated to each page the user selects.
     */
    private var currentPagerCardItem = 0

    /**
     * Set together with isFromInitSegment when onCreateView starts the downloads; each is cleared
     * by its own success callback.
     */
    private var isFromInitStore = false
    private var isFromInitSegment = false
    var cardViewPagerAdapter: SectionsPagerAdapter? = null
    /**
     * Overwritten with the window's brightness on every onResume and written back in onPause, so
     * the 1.0f start value only matters before the first resume.
     */
    private var originalBrightness: Float? = 1.0f

    /**
     * Nullable because it is read through arguments?, which yields null when the fragment has no
     * arguments.
     */
    private var hasDeepLinkCardNumber: Boolean? = false

    /**
     * Makes the deep-link sheet open at most once per instance; with retainInstance set, a
     * recreated view keeps this flag and does not reopen it.
     */
    private var deepLinkCardAdded = false


    /**
     * Request code 688 is the one onActivityResult turns into a card-details sheet.
     */
    override fun onScanCardButtonClicked() {
        TrackingManager.trackScreen(ScreenTracking.scanCard)
        startActivityForResult(Intent(App.context, MultiTrackerActivity::class.java), 688)
    }

    /**
     * Injects dependencies, inflates the layout, resolves the shared view model, installs its
     * callback and starts store and segment downloads when either list is missing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection has to run first, because the view model built below takes storeManager and
        // membershipCardManager.
        App.storeComponent.let { it ->
            DaggerStoreViewModelComponent.builder().storeComponent(it).build()
                .inject(this)
        }
        binding = FragmentCustomerCardBinding.inflate(inflater, container, false)
        userManager = UserDataManager()
        (activity as MainActivity?)?.showMainNavigationTabs(true)

        // Keeps this instance, and fields such as deepLinkCardAdded, across configuration changes.
        retainInstance = true

        // The UUID only names the new backstack item, which is kept only when no
        // CustomerCardViewModel is on the backstack yet.
        UUID.randomUUID().toString().let { uuid ->
            val customerCardStateInstance =
                CustomerCardViewModel(this.storeManager, this.userManager, this.membershipCardManager)
            val viewModelBackstack: ViewModelBackstackItem = ViewModelBackstackItem(
                uuid,
                customerCardStateInstance,
                true
            )

            // The first matching entry wins, which is how this fragment and every card page end up
            // with the same model instance.
            val savedStateViewModel =
                this.viewModelBackstack.viewModelBackstack.firstOrNull { it.viewModel is CustomerCardViewModel }?.viewModel as? CustomerCardViewModel
            if (savedStateViewModel == null) {
                this.viewModelBackstack.viewModelBackstack.add(viewModelBackstack)
            }

            // Example: on the first visit nothing matches, so the new item is added and its model
            // used; on later visits, and in each page fragment, that stored model is returned and
            // the freshly built one is dropped.
            this.viewModel = savedStateViewModel ?: customerCardStateInstance
        }

        // Assigned on every onCreateView, so the shared model reports to the most recent instance
        // of this fragment.
        viewModel.callback = object : ModifyCardsCallback {
            override fun added(card: CustomerCard) {
                addCard(card)
            }

            override fun deleted(index: Int, card: CustomerCard) {
                deleteCard(index, card)
            }

            override fun primary(card: CustomerCard) {
                setCardPrimary(card)
            }
        }

        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry?.markState(Lifecycle.State.CREATED)

        // Both downloads start if either list is null or empty, even when only one of them is
        // missing.
        if (storeManager.segmentList.isNullOrEmpty() || storeManager.storeList.isNullOrEmpty()) {
            isFromInitSegment = true
            isFromInitStore = true
            storeManager.getSegmentList(this, true)
            storeManager.getStoreList(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys are filled by the companion newInstance.
        val deeplinkNumber = arguments?.getString(CUSTOMER_CARD_DEEPLINK)
        hasDeepLinkCardNumber = arguments?.getBoolean(HAS_CARD_DEEPLINK)
        // The 500 ms delay lets setupViewPager, which runs after this is posted, set the adapter
        // first; with three cards the pager moves to item 2.
        if (args.scroll) {
            Handler().postDelayed(
                {
                    val list = membershipCardManager.getCustomerCardList()
                    if (list.isNullOrEmpty().not()) {
                        binding.pager.currentItem = list!!.size - 1
                    }
                }, 500
            )
        }
        // The pager is set up once in every case. A deep-link number also opens the card details
        // with that number filled in, once.
        setupViewPager()
        // Requires the flag to be true and a non-blank number, and fires only once because
        // deepLinkCardAdded is set before the sheet opens.
        if (!deepLinkCardAdded && hasDeepLinkCardNumber == true && !deeplinkNumber.isNullOrBlank()) {
            deepLinkCardAdded = true
            showCardDetails(deeplinkNumber)
        }

        binding.menuCardLayout.setOnClickListener {
            TrackingManager.trackScreen(ScreenTracking.scanCard)
            startActivityForResult(Intent(App.context, MultiTrackerActivity::class.java), 688)
        }
        // Passes true when the manager reports no membership card.
        setEmptystate(!membershipCardManager.hasMembershipCard())

        // The memberCardUsed event is sent from this callback; without a location it carries no
        // parameters, and with one it carries latitude and longitude, plus store id and name when
        // the nearest store resolves to a parse store.
        LocationManager(requireActivity()).getLocationIfPermitted(requireActivity()) {
            val param = mutableMapOf<TrackParam, String>()
            if (it != null) {
                val storesList = storeManager.storeList
                if (storesList != null) {
                    // The nearest store is matched back to a parse store by its name, so a name
                    // with no match adds no store parameters.
                    val closestSavedStoreName = CalculateDistances.getClosest(storesList, it)
                    val parseStore =
                        closestSavedStoreName?.name?.let { it1 ->
                            storeManager.getParseStoreByName(
                                it1
                            )
                        }
                    if (parseStore != null) {
                        param[TrackParam.gpsStoreId] = parseStore.objectId
                        param[TrackParam.gpsStoreName] = parseStore.storeName
                    }
                }
                param[TrackParam.latitude] = it.latitude.toString()
                param[TrackParam.longitude] = it.longitude.toString()
            }
            TrackingManager.track(TrackEvent.memberCardUsed, param)
        }
    }

    /**
     * Builds the adapter with the primary card first and wires the page listener; any exception
     * while building the list or adapter is swallowed and leaves the pager without a new adapter,
     * but margin, page limit and listener are still applied.
     */
    fun setupViewPager() {
        try {
            currentPagerCardItem = 0
            // move the primary card to the front
            var sortedCardList = membershipCardManager.getCustomerCardList() as ArrayList<CustomerCard>
            sortedCardList.firstOrNull { it.isPrimary }
                ?.let { primary ->
                    sortedCardList = ArrayList(sortedCardList)
                    sortedCardList.remove(primary)
                    sortedCardList.add(0, primary)
                }

            val fragmentManager = childFragmentManager
            cardViewPagerAdapter =
                SectionsPagerAdapter(fragmentManager, sortedCardList)

            binding.pager.adapter = cardViewPagerAdapter
        } catch (e: Exception) {
        }

        // The margin comes from R.dimen.viewpager_margin, which sets the gap between neighbouring
        // card pages.
        binding.pager.pageMargin =
            resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
        // Keeps up to two pages on each side of the current one alive, so their barcodes are not
        // rebuilt on every swipe.
        binding.pager.offscreenPageLimit = 2

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The subtitle becomes " " rather than empty on other pages, which keeps the top bar's
            // subtitle text set.
            override fun onPageSelected(position: Int) {
                // Position 0 is labelled as the primary card, which matches the primary card
                // moved to the front above.
                binding.topbarCard.setSubtitle(if (position == 0) getString(R.string.primary_card) else " ")

                currentPagerCardItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Mirrors the fragment's start in the private registry.
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        // Set before super.onResume and cleared in onPause, so the flag is true only while this
        // screen is resumed.
        NavigationPageManager.isAtTopLevel = true
        super.onResume()

        val eventParams = HashMap<String, String>()
        val prefs = activity?.let { DataPreferences(it) }
        // The push flag is cleared after it is read, so only the first resume after opening from a
        // push counts as "push"; later ones count as "member_card".
        if (prefs?.openedFromPush == true) {
            prefs.openedFromPush = false
            eventParams["source"] = "push"
        } else if (prefs != null) {
            eventParams["source"] = "member_card"
        }
        TrackingManager.trackScreen(ScreenTracking.memberCard)
        //set brightness to max
        val attributes = activity?.window?.attributes
        // Saved on every resume so that onPause can restore the value the window had before.
        originalBrightness = attributes?.screenBrightness
        // 1.0f is full brightness for the window's screenBrightness; the attributes have to be
        // assigned back to the window to take effect.
        attributes?.screenBrightness = 1.0f
        activity?.window?.attributes = attributes

        // Runs on every resume, so coming back without any primary card opens the selection
        // overlay again.
        checkPrimaryCardState()
    }

    override fun onPause() {
        NavigationPageManager.isAtTopLevel = false
        super.onPause()
        //reset brightness to original
        val attributes = activity?.window?.attributes
        // Restores the brightness saved in onResume.
        attributes?.screenBrightness = originalBrightness!!
        activity?.window?.attributes = attributes
    }

    override fun onDestroy() {
        // Empties the adapter's list before the fragment goes away.
        cardViewPagerAdapter?.clearAdapter()
        super.onDestroy()
        // Mirrors the fragment's destruction in the private registry.
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    override fun itemSelected(
        paramType: BottomSheetParameterType,
        value: String,
        selectedIndex: Int
    ) {
        // Only STORE and SEGMENT choices are recorded; other parameter types are ignored.
        when (paramType) {
            BottomSheetParameterType.STORE -> {
                currentStoreSelectionIndex = selectedIndex
            }
            BottomSheetParameterType.SEGMENT -> {
                currentSegmentSelectionIndex = selectedIndex
            }
            else -> {
            }
        }
    }

    override fun nothingSelected() {
    }

    override fun onDataDownloadFailed() {
    }

    override fun onSegmentDataDownloadedSuccesful(segmentList: List<Segment>) {
        // Marks the segment download begun in onCreateView as finished.
        isFromInitSegment = false
    }

    override fun onStoreDataDownloadedSuccesful(storeList: List<Store>) {
        // Marks the store download begun in onCreateView as finished.
        isFromInitStore = false
    }

    override fun deleteCard() {

    }

    override fun editCard() {
        TrackingManager.trackScreen(ScreenTracking.scanCard)
        // Starts the scanner with request code 1088, while onActivityResult acts only on 688.
        startActivityForResult(Intent(App.context, MultiTrackerActivity::class.java), 1088)
    }

    /**
     * Opens the details sheet only for request code 688 with RESULT_OK and a non-blank raw value
     * in the "barcode" Barcode extra; cancelled or empty scans do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val cardNo = data?.getParcelableExtra<Barcode>("barcode")?.rawValue
        if (requestCode == 688 && resultCode == Activity.RESULT_OK && !cardNo.isNullOrBlank()) {
            showCardDetails(cardNo)
        }
    }

    /** Opens the card-details sheet with [cardNo] filled in. */
    private fun showCardDetails(cardNo: String) {
        val inputDialog = BottomSheetInputDialog.createInputFields(InputDialogTypeEnum.CARD_DETAILS)
        // Field 0 of the CARD_DETAILS dialog holds the card number; if the field list is null,
        // nothing is filled and the sheet still opens.
        inputDialog.inputFieldList?.get(0)?.dataText = cardNo
        // The sheet is shown with childFragmentManager and tagged with the dialog type's name.
        BottomSheetFragmentDialog.newInstance(InputDialogTypeEnum.CARD_DETAILS, inputDialog).show(childFragmentManager, InputDialogTypeEnum.CARD_DETAILS.toString())
    }

    /**
     * Appends the card only when the manager's list does not already contain it, then hands the
     * list to the adapter, which sorts primary cards first; a null list becomes an empty pager.
     */
    fun addCard(card: CustomerCard) {
        var list = membershipCardManager.getCustomerCardList()?.toMutableList()
        if (list?.contains(card) == false) list.add(card)
        cardViewPagerAdapter?.setCardList(list ?: arrayListOf())
    }

    /**
     * Opens the primary-card overlay only when there is at least one card and none is primary; a
     * null or empty list does nothing.
     */
    fun checkPrimaryCardState() {
        val list = userManager.memberCardManager.getCustomerCardList()
        if (list.isNullOrEmpty().not() && list!!.all { it.isPrimary.not() }) {
            Navigation.findNavController(requireActivity(), R.id.nav_host).navigate(R.id.selectPrimaryCardOverlayFragment)
        }
    }

    fun setCardPrimary(card: CustomerCard) {
        // After the manager reports back, the list is read again and pushed to the adapter so the
        // new primary card moves to the front; the lambda returns "" as its result.
        membershipCardManager.setCardPrimary(card) { _, _, _ ->
            val list = membershipCardManager.getCustomerCardList()?.toMutableList()
            cardViewPagerAdapter?.setCardList(list ?: arrayListOf())
            ""
        }
    }

    /**
     * Runs on the main thread. An out-of-range index or an empty list clears the pager and sends
     * the user to add a card. Otherwise the card is first removed from the pager and then from the
     * manager, and the full list is restored if the manager's removal fails.
     */
    fun deleteCard(index: Int, card: CustomerCard) {
        TaskHandler.doTaskOnMainThread {
            val cards = membershipCardManager.getCustomerCardList()

            //Der er ikke nok kort
            if (cards.isNullOrEmpty() || (index >= cards.size)) {
                (activity?.let {
                    // Runs only while attached to an activity, which requireActivity below needs.
                    cardViewPagerAdapter?.clearAdapter()
                    setEmptystate(true)
                    Navigation.findNavController(requireActivity(), R.id.nav_host).popBackStack()
                    Navigation.findNavController(requireActivity(), R.id.nav_host).navigate(R.id.navigation_add_card)
                })
            } else {
                // Every card with the same cardNo is dropped from the pager before the manager
                // confirms. Example: with [A, B], deleting B shows [A] at once.
                cardViewPagerAdapter?.setCardList(cards.filterNot { it.cardNo == card.cardNo })
                membershipCardManager.removeCard(card) { success, _ ->
                    activity?.let {
                        if (success) {
                            TrackingManager.track(TrackEvent.memberCardDeleted, TrackParam.memberId to card.cardNo, screen = ScreenTracking.memberCard)

                            // cards was read before the removal, so a size of 1 or less means the
                            // last card was just deleted.
                            if (cards.size <= 1) {
                                cardViewPagerAdapter?.clearAdapter()
                                setEmptystate(true)
                                (activity as MainActivity?)?.showNoCardNotification()
                                Navigation.findNavController(requireActivity(), R.id.nav_host).popBackStack()
                                // Navigation to the add-card screen waits 500 ms after
                                // popBackStack and is skipped if the fragment has lost its
                                // activity by then.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    activity?.let {
                                        Navigation.findNavController(
                                            requireActivity(),
                                            R.id.nav_host
                                        ).navigate(R.id.navigation_add_card)
                                    }
                                }, 500)
                            } else {
                                setEmptystate(false)
                                // With cards left, a deleted primary card leaves none primary, and
                                // this check then opens the selection overlay.
                                checkPrimaryCardState()
                            }
                        } else {
                            // Puts the removed card back in the pager when the manager reports
                            // failure.
                            cardViewPagerAdapter?.setCardList(cards)
                        }
                    }
                }
            }
        }
    }

    fun setEmptystate(empty: Boolean) {
    }

    /**
     * A [FragmentStatePagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    class SectionsPagerAdapter(
        val fm: FragmentManager,
        private var cardList: ArrayList<CustomerCard>,
        var emptyState: Boolean = false
    ) : FragmentStatePagerAdapter(fm) {

        /**
         * Clears and refills the same list object the adapter was built with. sortedByDescending
         * is stable, so primary cards move to the front and the rest keep their order. Example:
         * [A, B(primary), C] becomes [B, A, C].
         */
        fun setCardList(newCardList: List<CustomerCard>) {
            cardList.clear()
            cardList.addAll(newCardList.sortedByDescending { it.isPrimary })
            notifyDataSetChanged()
        }

        /**
         * Also sets emptyState, which is then passed to every page created afterwards; setCardList
         * never sets it back to false.
         */
        fun clearAdapter() {
            cardList.clear()
            emptyState = true
            notifyDataSetChanged()
        }

        /**
         * With an empty list it returns a page with a null card and sets emptyState; otherwise the
         * page gets the card at that position.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            val customerCard: CustomerCard? =
                if (cardList.size == 0) {
                    emptyState = true
                    null
                } else {
                    cardList[position]
                }
            // The position given here becomes the page's own position argument, which the page
            // later passes as the index when it deletes its card.
            return CreditCardFragment.newInstance(position, customerCard, emptyState)
        }

        override fun getCount(): Int {
            // Show x total pages.
            return cardList.size
        }

        override fun getItemPosition(obj: Any): Int {
            // Used to update the pageviewer with changes to its indexes
            return POSITION_NONE
        }

    }

    /**
     * A card fragment containing a simple view.
     */
    class CreditCardFragment : Fragment(),
        BottomSheetMenu.BottomSheetMenuListener,
        BottomSheetInputDialog.BottomSheetInputFieldListener {

        /**
         * Created in onCreateView; saveDataClicked passes it to CardHelper.modifyCard.
         */
        lateinit var userDataManager: UserDataManager

        @Inject
        lateinit var viewModelBackstack: ViewModelBackstack

        @Inject
        lateinit var storeManager: StoreManager

        @Inject
        lateinit var customerCardManager: MembershipCardManager

        private lateinit var viewModel: CustomerCardViewModel

        /**
         * Set in onAttach when the parent fragment implements ScanCardClickedListener.
         */
        private var listener: ScanCardClickedListener? = null

        /**
         * Taken from the arguments in onCreateView and replaced after a successful edit; it is
         * null for an empty-state page.
         */
        private var card : CustomerCard? = null

        private val prefs = DataPreferences(App.context)

        private lateinit var binding: ItemCardRotatedBinding

        /**
         * Kept so that onDestroyView can dispose the barcode work before the binding goes away.
         */
        private var barcodeObserver: DisposableObserver<List<Bitmap>>? = null

        override fun onAttach(context: Context) {
            super.onAttach(context)
            if (parentFragment is ScanCardClickedListener) {
                // Only the parent fragment is checked, so a page hosted elsewhere keeps a null
                // listener.
                listener = parentFragment as ScanCardClickedListener
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Injection happens in onCreate so the managers and backstack are ready before
            // onCreateView builds the view model.
            App.storeComponent.let { it ->
                DaggerStoreViewModelComponent.builder().storeComponent(it).build()
                    .inject(this)
            }
        }

        /**
         * Read from the arguments in onCreateView; -1 when no argument is present.
         */
        var position = -1

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = ItemCardRotatedBinding.inflate(inflater, container, false)
            // Waits for a layout pass in which cardBackground has a height; until then the
            // listener stays registered and runs again on each pass.
            binding.root.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height: Int = binding.cardBackground.height
                    if (height > 0) {
                        //dynamically change width and height
                        val params: ConstraintLayout.LayoutParams =
                            binding.cardCardview.getLayoutParams() as ConstraintLayout.LayoutParams
                        // The card's width is the background height minus 100.toPx(). Example: if
                        // that gives 300 px and the background is 1200 px tall, the width is 900
                        // px.
                        params.width = 100.toPx().let { height - it }
                        val displayMetrics = activity?.applicationContext?.getResources()?.getDisplayMetrics()
                        if (displayMetrics != null) {
                            val xInches = displayMetrics.widthPixels / displayMetrics.xdpi
                            val yInches = displayMetrics.heightPixels / displayMetrics.ydpi
                            // The card's height is the screen width minus 50.toPx(). Example: a
                            // 1080 px wide screen with 150 px from 50.toPx() gives 930 px.
                            params.height =
                                50.toPx().let { displayMetrics.widthPixels - it }
                            val diagonal = Math.max(Math.min(xInches, yInches), yInches)
                        }
                        binding.cardCardview.layoutParams = params
                        // The background is revealed after one second, and only if the fragment is
                        // still added by then.
                        binding.root.postDelayed({
                            if(isAdded) {
                                binding.cardBackground.visibility = View.VISIBLE
                            }
                        },1000)

                        //remove listener so the layout is only adjusted once
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })

            // A null argument leaves card null, and the page then draws no barcode.
            card = arguments?.getSerializable(CUSTOMER_CARD_DATA) as CustomerCard?
            binding.card = card

            // Tapping the card opens a menu; its order matters, because itemSelected acts on the
            // index.
            binding.root.setOnClickListener {
                val menuList = mutableListOf(
                    getString(R.string.edit_card),
                    getString(R.string.delete_card),
                )

                // The third entry appears only for a card that is not primary, so index 2 can only
                // be chosen on such a card.
                if (card?.isPrimary != true) menuList.add(getString(R.string.make_card_primary))

                BottomSheetMenu.newInstance("",  ArrayList(menuList), MenuDialogType.MODIFY_CARD).show(childFragmentManager, MenuDialogType.MODIFY_CARD.toString())
            }

            // Uses the same backstack lookup as the outer fragment, so a page's delete and
            // make-primary calls go to the model whose callback the outer fragment installed.
            UUID.randomUUID().toString().let { uuid ->
                userDataManager = UserDataManager()
                val customerCardStateInstance = CustomerCardViewModel(this.storeManager, this.userDataManager, this.customerCardManager)
                val viewModelBackstack = ViewModelBackstackItem(uuid, customerCardStateInstance,true)

                val savedStateViewModel = this.viewModelBackstack.viewModelBackstack.firstOrNull{it.viewModel is CustomerCardViewModel}?.viewModel as? CustomerCardViewModel
                if(savedStateViewModel == null) {
                    this.viewModelBackstack.viewModelBackstack.add(viewModelBackstack)
                }

                viewModel = savedStateViewModel ?: customerCardStateInstance
            }

            position = arguments?.getInt(POSITION) ?: -1

            binding.viewModel = viewModel

            // A null card passes "", which setupCardBarcode skips.
            setupCardBarcode(customerCardNo = card?.cardNo ?: "")

            return binding.root
        }

        override fun onDestroyView() {
            barcodeObserver?.dispose()
            super.onDestroyView()
        }

        /**
         * Emits a single empty list. On the io scheduler it encodes the number as CODE_39 and adds
         * the bitmap to that list, then hands the result to the main thread. Content the writer
         * rejects leaves the list empty, and onNext then shows an error snackbar. A blank number
         * starts no work.
         */
        private fun setupCardBarcode(customerCardNo: String) {
            if(customerCardNo.isNotBlank()) {
                barcodeObserver = Observable.fromArray(ArrayList<Bitmap>())
                    .subscribeOn(Schedulers.io())
                    .map<List<Bitmap>> { barcodes ->
                        try {
                            val widthPx: Int = 600.toPx()
                            val heightPx: Int = 140.toPx()
                            // The bit matrix has the same pixel size as the bitmap, so each matrix
                            // cell maps to exactly one pixel.
                            val bitMatrix = MultiFormatWriter().encode(
                                customerCardNo,
                                BarcodeFormat.CODE_39, widthPx, heightPx
                            )
                            // ARGB_8888 carries an alpha channel, which is needed for the
                            // transparent pixels between the bars.
                            val bmp = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
                            var x = 0
                            while (x < widthPx) {
                                for (y in 0 until heightPx) {
                                    // Set cells become black and unset cells transparent, so the
                                    // card background shows through the gaps.
                                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.TRANSPARENT)
                                }
                                x++
                            }
                            barcodes.add(bmp)
                        } catch (e: WriterException) {
                            e.printStackTrace()
                        } catch (e: IllegalArgumentException) {
                            //Do nothing
                        }
                        // The list is returned whether or not encoding worked; an empty list is
                        // what signals failure to onNext.
                        barcodes
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<List<Bitmap>>() {
                        override fun onNext(bitmaps: List<Bitmap>) {
                            if (bitmaps.isNotEmpty()) {
                                binding.cardBarcode.setImageBitmap(bitmaps[0])
                            } else {
                                Snackbar.make(
                                    binding.root, resources.getString(R.string.snack_barcode_error),
                                    3000
                                ).show()
                            }
                        }

                        // Errors other than the two caught while encoding arrive here and are
                        // ignored, so no barcode and no snackbar appear.
                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                            //Do nothing
                        }
                    })
            }
        }

        companion object {
            /**
             * CUSTOMER_CARD_DATA, POSITION and EMPTYSTATE are the argument keys shared by
             * newInstance and onCreateView.
             */
            private const val CUSTOMER_CARD_DATA = "customer_card_data"
            private const val POSITION = "position"
            private const val EMPTYSTATE = "emptystate"


            /**
             * Packs the position, empty-state flag and card, which may be null, into the
             * arguments; this is how the adapter creates each page.
             */
            fun newInstance(sectionNumber: Int, customerCard: CustomerCard?, emptyState: Boolean): CreditCardFragment {
                val fragment = CreditCardFragment()
                val args = Bundle()
                args.putInt(POSITION, sectionNumber)
                args.putBoolean(EMPTYSTATE, emptyState)
                args.putSerializable(CUSTOMER_CARD_DATA, customerCard)
                fragment.arguments = args
                return fragment
            }
        }

        override fun nothingSelected() {
        }

        override fun itemSelected(text: String, index: Int, menuType: MenuDialogType) {
            // Indexes follow the menu built in onCreateView: 0 is edit, 1 is delete, and anything
            // else is make primary.
            when(index) {
                0 -> {
                    val inputDialog = BottomSheetInputDialog.createInputFields(InputDialogTypeEnum.CARD_DETAILS)

                    // Field 0 is the card number and is filled with selection turned off; field 1
                    // is the name.
                    inputDialog.inputFieldList?.get(0)?.dataText = card?.cardNo ?: ""
                    inputDialog.inputFieldList?.get(0)?.isSelectionEnabled = false

                    inputDialog.inputFieldList?.get(1)?.dataText = card?.name ?: ""

                    // The edit sheet is tracked as its own screen before it opens.
                    TrackingManager.trackScreen(ScreenTracking.editCard)
                    BottomSheetFragmentDialog.newInstance(InputDialogTypeEnum.CARD_DETAILS, inputDialog).show(childFragmentManager, InputDialogTypeEnum.CARD_DETAILS.toString())
                }
                1 -> {
                    //deleteCard
                    viewModel.deleteCard(position, card!!)
                }
                else -> {
                    //setCardPrimary
                    card?.let { viewModel.setCardPrimary(it) }
                }
            }
        }

        /**
         * Runs CardHelper.modifyCard on this page's card and reports back with position -1. On
         * success it tracks the edit and refreshes the labels; on failure it shows an alert with
         * the returned message or a general error. Nothing happens if the page is no longer added
         * when the result arrives.
         */
        override fun saveDataClicked(
            inputDataList: ArrayList<InputField>,
            inputType: InputDialogTypeEnum,
            onSaveDataClickedCallback: (position: Int, success: Boolean) -> Unit
        ) {
            CardHelper.modifyCard(card!!, inputDataList, userDataManager, requireActivity()) { card, success, errorMsg ->
                if(isAdded) {
                    if(success) {
                        //All went fine
                        TrackingManager.track(TrackEvent.memberCardEdited, TrackParam.memberId to (card?.cardNo ?: ""), screen = ScreenTracking.memberCard)
                        onSaveDataClickedCallback(-1, true)

                        //reset values
                        activity?.runOnUiThread {
                            // The label updates are posted to the UI thread because they touch
                            // views.
                            binding.menuCardName.text = card?.name ?: ""
                            binding.menuCardNo.text = card?.cardNo ?: ""
                            // Storing the changed card means later edits, deletes and the menu's
                            // primary check use the new values.
                            this.card = card
                        }
                    } else {
                        val title = getString(R.string.alert_dialog_title)
                        val errorMessage = errorMsg ?: getString(R.string.general_error)
                        // The alert is shown with the activity's fragment manager, not this page's
                        // child manager.
                        BottomSheetDialog.newInstance(title, errorMessage, DialogTypeEnum.ALERT).show(requireActivity().supportFragmentManager, DialogTypeEnum.ALERT.toString())
                        onSaveDataClickedCallback(-1, false)
                    }
                }
                ""
            }
        }

        override fun cancelInputDialogClicked(inputType: InputDialogTypeEnum) {
        }

        override fun inputItemClicked(inputData: InputField, onDataChange: (dataString: String) -> Unit) {
        }

        override fun inputItemLoseFocus(inputDialog: InputDialog, inputField: InputField, view: EditText) {
        }
    }

    companion object {

        /**
         * Argument keys read by onViewCreated; newInstance writes them.
         */
        const val HAS_CARD_DEEPLINK = "customs_card_deeplin"
        const val CUSTOMER_CARD_DEEPLINK = "navigate_to_customerscard"

        /**
         * Returns a new instance of this fragment with the given deep link arguments.
         */
        @JvmStatic
        fun newInstance(navigationArg: String?, navigationBool: Boolean): CustomerCardFragment {
            // Builds the fragment with the deep-link number and the flag; onViewCreated opens the
            // details sheet only when the flag is true and the number is not blank.
            return CustomerCardFragment().apply {
                arguments = Bundle().apply {
                    putString(CUSTOMER_CARD_DEEPLINK, navigationArg)
                    putBoolean(HAS_CARD_DEEPLINK, navigationBool)
                }
            }
        }
    }
}
