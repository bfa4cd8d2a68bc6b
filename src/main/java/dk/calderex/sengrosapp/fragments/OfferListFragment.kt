/*
 * Shows a two-column staggered grid of product offers, ads and validity headers for one offer
 * list, and opens a details bottom sheet when an offer is tapped. The list comes either from a
 * serialized product group or, by list id, from the activity-scoped settings view model. Arguments
 * are read in onCreate, the view model and list are wired in onViewCreated, and
 * setupAdapterAndObserver builds the grid; onResume calls it when there is no adapter yet or the
 * list is a theme list, and the theme callback calls it once themes arrive. A scroll listener
 * hides or shows the host's navigation tabs and stores each list's scroll offset so a rebuilt grid
 * can restore it.
 */
package dk.calderex.sengrosapp.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.FlexibleGridOfferNewListAdapter
import dk.calderex.sengrosapp.analytics.DelayedTracker
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.customlayouts.HeaderItemDecoration
import dk.calderex.sengrosapp.customlayouts.LockableStaggeredLayoutManager
import dk.calderex.sengrosapp.data.OfferFilter
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.databinding.FragmentFlexibleOfferListBinding
import dk.calderex.sengrosapp.di.DaggerOfferViewModelComponent
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.Category
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetProductFilterPicker
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.OfferMainManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.utils.PixelDensityConverterUtil
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel
import dk.calderex.sengrosapp.viewmodels.OfferListSettingsViewModel
import java.util.UUID
import javax.inject.Inject

/**
 * The host activity must implement OnListFragmentInteractionListener, or onAttach throws;
 * onViewCreated also casts it to MainActivity.
 */
class OfferListFragment : Fragment(), BaseFragment, BottomSheetProductFilterPicker.BottomSheetProductFilterPickerListener {
    val args by navArgs<OfferListFragmentArgs>()
    private lateinit var layoutManager: LockableStaggeredLayoutManager
    /**
     * Two trackers, one per grid column, each fires one delayed view event for the item left in
     * view in that column.
     */
    private lateinit var viewItemTracker1: DelayedTracker
    private lateinit var viewItemTracker2: DelayedTracker

    @Inject
    lateinit var storeManager: StoreManager
    /**
     * Set in onCreate from the arguments; the shown code only writes these two flags.
     */
    private var doScrollToHeader: Boolean = false
    private var doScrollToOffer: Boolean = false
    /**
     * Applied to each new layout manager in setupAdapterAndObserver and kept in step by lockScroll
     * and unlockScroll.
     */
    private var scrollLocked: Boolean = false

    lateinit var binding: FragmentFlexibleOfferListBinding
    /**
     * One entry per Category and ProductGroupCategory constant, all filled with true in
     * onViewCreated.
     */
    private var selectableValuesCategory = ArrayList<Boolean>()
    private var selectableValuesProduct = ArrayList<Boolean>()

    private var storeNameAdapter: ArrayAdapter<CharSequence>? = null
    /**
     * Filled asynchronously by getLocationIfPermitted and read only when setupAdapterAndObserver
     * builds an adapter, so an adapter built before the location arrives gets null.
     */
    private var lastKnownLocation: Location? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var adapter: FlexibleGridOfferNewListAdapter? = null
    private var isRequestingLocationPermission: Boolean = false
    private var screenWidth: Int = 0
    /**
     * Starts equal to screenWidth in onViewCreated; onResume uses that equality as the signal to
     * derive the real column sizes once.
     */
    private var itemHeight: Int = 0
    private var itemWidth: Int = 0
    private var currentSearchString: String? = null
    lateinit var offerSettingsViewModel: OfferListSettingsViewModel

    @Inject
    lateinit var fragmentNavigaton: ViewModelBackstack
    /**
     * A registry separate from the fragment's own lifecycle (the trackers get this.lifecycle); it
     * is only marked CREATED, STARTED and DESTROYED in step with the fragment callbacks.
     */
    private var mLifecycleRegistry: LifecycleRegistry? = null
    var filterFragmentTag: String = ""

    private var headerItemDecoration: HeaderItemDecoration? = null
    private var visibleItemScrollListener: RecyclerView.OnScrollListener? = null
    private var navigationScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * True for theme lists, so every onResume rebuilds the adapter, decoration and listeners.
     */
    private var refreshOnNavigation: Boolean = false
    private var headerNameToScrollTo: String? = null

    private var offerListType: OfferListType = OfferListType.THEMES
    private var shouldOpenOffer: String? = null
    private var shouldOpenOfferList: List<String>? = null

    lateinit var prefs: DataPreferences

    lateinit var offerManager: FlexibleOfferManager

    private lateinit var offerListViewModel: FlexibleOfferListViewModel

    lateinit var offerList: List<ProductOffer>

    lateinit var offerListId: String

    /**
     * Turned off for theme lists, so scrolling there never hides or shows the tabs.
     */
    var hideNavigationOnScroll = true

    private val scrollingUp = 1
    private val scrollingDown = -1
    /**
     * Starts as scrollingUp, so the first downward scroll past the threshold hides the tabs.
     */
    var scrollDirection = 1

    var listener: OnListFragmentInteractionListener? = null

    interface OnListFragmentInteractionListener {
        fun offerListResumed()
        fun showMainNavigationTabs(animated: Boolean = false)
        fun hideMainNavigationTabs(animated: Boolean = false)
    }


    /**
     * Both callbacks only notify the host that the list is showing again.
     */
    override fun refreshFragment() {
        listener?.offerListResumed()
    }

    override fun dialogDismissed() {
        listener?.offerListResumed()
    }

    private fun setShouldOpenOfferList(offers: List<String>?) {
        shouldOpenOfferList = offers
    }

    /**
     * Turns the arguments into scroll and open-offer state, fetches a location if permitted and
     * injects storeManager and fragmentNavigaton through the Dagger component.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewItemTracker1 =
            DelayedTracker(looper = Looper.getMainLooper(), lifecycle = this.lifecycle)
        viewItemTracker2 =
            DelayedTracker(looper = Looper.getMainLooper(), lifecycle = this.lifecycle)

        headerNameToScrollTo = arguments?.getString(ARG_SCROLL_TO)
        scrollLocked = arguments?.getBoolean(ARG_SHOULD_LOCK_SCROLL) ?: false


        val offers = arguments?.getStringArrayList(ARG_OFFER)
        // Zero ids means nothing to open, one id is kept as shouldOpenOffer, and two or more go to
        // shouldOpenOfferList with shouldOpenOffer cleared.
        when (offers?.size ?: 0) {
            0 -> {
                shouldOpenOffer = null
            }
            1 -> shouldOpenOffer = offers?.firstOrNull()
            else -> {
                shouldOpenOffer = null
                setShouldOpenOfferList(offers)
            }
        }

        doScrollToHeader = !headerNameToScrollTo.isNullOrBlank()
        doScrollToOffer = !shouldOpenOffer.isNullOrBlank()

        prefs = DataPreferences(context = App.context)
        // Keeps this instance across configuration changes, so the fields above survive activity
        // recreation.
        retainInstance = true

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Runs after onAttach, so the activity check inside getLocationIfPermitted passes here.
        getLocationIfPermitted()


        val offerViewModelComponent = DaggerOfferViewModelComponent.builder()
            .offerComponent(App.offerComponent)
            .build()
        offerViewModelComponent.inject(this)

        // Own lifecycle registry, marked as CREATED here
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry!!.markState(Lifecycle.State.CREATED)

        // Starts empty; the spinner text and dropdown layouts only set how its rows look.
        storeNameAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_text, ArrayList<CharSequence>())
        storeNameAdapter?.setDropDownViewResource(R.layout.spinner_dropdown)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentFlexibleOfferListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Walks the list backwards so the products under a validity header are seen before the header
     * itself. A header gets priceLocalOffers true when any product between it and the next header
     * has shouldHideOffer(). For example [Header A, P1, P2, Header B, P3] with only P2 hiding
     * gives A true and B false; isMine resets at every header.
     */
    fun setPriceOnValidity() {
        var isMine = false
        for (i in offerList.indices.reversed()) {
            val offer = offerList[i]
            if (offer is ProductOffer.Product) {
                // Once one product in the group hides, the remaining products of that group are
                // not checked.
                if (!isMine) {
                    isMine = (offer).shouldHideOffer()
                }
            } else if (offer is ProductOffer.ValidityHeader) {
                ((offer)).priceLocalOffers = isMine
                isMine = false
            }
        }
    }

    /**
     * Picks the list view model, resolves the list and its id, sets up the top bar by list type
     * and installs the tap handler that opens offer details.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().let {
            offerSettingsViewModel = ViewModelProvider(it).get(OfferListSettingsViewModel::class.java)

            val mainActivity: MainActivity = getActivity() as MainActivity
            offerManager = mainActivity.flexibleOfferManager
            // Reuse a list view model from the backstack, otherwise register a new one
            val newViewModel = FlexibleOfferListViewModel(offerManager, storeManager)
            val backstackItem = ViewModelBackstackItem(UUID.randomUUID().toString(), newViewModel, true)
            // Only the first FlexibleOfferListViewModel on the shared backstack is reused; the
            // freshly built one is registered only when none exists, so every list fragment shares
            // that one instance.
            val existingViewModel = fragmentNavigaton.viewModelBackstack
                .firstOrNull { item -> item.viewModel is FlexibleOfferListViewModel }
                ?.viewModel as? FlexibleOfferListViewModel
            if (existingViewModel == null) {
                fragmentNavigaton.viewModelBackstack.add(backstackItem)
            }
            offerListViewModel = existingViewModel ?: newViewModel

            // A product group argument wins and its guid becomes the list id; otherwise the id
            // comes from the argument or the navigation args, and offerListId!! throws when both
            // are missing.
            offerList = when (val pog = (arguments?.getSerializable(ARG_PRODUCT_GROUP) as ProductGroup?)) {
                is ProductGroup -> {
                    offerListId = pog.guid
                    OfferMainManager.getOffersFromProductGroupWithFilterAndShowAll(pog)
                }
                else -> {
                    offerListId = arguments?.getString(ARG_OFFER_LIST_ID) ?: args.offerListId!!
                    offerSettingsViewModel.getOfferList(offerListId) ?: ArrayList()
                }
            }
            // Falls back to OFFERS when there is no argument bundle.
            offerListType =
                arguments?.let { OfferListType.fromId(it.getInt(ARG_LIST_TYPE)) } ?: OfferListType.OFFERS

            when (offerListType) {
                OfferListType.THEMES -> {
                    (activity as? MainActivity)?.hideMainNavigationTabs(animated = true)
                    refreshOnNavigation = true
                    hideNavigationOnScroll = false
                    if (args.topbarHeader.isNullOrEmpty()) {
                        // The theme title is set only when a theme's guid matches the
                        // navigation-arg id. filterThemes then merges its map into the shared
                        // offer map, and the list is reread and the grid rebuilt.
                        storeManager.getThemeList { error, themes ->
                            themes.firstOrNull { it.guid == args.offerListId }?.let {
                                binding.topbarNewOfferlist?.binding?.topbarTitle?.text = it.title
                                binding.topbarNewOfferlist?.binding?.topbarTitle?.visibility = View.VISIBLE
                            }

                            offerListViewModel.filterThemes(themes) { themes, offerMap ->
                                offerSettingsViewModel.offerListToShow.putAll(offerMap)
                                offerList = offerSettingsViewModel.getOfferList(offerListId) ?: ArrayList()
                                setupAdapterAndObserver()
                            }

                        }
                    } else {
                        binding.topbarNewOfferlist?.binding?.topbarTitle?.text = args.topbarHeader
                        binding.topbarNewOfferlist?.binding?.topbarTitle?.visibility = View.VISIBLE
                    }
                }
                else -> {
                    binding.topbarNewOfferlist?.visibility = View.GONE
                }
            }
            // Runs on the list as it is now; the theme callback above replaces offerList later
            // without running this again.
            setPriceOnValidity()

            binding.listSwipeRefresh.isEnabled = false

            // Each tap logs a home-page event when opened from the home page, then one event per
            // list type, whose screen name is passed on as the details sheet's source.
            offerListViewModel.onItemClicked = { offer ->
                if (isAdded) {
                    if (arguments?.getBoolean(ARG_FROM_HOMEPAGE) == true) {
                        TrackingManager.track(
                            event = TrackEvent.productOfferSelectedFrontpage,
                            arrayOf(TrackParam.productOfferName to offer.title),
                            screen = ScreenTracking.home
                        )
                    }
                    val screenName = when (offerListType) {
                        OfferListType.PRIORITY -> {
                            TrackingManager.track(
                                event = TrackEvent.priorityProductOfferSelected,
                                arrayOf(TrackParam.productOfferName to offer.title)
                            )
                            ScreenTracking.home
                        }
                        OfferListType.OFFERS -> {
                            TrackingManager.track(
                                event = TrackEvent.productOfferSelected,
                                arrayOf(TrackParam.productOfferName to offer.title),
                                screen = ScreenTracking.offers
                            )
                            ScreenTracking.offers
                        }
                        OfferListType.THEMES -> {
                            TrackingManager.track(
                                event = TrackEvent.themeProductOfferSelected,
                                params = arrayOf(TrackParam.productOfferName to offer.title),
                                screen = ScreenTracking.themes
                            )
                            ScreenTracking.themes
                        }
                    }
                    var bottomSheetDialogFragment = FlexibleOfferDetailsFragment.newInstance(
                        paramType = offer,
                        source = screenName.screenName
                    )
                    val fm: FragmentManager = childFragmentManager
                    val ft: FragmentTransaction = fm.beginTransaction()
                    // The sheet shares the tag "filter_page" with scrollToOffer, so a second tap
                    // while a details sheet is still attached opens nothing.
                    val prev: Fragment? = fm.findFragmentByTag("filter_page")
                    if (prev == null) {
                        bottomSheetDialogFragment.show(ft, "filter_page")
                    }
                }
            }

            binding.viewModel = offerListViewModel
            val width = PixelDensityConverterUtil.screenWidth(requireActivity())
            screenWidth = width.toInt()
            activity?.let {
                // Holds the full width only until onResume halves it into the column size.
                itemHeight = screenWidth
            }

            binding.listSwipeRefresh.setOnRefreshListener {
            }

            // Every non-text view in the tree hides the keyboard when touched.
            setupUIForKeyboardDismiss(binding.root)

            // Set selectable values
            selectableValuesCategory = ArrayList()
            Category.values().forEach {
                selectableValuesCategory.add(true)
            }

            selectableValuesProduct = ArrayList()
            ProductGroupCategory.values().forEach {
                selectableValuesProduct.add(true)
            }
            listener?.offerListResumed()
        }

    }



    /**
     * Can run many times, from onResume and from the theme callback, so it removes the previous
     * decoration and scroll listener before adding new ones to keep them from stacking.
     */
    fun setupAdapterAndObserver() {

        binding.gridRecyclerView.setHasFixedSize(false)
        // Two vertical spans; the span index later matches the left and right trackers.
        layoutManager = LockableStaggeredLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            setScrollEnabled(!scrollLocked)
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        binding.gridRecyclerView.layoutManager = layoutManager



        adapter = FlexibleGridOfferNewListAdapter(
            layoutManager, itemHeight, itemWidth, lastKnownLocation, offerListViewModel
        )
        binding.gridRecyclerView.adapter = adapter

        headerItemDecoration?.let { binding.gridRecyclerView.removeItemDecoration(it) }
        headerItemDecoration = HeaderItemDecoration(
            binding.gridRecyclerView,
            adapter!!
        )
        binding.gridRecyclerView.addItemDecoration(headerItemDecoration!!)
        adapter?.submitList(offerList)

        // The stored value is the sum of all dy seen by the navigation listener for this list id,
        // so scrolling by it returns roughly to the last position.
        val scrollSettings = offerSettingsViewModel.getCurrentScrollSettings(offerListId)
        binding.gridRecyclerView.scrollBy(0, scrollSettings)
        // Only Product items get the first tracking on load; headers and ads are skipped. One
        // product times only the left tracker.
        val sortedOfferList = offerList.filterIsInstance<ProductOffer.Product>()

        if (sortedOfferList.isNotEmpty()) {
            startTimedTracking(sortedOfferList[0], if (sortedOfferList.size >= 2) sortedOfferList[1] else null)
        }

        visibleItemScrollListener?.let { binding.gridRecyclerView.removeOnScrollListener(it) }
        visibleItemScrollListener = object : RecyclerView.OnScrollListener() {

            // Any scroll state change cancels the pending five-second events; only coming to rest
            // starts new ones for what is now in view.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewItemTracker1.cancelTimedEvent()
                viewItemTracker2.cancelTimedEvent()
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        locateVisibleItems()
                    }
                }
            }
        }
        binding.gridRecyclerView.addOnScrollListener(visibleItemScrollListener!!)
    }


    /**
     * For each span, the first fully visible position is used, else the last visible position.
     * Index 0 is the left column and index 1 the right. NO_POSITION is -1, so the size checks only
     * stop positions past the end, and a span with no visible item gets no candidate.
     */
    private fun locateVisibleItems() {
        val leftIndices = intArrayOf(-1, -1)
        val rightIndices = intArrayOf(-1, -1)
        layoutManager.findFirstCompletelyVisibleItemPositions(leftIndices)
        layoutManager.findLastVisibleItemPositions(rightIndices)

        var leftItem: ProductOffer? = null
        var rightItem: ProductOffer? = null

        if (leftIndices[0] <= offerList.size - 1 && rightIndices[0] <= offerList.size - 1 && rightIndices[0] != RecyclerView.NO_POSITION) {
            leftItem = if (leftIndices[0] != RecyclerView.NO_POSITION) {
                offerList[leftIndices[0]]
            } else {
                offerList[rightIndices[0]]
            }
        }
        if (leftIndices[1] <= offerList.size - 1 && rightIndices[1] <= offerList.size - 1 && rightIndices[1] != RecyclerView.NO_POSITION) {
            rightItem = if (leftIndices[1] != RecyclerView.NO_POSITION) {
                offerList[leftIndices[1]]
            } else {
                offerList[rightIndices[1]]
            }
        }


        // leftItem is kept only when it is a Product or an Ad.
        leftItem = if (leftItem != null && leftItem is ProductOffer.Product || leftItem is ProductOffer.Ad) leftItem else null
        // rightItem is kept when it is a Product different from leftItem, or when it is an Ad.
        rightItem = if (rightItem != null && rightItem != leftItem && rightItem is ProductOffer.Product || rightItem is ProductOffer.Ad) rightItem else null

        startTimedTracking(leftItem, rightItem)
    }

    /**
     * Either item may be null, and that column's tracker is then not started. Each non-null item
     * gets a viewItem event after 5000 ms, tagged with the screen for the list type.
     */
    private fun startTimedTracking(itemOne: ProductOffer?, itemTwo: ProductOffer?) {
        val screen = when (offerListType) {
            OfferListType.THEMES -> ScreenTracking.themes
            OfferListType.PRIORITY -> ScreenTracking.home
            OfferListType.OFFERS -> ScreenTracking.offers
        }

        itemOne?.let {
            viewItemTracker1.track(
                delay = 5000L,
                event = TrackEvent.viewItem, params = arrayOf(TrackParam.action to "click"), screen = screen, viewItemWithProduct = it
            )
        }

        itemTwo?.let {
            viewItemTracker2.track(
                delay = 5000L,
                event = TrackEvent.viewItem, params = arrayOf(TrackParam.action to "click"), screen = screen, viewItemWithProduct = it
            )
        }
    }

    override fun onStart() {
        super.onStart()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    /**
     * Throws at attach time when the host cannot receive the list callbacks, before any of them
     * are needed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * Sizes the columns once, rebuilds the grid when needed and reinstalls the scroll listener
     * that drives the navigation tabs and the stored offset.
     */
    override fun onResume() {
        super.onResume()
        listener?.offerListResumed()
        // Runs only while itemHeight still equals the full width. With a 1080 px screen,
        // itemHeight becomes 540, itemWidth 540 minus 5.toPx(), and itemHeight 540 minus
        // 10.toPx(). After that the values differ, so later resumes skip this step.
        if (itemHeight == screenWidth) {
            itemHeight /= 2
            itemWidth = itemHeight - 5.toPx()
            itemHeight -= 10.toPx()
        }
        if (activity != null && (adapter == null || refreshOnNavigation)) {
            setupAdapterAndObserver()
        }
        // Defaults to -1, which leaves the tabs alone while the offset is still stored.
        var attachedToNavState = arguments?.getInt(ARG_INDEX) ?: -1

        navigationScrollListener?.let { binding.gridRecyclerView.removeOnScrollListener(it) }
        navigationScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only hide/show if a navigation index was passed
                if (attachedToNavState > -1) {
                    // Movements of 25 px or less in either direction change neither the tabs nor
                    // scrollDirection. Tabs change only when the direction flips, so a steady
                    // downward scroll hides them once.
                    if (dy > 25) {
                        //scrolling down
                        if (scrollDirection == scrollingUp || scrollDirection == 0) {
                            if (hideNavigationOnScroll) {
                                offerListViewModel.listScrolledDown(attachedToNavState)
                                listener?.hideMainNavigationTabs(true)
                            }

                        }
                        scrollDirection = scrollingDown
                    } else if (dy < -25) {
                        //scrolling up
                        if (scrollDirection == scrollingDown || scrollDirection == 0) {
                            if (hideNavigationOnScroll) {

                                offerListViewModel.listScrolledUp(attachedToNavState)
                                listener?.showMainNavigationTabs(true)
                            }
                        }
                        scrollDirection = scrollingUp
                    }
                }
                // Every dy is added, including small ones. A stored 300 followed by dy -40 gives
                // 260.
                with(offerSettingsViewModel) {
                    setScrollSettings(offerListId, getCurrentScrollSettings(offerListId) + dy)
                }

            }
        }
        binding.gridRecyclerView.addOnScrollListener(navigationScrollListener!!)

    }


    /**
     * Both need the layout manager from setupAdapterAndObserver; calling them before it exists
     * throws for the uninitialized lateinit.
     */
    fun lockScroll() {
        scrollLocked = true
        layoutManager.setScrollEnabled(false)
    }

    fun unlockScroll() {
        scrollLocked = false
        layoutManager.setScrollEnabled(true)
    }

    /**
     * Converts with the display density and rounds, so 16 dp at density 2.0 gives 32 px.
     */
    fun dpToPx(dp: Int): Int {
        val r = resources
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                r.displayMetrics
            )
        )
    }

    /**
     * Bundle keys shared by newInstance and the readers in onCreate, onViewCreated and onResume.
     */
    companion object {
        const val ARG_OFFER_LIST_ID = "arg_offer_list"
        const val ARG_PRODUCT_GROUP = "arg_pog_index"
        const val ARG_SCROLL_TO = "arg_scroll_to"
        const val ARG_SHOULD_LOCK_SCROLL = "arg_should_lock_scroll"
        const val ARG_OFFER = "arg_offer"
        const val ARG_LIST_TYPE = "arg_list_type"
        const val ARG_INDEX = "arg_index"
        const val ARG_FROM_HOMEPAGE = "arg_from_homepage"


        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         *
         * @return A new instance of fragment OfferListFragment.
         */
        @JvmStatic
        fun newInstance(
            offer:  ArrayList<String>,
            offerListId: String,
            productGroup: ProductGroup? = null,
            index: Int = -1,
            scrollTo: String? = null,
            scrollLockedByDefault: Boolean = false,
            listType: OfferListType = OfferListType.OFFERS,
            fromHomePage: Boolean = false
        ) =
            OfferListFragment().apply {
                // The list type is stored as its id and read back with OfferListType.fromId.
                arguments = Bundle().apply {
                    putString(ARG_SCROLL_TO, scrollTo)
                    putStringArrayList(ARG_OFFER, offer)
                    putSerializable(ARG_PRODUCT_GROUP, productGroup)
                    putString(ARG_OFFER_LIST_ID, offerListId)
                    putInt(ARG_LIST_TYPE, listType.id)
                    putBoolean(ARG_SHOULD_LOCK_SCROLL, scrollLockedByDefault)
                    putInt(ARG_INDEX, index)
                    putBoolean(ARG_FROM_HOMEPAGE, fromHomePage)
                }
            }

    }
    /**
     * Clears the filter's offer id restriction, hides the show-all button and applies the filter
     * with the current search text, or "" when none is set.
     */
    override fun filterItem(paramType: BottomSheetParameterType?, filter: OfferFilter, shouldPop: Boolean) {
        filter.offerIds = null
        binding.showAllButton?.visibility = View.GONE
        offerListViewModel.setFilter(
            filter,
            currentSearchString ?: ""
        )
        if (shouldPop) {
            listener?.offerListResumed()
            // When asked to close, the tagged filter fragment is looked up before the back stack
            // is popped, then removed.
            val fragmentByTag = childFragmentManager.findFragmentByTag(filterFragmentTag)
            childFragmentManager.popBackStack()
            fragmentByTag?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        }
    }


    /**
     * Replaces the list used for position lookups and the adapter's data, then forces a full
     * rebind.
     */
    fun reloadFragment(newOfferList: List<ProductOffer>) {
        offerList = newOfferList
        adapter?.submitList(newOfferList)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing without an activity. Without fine location permission it only sends a request
     * with code 2 and sets isRequestingLocationPermission. With permission it reads the last known
     * location, which may be null, into lastKnownLocation.
     */
    fun getLocationIfPermitted() {
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                isRequestingLocationPermission = true
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    2
                )
            } else {
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        // Last known location, may be null
                        lastKnownLocation = location
                    }
            }
        }
    }

    /**
     * Recurses through the whole view tree. The listener returns false, so the touch still reaches
     * the view after the keyboard is hidden.
     */
    fun setupUIForKeyboardDismiss(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                activity?.let { hideSoftKeyboard(it, view) }
                false
            }
        }
        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUIForKeyboardDismiss(innerView)
            }
        }
    }


    override fun selectSegment(segments: List<Segment>) {

    }

    /**
     * Guarded by isAdded because binding is lateinit and the grid exists only while the fragment
     * is attached.
     */
    fun scrollToTop() {
        if (isAdded) {
            binding.gridRecyclerView.smoothScrollToPosition(0)
        }
    }

    fun update() {
        if (isAdded) {
            adapter?.notifyDataSetChanged()
        }
    }

    // Scrolls to the offer with the given id and opens its details
    fun scrollToOffer(offerId: String) {
        // A match must be a Product with the same guid; the delayed block then opens it or shows
        // the content-not-available dialog.
        if (isAdded) {
            // Find the offer in the list by its id
            var item = offerList.withIndex()
                .firstOrNull() { it.value is ProductOffer.Product && (it.value as ProductOffer.Product).guid == offerId }
            // Waits 1000 ms and checks isAdded again, since the fragment can leave the screen
            // during the delay. A missing offer scrolls to position 0.
            Handler().postDelayed({
                if (isAdded) {
                    binding.gridRecyclerView.smoothScrollToPosition(item?.index ?: 0)
                    if (item?.value is ProductOffer.Product) {
                        var bottomSheetDialogFragment = FlexibleOfferDetailsFragment.newInstance(
                            paramType = item?.value as ProductOffer.Product,
                            source = "offers"
                        )
                        val fm: FragmentManager = childFragmentManager
                        val ft: FragmentTransaction = fm.beginTransaction()
                        // The sheet is not shown once the child fragment manager has saved its
                        // state, because committing a transaction after that point throws.
                        if (!this@OfferListFragment.childFragmentManager.isStateSaved()) {
                            bottomSheetDialogFragment.show(ft, "filter_page")
                        }
                    } else {
                        // Offer not found: show the content not available dialog
                        if (activity is MainActivity) {
                            (activity as MainActivity).showContentNotAvailableDialog()
                        }
                    }
                }
            }, 1000)


        }

    }

    /**
     * Forces the keyboard open through toggleSoftInput, whatever view has focus.
     */
    fun showSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Closes the keyboard for the window of the given view; with a null view the token passed is
     * null.
     */
    fun hideSoftKeyboard(activity: Activity, view: View?) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun nothingSelected() {

    }
}
