/*
 * Shows product offers as swipeable pages, one per product group, with a horizontal list of group
 * tabs above them that both follows and drives the selected page. Offers come from the view
 * model's in-memory cache, and when no download has begun a download is started whose callback
 * adds each non-empty group as a page and finally a page holding every offer. OfferMainManager
 * holds the shared offer lists and the selected group index that pages, tabs and tracking all read
 * and write. A FlexibleOfferListViewModel reused from the navigation backstack drives search,
 * filtering and menu animations through observable callbacks that are added in onActivityCreated
 * and removed in onDestroyView. Searching swaps the pager for a single result list in a child
 * container, and the filter bottom sheet reports back through filterItem, which rebuilds the
 * pager.
 */
package dk.calderex.sengrosapp.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.ProductGroupItemAdapter
import dk.calderex.sengrosapp.adapters.ProductGroupSelectionListener
import dk.calderex.sengrosapp.analytics.DelayedTracker
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.customlayouts.CenterLayoutManager
import dk.calderex.sengrosapp.data.NotificationMessage
import dk.calderex.sengrosapp.data.OfferFilter
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferGroup
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.databinding.FragmentOfferMainBinding
import dk.calderex.sengrosapp.di.DaggerOfferViewModelComponent
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.Direction
import dk.calderex.sengrosapp.enums.DownloadOffersProgressEnum
import dk.calderex.sengrosapp.enums.MenuAnimationEnum
import dk.calderex.sengrosapp.enums.OfferListSearchEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetProductFilterPicker
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.NavigationPageManager
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.managers.OfferMainManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.push.Pages
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel
import dk.calderex.sengrosapp.viewmodels.OfferListSettingsViewModel
import dk.calderex.sengrosapp.viewmodels.OfferMainViewModel
import java.util.UUID
import javax.inject.Inject

/**
 * Implements the filter picker's listener so the bottom sheet opened by openFilter can call
 * filterItem here. The host must implement OnListFragmentInteractionListener and is also cast to
 * MainActivity for its offer and store managers.
 */
class OfferOverviewFragment : Fragment(), BaseFragment, BottomSheetProductFilterPicker.BottomSheetProductFilterPickerListener {

    /**
     * Set in onAttach from the host and cleared in onDetach; used to show the main tabs when the
     * page changes.
     */
    private var listener: OnListFragmentInteractionListener? = null
    /**
     * Fragment-scoped; supplies offers from memory and starts the download. Its offerManager is
     * set from MainActivity in onActivityCreated before either is used.
     */
    private lateinit var viewModel: OfferMainViewModel
    /**
     * Activity-scoped, so its filtered flag and stored search list are shared with other fragments
     * of the same activity.
     */
    private lateinit var offerSettingsViewModel: OfferListSettingsViewModel
    /**
     * Taken from the navigation backstack when one exists, so its search, filter and animation
     * state outlive this fragment's view.
     */
    private lateinit var offerListViewModel: FlexibleOfferListViewModel
    private lateinit var binding: FragmentOfferMainBinding
    /**
     * Replaced by setupViewPager and filterItem, which each create a new adapter; code reading it
     * must run after setupViewPager.
     */
    private lateinit var offerListPagerAdapter: OffersPagerAdapter
    private lateinit var productGroupAdapter: ProductGroupItemAdapter
    private var snapHelper: LinearSnapHelper? = null
    private lateinit var layoutManager: CenterLayoutManager
    /**
     * Keeps a leftward scroll from queueing more than one delayed jump to the first tab.
     */
    private var isScrollingToStart = false
    /**
     * Running sum of the tab list's horizontal scroll offsets in pixels; reset to 0 by the delayed
     * jump to the start.
     */
    private var currentTypeListScroll = 0
    private val scrollingRight = 1
    private val scrollingLeft = -1
    private lateinit var delayedSearchTracker: DelayedTracker
    /**
     * Last horizontal scroll direction of the tab list, holding scrollingRight or scrollingLeft.
     */
    private var scrollDirection = scrollingLeft
    /**
     * Set once offers have been shown, from memory or after the download;
     * downloadFinishedObservable checks it so loadOffers runs once.
     */
    var isOffersLoaded = false
    var isAnimating = false

    /**
     * Injected in onCreate; holds the view models kept across navigation and is searched in
     * onActivityCreated.
     */
    @Inject
    lateinit var fragmentNavigaton: ViewModelBackstack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built on the app-wide offer component; inject must run here, before
        // fragmentNavigaton is read in onActivityCreated.
        val component = DaggerOfferViewModelComponent.builder().offerComponent(App.offerComponent).build()
        component.inject(this)
        // Bound to the main looper and this fragment's lifecycle; used for the search event in
        // searchCallback.
        delayedSearchTracker = DelayedTracker(Looper.getMainLooper(), lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOfferMainBinding.inflate(inflater, container, false)
        // The empty-search state starts hidden; searchCallback shows it only when a search yields
        // no offers.
        binding.searchEmptyStateLayout.visibility = View.GONE
        return binding.root
    }

    override fun onDestroyView() {
        offerListPagerAdapter.clearAdapter()
        // Each view creation adds these callbacks again in onActivityCreated, so they are removed
        // here; otherwise they would keep referring to an old binding.
        offerSettingsViewModel.isFilteredObservable.removeOnPropertyChangedCallback(filteredObservable)
        super.onDestroyView()
        offerListViewModel.menuAnimationObservable.removeOnPropertyChangedCallback(animationCallback)
        offerListViewModel.searchingObservable.removeOnPropertyChangedCallback(searchCallback)
    }

    /**
     * Refreshes tabs and pages from the in-memory offers after the download finishes. Does nothing
     * when the fragment isn't added, since the binding and adapters belong to a view that may be
     * gone.
     */
    fun loadOffers() {
        if (isAdded) {
            binding.offerListPager.visibility = View.VISIBLE
            val productOfferList = viewModel.loadOffersFromMemory(true)
            val productGroupList = ArrayList<ProductGroup>()
            for (item in productOfferList) {
                // A group without a ProductGroup still gets a tab holding an empty ProductGroup,
                // so tab indices stay aligned with pager pages.
                val productGroupItem = item.productGroup ?: ProductGroup()
                productGroupList.add(productGroupItem)
            }
            setProductGroupList(productGroupList)
            offerListPagerAdapter.setProductOffers(productOfferList)
        }
    }

    /**
     * True until the first onPageSelected after the page callback is registered; that first call
     * only scrolls the tab list.
     */
    var first = true

    override fun onResume() {
        // onPageSelected skips tracking on its first call, so the default first category is
        // tracked here.
        if (OfferMainManager.selectedProductGroupIndexFilter == 0) {
            trackSelectedCategory(0)
        }
        TrackingManager.trackScreen(ScreenTracking.offers)
        NavigationPageManager.isAtTopLevel = true
        // Observed with the fragment as owner and removed in onPause, so download changes are
        // handled only while resumed.
        offerListViewModel.getDownloadOffersLive().observe(this, downloadFinishedObservable)
        super.onResume()
    }

    override fun onPause() {
        NavigationPageManager.isAtTopLevel = false
        offerListViewModel.getDownloadOffersLive().removeObserver(downloadFinishedObservable)
        super.onPause()
    }

    fun bindMessageObserver() {
        NotificationMessageManager.notificationArrivedObservable.addOnPropertyChangedCallback(messageArrivedObservable)
    }

    fun cleanupMessageObservable() {
        NotificationMessageManager.notificationArrivedObservable.removeOnPropertyChangedCallback(messageArrivedObservable)
    }

    override fun onStart() {
        super.onStart()
        // Paired with cleanupMessageObservable in onStop, so the notification icon is refreshed
        // only while started.
        bindMessageObserver()
    }

    override fun onStop() {
        super.onStop()
        cleanupMessageObservable()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(OfferMainViewModel::class.java)
        offerSettingsViewModel = ViewModelProvider(requireActivity()).get(OfferListSettingsViewModel::class.java)
        (activity as MainActivity?)?.showMainNavigationTabs(true)

        // MainActivity's manager must be set before setupViewPager calls loadOffersFromMemory and
        // getOfferList.
        viewModel.offerManager = (activity as MainActivity).flexibleOfferManager
        // Built on every call but used only when the backstack holds no FlexibleOfferListViewModel
        // yet.
        val viewModelItem = FlexibleOfferListViewModel((activity as MainActivity).flexibleOfferManager, (activity as MainActivity).storeManager)
        val uuid = UUID.randomUUID().toString()
        val viewModelBackstackItem = ViewModelBackstackItem(uuid, viewModelItem, false)
        // Only the first FlexibleOfferListViewModel on the backstack counts; when one is found,
        // nothing is added to the backstack.
        val existingViewModel = fragmentNavigaton.viewModelBackstack.firstOrNull {

            it.viewModel is FlexibleOfferListViewModel
        }?.viewModel as? FlexibleOfferListViewModel

        offerListViewModel = if (existingViewModel == null) {
            fragmentNavigaton.viewModelBackstack.add(viewModelBackstackItem)
            viewModelItem
        } else {
            existingViewModel
        }

        binding.searchLayout.binding.topBarSearch.addTextChangedListener(offerListViewModel.searchTextWatcher)
        offerSettingsViewModel.isFilteredObservable.addOnPropertyChangedCallback(filteredObservable)
        // The callback fires only on later changes, so the current filtered state is applied to
        // the options text here.
        if (offerSettingsViewModel.isFilteredObservable.get()) {
            binding.topbarOfferNav.binding.topbarOptionsText.setTypeface(null, Typeface.BOLD)
        }
        binding.vm = offerListViewModel

        binding.topbarOfferNav.binding.topbarOptionsText.setOnClickListener {
            getSegmentsAndOpenFilter()
        }
        offerListViewModel.menuAnimationObservable.addOnPropertyChangedCallback(animationCallback)
        offerListViewModel.searchingObservable.addOnPropertyChangedCallback(searchCallback)

        val productTypeSelectionListener: ProductGroupSelectionListener = object : ProductGroupSelectionListener {
            // Runs when a tab is tapped. Tapping the tab of the page already shown scrolls every
            // created page to its top before the page is set.
            override fun typeSelected(type: ProductGroup, index: Int) {
                if ((binding.offerListPager.currentItem == index)) {
                    offerListPagerAdapter.scrollAllToTop()
                }
                // Selecting the first tab resets the adapter's scrolled flag and selection at once
                // rather than waiting for onPageSelected.
                if (index == 0) {
                    productGroupAdapter.setHasScrolled(false)
                    productGroupAdapter.setSelectedIndex(index)
                    productGroupAdapter.notifyDataSetChanged()
                }
                // For the first two tabs the list is moved back to its start 500 ms later, after
                // the page change has begun; the delayed block checks isAdded because the view may
                // be gone by then.
                if (index < 2) {
                    Handler().postDelayed({
                        if (isAdded) {
                            binding.offerTypeList.scrollToPosition(0)
                        }
                    }, 500)
                }
                // Setting the page triggers onPageSelected, which stores the index and tracks the
                // category.
                binding.offerListPager.currentItem = index
            }
        }

        // Starts with the saved selected index so the highlighted tab survives view recreation.
        productGroupAdapter = ProductGroupItemAdapter(App.getContext(), productTypeSelectionListener, OfferMainManager.selectedProductGroupIndexFilter)
        layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.offerTypeList.layoutManager = layoutManager
        binding.offerTypeList.adapter = productGroupAdapter
        snapHelper = LinearSnapHelper()
        snapHelper!!.attachToRecyclerView(binding.offerTypeList)
        // View state saving is off, so the selected page comes from
        // OfferMainManager.selectedProductGroupIndexFilter rather than restored state.
        binding.offerListPager.isSaveEnabled = false
        binding.offerListPager.reduceDragSensitivity()
        // Reset for every new view, so the next first page selection is treated as the initial
        // one.
        first = true
        binding.offerListPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Later selections, by swipe or by code, store the index, bring the tab menu back
                // in, show the main tabs and track the category; page 0 leaves the scrolled flag
                // unchanged.
                if (!first) {
                    selectProductGroupByIndex(position)
                    animateMenuIn()
                    listener?.showMainNavigationTabs(true)
                    if (position != 0) {
                        productGroupAdapter.setHasScrolled(true)
                    }
                    productGroupAdapter.notifyItemChanged(0)
                    trackSelectedCategory(position)
                } else {
                    // The first selection follows attaching the adapter, so instead of a user
                    // change the tab list is scrolled to the saved index 500 ms later.
                    Handler().postDelayed({
                        if (isAdded) {
                            binding.offerTypeList.smoothScrollToPosition(OfferMainManager.selectedProductGroupIndexFilter)
                        }
                    }, 500)
                    first = false
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.offerTypeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentTypeListScroll += dx
                if (dx > 0) {
                    scrollDirection = scrollingRight
                }
                if (dx < 0) {
                    scrollDirection = scrollingLeft
                    // Example: scroll right by 250 px, then left by 180 px; the sum is 70, below
                    // 100, so one jump to the first tab is queued for 500 ms later and the sum is
                    // reset to 0.
                    if (currentTypeListScroll < 100 && !isScrollingToStart) {
                        isScrollingToStart = true
                        Handler().postDelayed({
                            if (isAdded) {
                                binding.offerTypeList.scrollToPosition(0)
                            }
                            // The reset runs even when the fragment is no longer added, so
                            // isScrollingToStart never stays true.
                            currentTypeListScroll = 0
                            isScrollingToStart = false
                        }, 500)
                    }
                }
            }
        })
        // Runs after the page callback is registered, so the selection caused by attaching the
        // adapter reaches the first-call branch above.
        setupViewPager()
    }

    private fun trackSelectedCategory(position: Int) {
        // Groups are added to the pager as they download, so a position can exceed them; nothing
        // is tracked then.
        val pagedGroups = offerListPagerAdapter.productOfferList
        if (position < pagedGroups.size) {
            val offerGroup = pagedGroups[position]
            // Each product adds its number with a leading space and trailing comma; products 12
            // and 34 give " 12, 34,". Entries that are not ProductOffer.Product are skipped.
            var currentProductList = ""
            for (it in offerGroup.offerList) {
                if (it is ProductOffer.Product) {
                    currentProductList = currentProductList.plus(" ${it.product?.productNumber},")
                }
            }

            // The first category tracked after opening from a push is reported for the push screen
            // and the flag is cleared, so later ones use the offers screen; without an activity
            // screenTrack is null.
            val screenTrack = activity?.let {
                val dataPreferences = DataPreferences(it)
                if (dataPreferences.openedFromPush) {
                    dataPreferences.openedFromPush = false
                    ScreenTracking.push
                } else {
                    ScreenTracking.offers
                }
            }
            TrackingManager.track(
                TrackEvent.viewCategory, arrayOf(
                    TrackParam.categoryId to offerGroup.productGroupType,
                    TrackParam.category to offerGroup.productGroup?.fieldExternalId,
                    TrackParam.categoryListedProducts to currentProductList
                ), screenTrack
            )
        }
    }

    /**
     * Waits 1000 ms so pages can be created, then asks the adapter for the deep-linked page and
     * switches to it after another 1000 ms. A negative result means nothing matched or there was
     * no pending offer-list notification.
     */
    fun scrollToOfferIfNavigatedFromDeepLink(isAllOffersDownloaded: Boolean) {
        Handler().postDelayed({
            if (isAdded) {
                val index = offerListPagerAdapter.scrollToDeepLinkOffer(isAllOffersDownloaded)
                if (index >= 0) {
                    Handler().postDelayed({
                        binding.offerListPager.currentItem = index
                    }, 1000)
                }
            }
        }, 1000)
    }


    /**
     * Replaces the fragment in the offer list container, used for search results and single group
     * lists. The change is not added to the back stack, so back does not undo it.
     */
    fun loadOfferList(pagingDirection: Direction, fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.disallowAddToBackStack()
        when (pagingDirection) {
            Direction.RIGHT -> {
                // RIGHT brings the new list in from the right and sends the old one left; the pop
                // animations mirror this. LEFT is the reverse, and any other direction slides up
                // from the bottom.
                transaction.setCustomAnimations(R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right)
            }
            Direction.LEFT -> {
                transaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right, R.anim.enter_right, R.anim.exit_left)
            }
            else ->
                transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.hold_anim, R.anim.hold_anim, R.anim.slide_out_bottom)
        }
        transaction.replace(R.id.offer_list_container, fragment)
        transaction.commit()
    }


    /**
     * Sets up tabs and pager from the in-memory offers and starts the download when none has
     * begun. filterItem calls it again to restore the unfiltered pager.
     */
    fun setupViewPager() {
        val currentDownloadOfferStatus = offerListViewModel.getDownloadOffersLive().value ?: DownloadOffersProgressEnum.DOWNLOAD_NOT_STARTED
        // With no download begun, the shared lists are emptied first so no earlier groups are
        // shown before the download fills them.
        if (currentDownloadOfferStatus == DownloadOffersProgressEnum.DOWNLOAD_NOT_STARTED) {
            OfferMainManager.productGroupOffers = ArrayList()
            OfferMainManager.filteredProductGroupOffers = ArrayList()
            OfferMainManager.allOffers = ArrayList()
        }
        val productOfferList = viewModel.loadOffersFromMemory(true)
        val productGroupList = ArrayList<ProductGroup>()
        for (item in productOfferList) {
            val productGroupItem = item.productGroup ?: ProductGroup()
            productGroupList.add(productGroupItem)
        }
        setProductGroupList(productGroupList)
        // A new adapter replaces any previous one; an offscreen limit of 1 keeps one page on each
        // side of the current one created.
        offerListPagerAdapter = OffersPagerAdapter(this, productOfferList)
        binding.offerListPager.offscreenPageLimit = 1
        binding.offerListPager.adapter = offerListPagerAdapter

        // Pages are shown at once only when offers are in memory and the download has finished or
        // they were already loaded; otherwise the pager stays invisible until groups arrive.
        if (productOfferList.isNotEmpty() && (currentDownloadOfferStatus == DownloadOffersProgressEnum.DOWNLOAD_FINISHED || currentDownloadOfferStatus == DownloadOffersProgressEnum.OFFERS_LOADED)) {
            // The saved page is set 100 ms later, after the adapter has been attached.
            Handler().postDelayed({
                binding.offerListPager.currentItem = OfferMainManager.selectedProductGroupIndexFilter
            }, 100)
            binding.offerListPager.visibility = View.VISIBLE
            binding.offerTypeList.smoothScrollToPosition(OfferMainManager.selectedProductGroupIndexFilter)
            isOffersLoaded = true
            scrollToOfferIfNavigatedFromDeepLink(true)
        } else {
            offerListViewModel.setOfferList(ArrayList())
            binding.offerListPager.visibility = View.INVISIBLE
        }
        if (currentDownloadOfferStatus == DownloadOffersProgressEnum.DOWNLOAD_NOT_STARTED) {
            binding.offerListPager.visibility = View.INVISIBLE
            // The filter button stays disabled until the download reports success or failure.
            binding.topbarOfferNav.binding.topbarOptionsText.isEnabled = false
            getOfferList()
        }

        // Any horizontal movement of the tab list marks the adapter as scrolled; each call of
        // setupViewPager adds another such listener.
        binding.offerTypeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dx != 0) {
                    productGroupAdapter.setHasScrolled(true)
                }
            }

        })
    }

    /**
     * Each downloaded group is added as a page and as a content item in the same order. Groups
     * without offers are skipped.
     */
    fun getOfferList() {
        viewModel.getOfferList(object : FlexibleOfferManager.DataDownloadedListener {
            override fun onOffersInProductGroupDownloaded(pog: ProductOfferGroup, productGroup: ProductGroup, index: Int) {
                // Groups arrive one by one with their download index. Tabs are refreshed from
                // OfferMainManager's resolved groups before the page is appended, and when the
                // index is the saved selection the pager jumps to it and becomes visible.
                if (pog.offerList.isNotEmpty() && isAdded) {
                    setProductGroupList(OfferMainManager.resolveProductGroupFilter())
                    offerListPagerAdapter.addOfferList(pog)
                    OfferMainManager.allContentItems.add(pog)
                    if (index == OfferMainManager.selectedProductGroupIndexFilter) {
                        binding.offerListPager.currentItem = index
                        binding.offerListPager.visibility = View.VISIBLE
                        binding.offerTypeList.smoothScrollToPosition(index)
                    }
                    // Any newly added group may hold the deep-linked offer, so the lookup is
                    // retried, without the not-available dialog since more groups may follow.
                    scrollToOfferIfNavigatedFromDeepLink(false)
                }
            }

            override fun onDataDownloadedSuccessful(newOfferList: List<ProductOffer>) {
                // On success the tabs include the show-all entry, and a page holding every
                // downloaded offer is appended last; its type number is the count of non-empty
                // groups.
                setProductGroupList(OfferMainManager.resolveProductGroupFilterWithShowAll())
                if (newOfferList.isNotEmpty()) {
                    val showAllProductOfferGroup = ProductOfferGroup(ProductGroup("dummyguid", "showall", "Vis alle"), ArrayList(newOfferList), OfferMainManager.getNonEmptyProductGroups().size)
                    offerListPagerAdapter.addOfferList(showAllProductOfferGroup)
                }
                binding.topbarOfferNav.binding.topbarOptionsText.isEnabled = true
                // All groups are present now, so a deep link that matches nothing shows the
                // not-available dialog.
                scrollToOfferIfNavigatedFromDeepLink(true)
                // After 1000 ms every created page refreshes its content.
                Handler().postDelayed({
                    if (isAdded) {
                        offerListPagerAdapter.updateAll()
                    }
                }, 1000)
                if (isAdded) {
                    isOffersLoaded = true
                }
            }

            override fun onProductGroupsDownloaded(productGroups: ArrayList<ProductOfferGroup>) {

            }


            override fun onDataDownloadFailed(errorMessage: String?) {
                // Re-enables the filter button so filtering stays reachable after a failed
                // download.
                binding.topbarOfferNav.binding.topbarOptionsText.isEnabled = true
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that doesn't implement OnListFragmentInteractionListener throws at attach time.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener")
        }
    }

    /**
     * Reads ViewPager2's private RecyclerView and that view's touch slop by reflection, so it
     * depends on those field names; a missing field throws NoSuchFieldException.
     */
    fun ViewPager2.reduceDragSensitivity() {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // A larger touch slop makes the pager need a longer drag before it starts paging
        touchSlopField.set(recyclerView, touchSlop * 6)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Any running animation of either view is cancelled first so two animations don't act on it at
     * once. The tab list slides back to its resting position while the pager moves 48 units,
     * converted by toPx, down to make room.
     */
    fun animateMenuIn() {
        isAnimating = true
        binding.offerTypeList.animate().cancel()
        binding.offerListPager.animate().cancel()
        binding.offerTypeList.visibility = View.VISIBLE
        binding.offerTypeList.animate().setStartDelay(0).translationY(0f.toPx()).setUpdateListener { animator ->

        }.withEndAction {

        }.setDuration(300).start()
        binding.offerListPager.animate().setStartDelay(0).translationY(48f.toPx()).setUpdateListener { animator ->

        }.withEndAction {

        }.setDuration(300).start()
    }

    /**
     * Moves the tab list up by its own height and the pager back to 0 so the pager fills the
     * space. Only when the list's slide ends is it hidden and ANIMATED_OUT published.
     */
    fun animateMenuOut() {
        binding.offerTypeList.animate().cancel()
        binding.offerListPager.animate().cancel()
        isAnimating = true
        binding.offerTypeList.animate().setStartDelay(0).translationY(-binding.offerTypeList.height.toFloat()).setUpdateListener { animator ->

        }.withEndAction {
            binding.offerTypeList.visibility = View.INVISIBLE
            offerListViewModel.menuAnimationObservable.set(MenuAnimationEnum.ANIMATED_OUT)
        }.setDuration(300).start()
        binding.offerListPager.animate().setStartDelay(0).translationY(0f).setUpdateListener { animator ->

        }.withEndAction {

        }.setDuration(300).start()

    }

    /**
     * Pages one OfferListFragment per group in productOfferList. The adapter keeps the list
     * reference it was given, so clearAdapter and setProductOffers change that same list object.
     */
    inner class OffersPagerAdapter(val fragment: Fragment, var productOfferList: ArrayList<ProductOfferGroup>) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
        /**
         * Each fragment from createFragment is appended here and removed only by clearAdapter;
         * used to pass scrollToTop and update to every page.
         */
        private var fragmentList = ArrayList<OfferListFragment>()

        fun clearAdapter() {
            productOfferList.clear()
            fragmentList.clear()
            notifyDataSetChanged()
        }

        fun scrollAllToTop() {
            for (item in fragmentList) {
                item.scrollToTop()
            }
        }

        fun updateAll() {
            for (item in fragmentList) {
                item.update()
            }
        }

        /**
         * Handles the pending notification only when its messageType is the offer list page. A
         * group whose name equals messageAction wins first; otherwise the page holding a Product
         * with that guid is looked up.
         */
        fun scrollToDeepLinkOffer(isAllOffersDownloaded: Boolean): Int {
            val notificationDetails = NotificationMessageManager.notificationDetails
            if (notificationDetails != null && notificationDetails.messageType == Pages.OFFER_LIST.label) {
                val similarGroupItem = productOfferList.withIndex().firstOrNull { (index, item) ->
                    item.productGroup?.name == notificationDetails.messageAction
                }
                if (similarGroupItem != null) {
                    NotificationMessageManager.notificationDetails = null
                    return similarGroupItem.index
                }
                val similarOfferItem = productOfferList.withIndex().firstOrNull { (index, item) ->
                    item.offerList.any { it is ProductOffer.Product && it.guid == notificationDetails.messageAction }
                }?.index
                // The page fragment must already exist to scroll inside it. If it doesn't, the
                // notification is kept for a later retry; once all offers are downloaded, the
                // not-available dialog is shown and it is dropped.
                val foundFragment = similarOfferItem?.let { fragmentAt(it) }
                if (foundFragment != null) {
                    foundFragment.scrollToOffer(notificationDetails.messageAction ?: "")
                    NotificationMessageManager.notificationDetails = null
                } else {
                    if (isAllOffersDownloaded) {
                        (activity as? MainActivity)?.showContentNotAvailableDialog()
                        NotificationMessageManager.notificationDetails = null
                    }
                }
                // Returns the offer's page index even when its fragment wasn't found yet, so the
                // caller still switches to that page.
                return similarOfferItem ?: -1
            } else {
                return -1
            }
        }

        /**
         * The list is replaced 100 ms later. Existing pages are reloaded in place
         * only when their count equals the new group count.
         */
        fun setProductOffers(newProductOfferList: ArrayList<ProductOfferGroup>) {
            Handler().postDelayed({
                productOfferList.clear()
                productOfferList.addAll(newProductOfferList)
                // Example: three created pages and three new groups make each page reload its
                // offers; with two created pages only notifyDataSetChanged runs.
                if (fragmentList.size == newProductOfferList.size) {
                    for (index in newProductOfferList.indices) {
                        fragmentAt(index)?.reloadFragment(newProductOfferList[index].offerList)
                    }
                }
                notifyDataSetChanged()
            }, 100)
        }

        /**
         * Appends one page and signals a full change; the stable ids from getItemId let existing
         * pages keep their fragments.
         */
        fun addOfferList(pog: ProductOfferGroup) {
            productOfferList.add(pog)
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            // The fragment receives an empty list, its group and its position, and is recorded in
            // fragmentList for scrollAllToTop and updateAll.
            val offerListFragment = OfferListFragment.newInstance(ArrayList(), "", productOfferList[position].productGroup, position)
            fragmentList.add(offerListFragment)
            return offerListFragment
        }

        override fun getItemCount(): Int = productOfferList.size
        /**
         * Ids come from the group type's hash so each group keeps its fragment when the list
         * changes. containsItem uses the same mapping; if the two differ, FragmentStateAdapter
         * treats live pages as removed.
         */
        override fun getItemId(position: Int): Long {
            return productOfferList[position].productGroupType.hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return productOfferList.any { it.productGroupType.hashCode().toLong() == itemId }
        }

        private fun fragmentAt(position: Int): OfferListFragment? {
            // FragmentStateAdapter tags its fragments "f" followed by the item id, so the page for
            // a position is found through the child fragment manager; null when it hasn't been
            // created.
            return fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position)) as? OfferListFragment
        }
    }

    /**
     * Implemented by the host; this fragment calls showMainNavigationTabs through listener when a
     * page is selected.
     */
    interface OnListFragmentInteractionListener {
        fun hideMainNavigationTabs(animated: Boolean)

        fun showMainNavigationTabs(animated: Boolean)
    }

    override fun dialogDismissed() {

    }

    override fun selectSegment(segments: List<Segment>) {

    }

    /**
     * Called by the filter bottom sheet. Settings are reset first; a non-empty category filters
     * the offers and rebuilds the pager from the filtered groups at the first tab, while an empty
     * category clears the filter and rebuilds the unfiltered pager.
     */
    override fun filterItem(paramType: BottomSheetParameterType?, filter: OfferFilter, shouldPop: Boolean) {
        offerSettingsViewModel.resetSettings()

        if (isAdded) {
            if (!filter.category.isNullOrEmpty()) {
                offerSettingsViewModel.isFilteredObservable.set(true)
                offerListViewModel.setFilter(filter, "")
                OfferMainManager.filterOffers(filter)
                OfferMainManager.selectedProductGroupIndexFilter = 0

                // Tabs come from the non-empty filtered offers and pages from the non-empty
                // filtered groups; the two lists must line up for tab indices to match pages.
                val filteredOffers = OfferMainManager.getNonEmptyFilteredOffers()
                val filteredTypes = ArrayList<ProductGroup>()
                for (item in filteredOffers) {
                    val filteredType: ProductGroup = item.productGroup ?: ProductGroup()
                    filteredTypes.add(filteredType)
                }
                setProductGroupList(filteredTypes)
                offerListPagerAdapter = OffersPagerAdapter(this, OfferMainManager.getNonEmptyFilteredProductgroupOffers())
                binding.offerListPager.adapter = offerListPagerAdapter
                // Tab selection and scroll are reset 1000 ms later, after the new adapter has been
                // attached.
                Handler().postDelayed({
                    if (isAdded) {
                        productGroupAdapter.setHasScrolled(false)
                        productGroupAdapter.setSelectedIndex(0)
                        productGroupAdapter.notifyDataSetChanged()
                        binding.offerTypeList.scrollToPosition(0)
                    }
                }, 1000)
            } else {
                offerSettingsViewModel.isFilteredObservable.set(false)
                OfferMainManager.isFiltered = false

                // Rebuilds tabs and pages from the in-memory offers; a download starts only when
                // none has begun.
                setupViewPager()
                // The tab list is moved toward the second tab first, then 1500 ms later the
                // selection is reset to 0, the list jumps to its start and the pager refreshes.
                binding.offerTypeList.smoothScrollToPosition(1)
                Handler().postDelayed({
                    if (isAdded) {
                        OfferMainManager.selectedProductGroupIndexFilter = 0
                        productGroupAdapter.setHasScrolled(false)
                        productGroupAdapter.setSelectedIndex(0)
                        productGroupAdapter.notifyDataSetChanged()
                        binding.offerTypeList.scrollToPosition(0)
                        offerListPagerAdapter.notifyDataSetChanged()
                    }
                }, 1500)
            }
        }
    }

    /**
     * Opens the filter after the segment list is fetched; on failure it still opens with no
     * segments. Store results are ignored.
     */
    fun getSegmentsAndOpenFilter() {
        offerListViewModel.getSegmentList(object : StoreManager.DataDownloadedListener {
            override fun onStoreDataDownloadedSuccesful(storeList: List<Store>) {
            }

            override fun onSegmentDataDownloadedSuccesful(segmentList: List<Segment>) {
                openFilter(segmentList)
            }

            override fun onDataDownloadFailed() {
                openFilter(ArrayList())
            }
        })
    }

    /**
     * Refreshes the top bar's notification icon on every change of the shared notification
     * observable; a message whose noMessage is false is first replaced by one with null fields and
     * noMessage true.
     */
    val messageArrivedObservable = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            val message = NotificationMessageManager.notificationArrivedObservable.get() as NotificationMessage?
            if (message?.noMessage == false) {
                NotificationMessageManager.notificationArrivedObservable.set(NotificationMessage(null, null, true))
            }
            binding.topbarOfferNav.updateNotificationIcon()
        }
    }

    val animationCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // SHOULD_ANIMATE_IN and SHOULD_ANIMATE_OUT start the animations; ANIMATED_OUT,
            // published by animateMenuOut, and other values fall to the empty branch and start
            // nothing.
            when (offerListViewModel.menuAnimationObservable.get() as MenuAnimationEnum?) {
                MenuAnimationEnum.SHOULD_ANIMATE_IN -> {
                    animateMenuIn()
                }
                MenuAnimationEnum.SHOULD_ANIMATE_OUT -> {
                    animateMenuOut()
                }
                else -> {
                }
            }
        }
    }

    val searchCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (offerListViewModel.searchingObservable.get() as OfferListSearchEnum?) {
                // Leaving search restores tabs and pager, hides the result container and empty
                // state, and reloads the list for the current group filter when one is set.
                OfferListSearchEnum.NOT_SEARCHING -> {
                    binding.offerTypeList.visibility = View.VISIBLE
                    binding.offerListPager.visibility = View.VISIBLE
                    binding.offerListContainer.visibility = View.GONE
                    (activity as MainActivity?)?.showMainNavigationTabs(true)
                    val productGroup = OfferMainManager.currentProductGroupFilter
                    if (productGroup != null) {
                        shouldLoadOfferList(OfferMainManager.selectedProductGroupIndexFilter, productGroup)
                    }
                    binding.searchEmptyStateLayout.visibility = View.GONE
                }
                OfferListSearchEnum.SHOULD_START_LOADING_SEARCH -> {
                    // Results are the currently shown offers passed through the manager's
                    // deepCopyCreateHeadersAndSort; with no activity or no list the result is
                    // empty and the empty state appears.
                    val offerManager = (activity as MainActivity?)?.flexibleOfferManager
                    val offersearchViewModel = ViewModelProvider(requireActivity()).get(OfferListSettingsViewModel::class.java)
                    val offerList = offerManager?.deepCopyCreateHeadersAndSort(offerListViewModel.currentShownOfferList.value
                        ?: ArrayList()) ?: ArrayList()

                    val searchText: String = binding.searchLayout.binding.topBarSearch.text.toString()

                    delayedSearchTracker.track(1200, TrackEvent.offerSearch, arrayOf(TrackParam.NAME to searchText),
                        ScreenTracking.offers)
                    binding.searchEmptyStateLayout.visibility = if (offerList.isEmpty()) View.VISIBLE else View.GONE
                    // Results are stored under "searchid" in the activity-scoped settings view
                    // model, and the fragment opened below is created with that same id.
                    offersearchViewModel.addOfferList("searchid", offerList)
                    val searchFragment = OfferListFragment.newInstance(ArrayList(), "searchid")
                    binding.offerTypeList.visibility = View.GONE
                    binding.offerListPager.visibility = View.GONE
                    binding.offerListContainer.visibility = View.VISIBLE
                    loadOfferList(Direction.UP, searchFragment)
                    // STARTED_LOADING_SEARCH falls into the empty branch on the next callback, so
                    // the result fragment is opened once per request.
                    offerListViewModel.searchingObservable.set(OfferListSearchEnum.STARTED_LOADING_SEARCH)
                    (activity as MainActivity?)?.hideMainNavigationTabs(true)
                }
                else -> {
                }
            }
        }
    }

    val filteredObservable = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Bold options text marks an active filter; normal text means none.
            if (offerSettingsViewModel.isFilteredObservable.get()) {
                binding.topbarOfferNav.binding.topbarOptionsText.setTypeface(null, Typeface.BOLD)
            } else {
                binding.topbarOfferNav.binding.topbarOptionsText.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * On DOWNLOAD_FINISHED the offers are loaded once, guarded by isOffersLoaded, and
     * OFFERS_LOADED is published; that value then only makes the pager visible.
     */
    val downloadFinishedObservable = Observer<DownloadOffersProgressEnum> {
        when (it) {
            DownloadOffersProgressEnum.DOWNLOAD_FINISHED -> {
                if (!isOffersLoaded) {
                    loadOffers()
                    isOffersLoaded = true
                    offerListViewModel.offerManager.downloadOffersCompleted.value = DownloadOffersProgressEnum.OFFERS_LOADED
                }
            }
            DownloadOffersProgressEnum.OFFERS_LOADED -> {
                binding.offerListPager.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * The index is stored even when it lies past the tab list; the tab highlight and scroll change
     * only when it is in range.
     */
    fun selectProductGroupByIndex(index: Int) {
        val old = OfferMainManager.selectedProductGroupIndexFilter
        OfferMainManager.selectedProductGroupIndexFilter = index
        if (index < productGroupAdapter.currentList.size) {
            productGroupAdapter.setSelectedIndex(OfferMainManager.selectedProductGroupIndexFilter)
            productGroupAdapter.notifyDataSetChanged()
            binding.offerTypeList.smoothScrollToPosition(index)
        }
    }

    /**
     * Hides the keyboard, then shows the filter sheet with the current filter, or an empty
     * OfferFilter when there is none, plus the relevant categories and groups. segments is cast,
     * so it must be an ArrayList at runtime.
     */
    fun openFilter(segments: List<Segment>) {
        activity?.let { hideSoftKeyboard(it, binding.root) }
        val filterPage = BottomSheetProductFilterPicker.newInstance(
            BottomSheetParameterType.ADD_ITEM, offerListViewModel.currentFilter
                ?: OfferFilter(ArrayList(), ArrayList(), null), segments as ArrayList<Segment>, offerListViewModel.getCurrentRelevantCategories(),
            offerListViewModel.getCurrentRelevantProductGroups(false))
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        // The sheet is shown through the child fragment manager only while the fragment is added.
        if (isAdded) {
            filterPage.show(ft, "filter_page")
        }
    }

    fun hideSoftKeyboard(activity: Activity, view: View?) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Loads the list for productGroup only when its mapped index is the selected one. Direction
     * compares oldIndex with the selection: old 3 and selected 1 slide LEFT; equal or smaller
     * slide RIGHT.
     */
    fun shouldLoadOfferList(oldIndex: Int, productGroup: ProductGroup) {
        val indexFromProductGroup = OfferMainManager.mapIndexFromProductGroup(productGroup)
        val selectedProductGroupIndex = OfferMainManager.selectedProductGroupIndexFilter
        if (indexFromProductGroup != null && indexFromProductGroup == selectedProductGroupIndex) {
            OfferMainManager.currentProductGroupFilter = productGroup
            val offerListFragment = OfferListFragment.newInstance(ArrayList(), "", productGroup, OfferMainManager.selectedProductGroupIndexFilter)
            if (oldIndex > OfferMainManager.selectedProductGroupIndexFilter) {
                loadOfferList(Direction.LEFT, offerListFragment)
            } else {
                loadOfferList(Direction.RIGHT, offerListFragment)
            }
        }
    }

    /**
     * Null or empty lists and calls made while not added leave the current tabs unchanged.
     */
    fun setProductGroupList(typeList: List<ProductGroup>?) {
        if ((typeList.isNullOrEmpty() == false) && isAdded) {
            productGroupAdapter.submitList(typeList)
        }
    }

    override fun nothingSelected() {

    }
}
