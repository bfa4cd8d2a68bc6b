/*
 * Drives the home screen. In onCreateView it reuses, or first registers, a shared
 * FindStoreViewModel and HomeViewModel held in the injected ViewModelBackstack. It also tracks app
 * start once per process and asks for an email address when the user has none. In
 * onActivityCreated, after a connectivity check, it loads banners, favourite-store actions,
 * themes, priority offers and call-to-action items, fading each section in as its data arrives. A
 * store selection written to findStoreViewModel.storeSelectedObservable reaches
 * observeSelectedStore, which opens or removes a StoreDetailsFragment in the activity. onCreate
 * must inject the fields before onCreateView reads storeManager and viewModelBackstack, and the
 * notification observer is bound only between onResume and onPause.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.exponea.sdk.Exponea
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.iid.FirebaseInstanceId
import com.ahmadhamwi.tabsync.TabbedListMediator
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.NavigationGraphDirections
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.BannerAdapter
import dk.calderex.sengrosapp.adapters.ThemesAdapter
import dk.calderex.sengrosapp.adapters.remember.CTAListAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.CTAItem
import dk.calderex.sengrosapp.data.InputDialog
import dk.calderex.sengrosapp.data.InputField
import dk.calderex.sengrosapp.data.NotificationMessage
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferGroup
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.data.StoreSelect
import dk.calderex.sengrosapp.databinding.FragmentHomeBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.CtaTypeEnum
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import dk.calderex.sengrosapp.enums.MenuDialogType
import dk.calderex.sengrosapp.enums.SelectStoreEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFragmentDialog
import dk.calderex.sengrosapp.managers.BannerManager
import dk.calderex.sengrosapp.managers.DGFSGeofenceManager
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.MembershipCardManager
import dk.calderex.sengrosapp.managers.NavigationPageManager
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.push.NavigateToPageHelper
import dk.calderex.sengrosapp.push.Pages
import dk.calderex.sengrosapp.utils.BannerAutoScrollerHelper
import dk.calderex.sengrosapp.utils.GravitySnapHelper
import dk.calderex.sengrosapp.utils.NetworkAnalyser
import dk.calderex.sengrosapp.utils.PermissionHelper
import dk.calderex.sengrosapp.utils.PixelDensityConverterUtil
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.BaseViewModel
import dk.calderex.sengrosapp.viewmodels.FindStoreViewModel
import dk.calderex.sengrosapp.viewmodels.HomeViewModel
import dk.calderex.sengrosapp.viewmodels.OfferListSettingsViewModel
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog
import java.util.UUID
import javax.inject.Inject

/**
 * Implements BottomSheetInputDialog.BottomSheetInputFieldListener so the email prompt has
 * somewhere to report to. Only saveDataClicked does any work; the other callbacks are empty.
 */
class HomeFragment : Fragment(), BottomSheetInputDialog.BottomSheetInputFieldListener {

    /**
     * Filled by the Dagger component in onCreate, so it is not available before onCreate has run.
     */
    @Inject
    lateinit var memberCardManager: MembershipCardManager

    @Inject
    lateinit var storeManager: StoreManager

    /**
     * Holds view models that outlive this fragment's view, so the home and store-finder state
     * survive the fragment being recreated.
     */
    @Inject
    lateinit var viewModelBackstack: ViewModelBackstack

    /**
     * A new UserDataManager per fragment instance. It supplies hasEmail, the current store and the
     * member card list used below.
     */
    val userManager = UserDataManager()

    /**
     * Built on the application context rather than the activity, so it does not depend on the
     * fragment being attached.
     */
    private val prefs = DataPreferences(App.context)

    /**
     * Assigned in onCreateView from the backstack, so a recreated fragment gets the same
     * HomeViewModel instance.
     */
    lateinit var viewModel: HomeViewModel
    /**
     * Nullable, so every use goes through safe calls; it is set in onCreateView before any of
     * those uses.
     */
    private var findStoreViewModel: FindStoreViewModel? = null

    /**
     * Stays null until themes load with at least one entry; navigateToThemeIfFromNotification
     * searches its items.
     */
    var themesAdapter: ThemesAdapter? = null
    /**
     * Only initialised inside the banner callback, so it must not be read before banners have
     * loaded.
     */
    lateinit var bannerAutoScroller: BannerAutoScrollerHelper
    lateinit var binding: FragmentHomeBinding

    lateinit var geofencingClient: GeofencingClient


    /**
     * Reacts to a new notification by refreshing the top bar icon. Writing the replacement value
     * inside the callback fires this same callback again. The noMessage check decides whether that
     * second call does anything, so a message is handled only once.
     */
    val messageArrivedObservable = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            NotificationMessageManager.notificationArrivedObservable.get()?.let {
                if (!it.noMessage) {
                    binding.topbarHome.updateNotificationIcon()
                    // Resets the shared observable after handling. This must come after
                    // updateNotificationIcon, or the icon refresh would see the reset value.
                    NotificationMessageManager.notificationArrivedObservable.set(
                        NotificationMessage(
                            null, null, true
                        )
                    )
                }
            }
        }

    }

    /**
     * Builds the view and resolves the shared view models. Both candidate backstack items are
     * created on every call, even when an existing entry is found and the new one is discarded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        prefs.userSessionTerminated = false
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // get the FindStoreModel
        val responsible =
            ViewModelBackstackItem(UUID.randomUUID().toString(), FindStoreViewModel(storeManager.storeList), true)
        // Reuses the first FindStoreViewModel already on the backstack. Only when none exists is
        // the freshly built item added, so at most one FindStoreViewModel is added per call and
        // the earliest one wins.
        findStoreViewModel =
            (viewModelBackstack.viewModelBackstack.firstOrNull { it.viewModel is FindStoreViewModel }
                ?: responsible.also {
                    viewModelBackstack.viewModelBackstack.add(it)
                }).viewModel as FindStoreViewModel

        // get the HomeViewModel
        val backstackItem =
            ViewModelBackstackItem(UUID.randomUUID().toString(), HomeViewModel(), true)
        // Same lookup-or-add pattern as for FindStoreViewModel, keyed on the HomeViewModel type.
        viewModel =
            (viewModelBackstack.viewModelBackstack.firstOrNull { it.viewModel is HomeViewModel }
                ?: backstackItem.also {
                    viewModelBackstack.viewModelBackstack.add(it)
                }).viewModel as HomeViewModel

        // track app open event
        if (HomeViewModel.appStartTracked == false) {
            // The flag lives on HomeViewModel's companion, so it spans fragment instances. It is
            // set before the asynchronous token request so that a second onCreateView cannot start
            // tracking again.
            HomeViewModel.appStartTracked = true
            TrackingManager.identifyExponeaCustomer()

            // The token arrives asynchronously. The listener is registered with the activity so
            // that Play services drops it when that activity stops.
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener(activity!!) { instanceIdResult ->
                    val newToken = instanceIdResult.token
                    Exponea.trackPushToken(newToken)
                }
        }

        // The notification icon opens the notification screen through the global navigation
        // action.
        binding.topbarHome.binding.notificationAnimationView.setOnClickListener {
            findNavController().navigate(NavigationGraphDirections.globalNavigationToNotificationPopBackstack())
        }

        // check if email should be asked
        if (!userManager.hasEmail()) {
            // Shown on every onCreateView while the user has no email, using the child fragment
            // manager. The dialog is tagged with the enum's string form.
            val itemFields = BottomSheetInputDialog.createInputFields(InputDialogTypeEnum.EMAIL)
            BottomSheetFragmentDialog.newInstance(InputDialogTypeEnum.EMAIL, itemFields)
                .also {
                    it.show(childFragmentManager, InputDialogTypeEnum.EMAIL.toString())
                }
        }

        return binding.root
    }

    /**
     * Empty: cancelling the email prompt changes nothing on this screen.
     */
    override fun cancelInputDialogClicked(inputType: InputDialogTypeEnum) {
    }

    override fun nothingSelected() {
    }

    /**
     * Treats the first input field's dataText as the email. With an empty list or null text,
     * neither branch runs and onSaveDataClickedCallback is never called. On success the dialog
     * gets (0, true). On failure it gets (-1, false), and an alert sheet shows the title and
     * description returned by trySaveUserEmail.
     */
    override fun saveDataClicked(
        inputDataList: ArrayList<InputField>,
        inputType: InputDialogTypeEnum,
        onSaveDataClickedCallback: (errorCode: Int, success: Boolean) -> Unit
    ) {
        // check if edit is email
        val inputDataEditText = inputDataList.firstOrNull()
        inputDataEditText?.dataText?.let { email ->

            viewModel.trySaveUserEmail(
                email,
                { // success
                    onSaveDataClickedCallback.invoke(0, true)
                }, { title, description -> // failed
                    onSaveDataClickedCallback.invoke(-1, false)
                    showEmailErrorDialog(title, description)
                })
        }

    }

    override fun inputItemClicked(inputData: InputField, onDataChange: (String) -> Unit) {

    }

    override fun inputItemLoseFocus(inputDialog: InputDialog, inputField: InputField, view: EditText) {
    }

    /**
     * Called from onResume. It pairs with cleanupMessageObservable in onPause so notification
     * updates only touch the binding while the screen is in the foreground.
     */
    fun bindMessageObserver() {
        NotificationMessageManager.notificationArrivedObservable.addOnPropertyChangedCallback(messageArrivedObservable)
    }

    /**
     * Removes the same callback object that was added, which is why messageArrivedObservable is a
     * field and not a new object each time.
     */
    fun cleanupMessageObservable() {
        NotificationMessageManager.notificationArrivedObservable.removeOnPropertyChangedCallback(messageArrivedObservable)
    }

    /**
     * Routes store selections to the UI: STORE_SELECTED opens the details panel for
     * storeSelect.store, NO_STORE_SELECTED removes it, and any other value is ignored. It is
     * attached in onActivityCreated and detached in onDestroyView.
     */
    private val observeSelectedStore = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            findStoreViewModel?.storeSelectedObservable?.get()?.let { storeSelect ->

                when (storeSelect.selectedEnum) {
                    SelectStoreEnum.STORE_SELECTED -> {
                        showStoreDetails(storeSelect.store)
                    }
                    SelectStoreEnum.NO_STORE_SELECTED -> {
                        closeStoreDetails()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The view model outlives the view, so the callback is removed first. Otherwise a later
        // selection would call into a fragment without a view.
        findStoreViewModel?.storeSelectedObservable?.removeOnPropertyChangedCallback(observeSelectedStore)
        super.onDestroyView()
    }

    /**
     * Waits 1000 ms on the main looper before checking for a pending theme notification. isAdded
     * is checked because the fragment may have been detached during the delay.
     */
    fun navigateToThemeIfFromNotification() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (this.isAdded) {
                NotificationMessageManager.notificationDetails?.let {
                    if (it.messageType == Pages.THEME.label) {
                        val theme =
                            themesAdapter?.items?.firstOrNull() { theme -> theme.guid ?: "" == it.messageAction }
                        if (theme != null) {
                            val navDirections = HomeFragmentDirections.navigateToOfferList(
                                OfferListType.THEMES.id,
                                theme.guid ?: "",
                                theme.title ?: ""
                            )
                            // Finds the nav controller from the themes list view, so navigation
                            // uses the graph hosting this fragment.
                            Navigation.findNavController(binding.themesRecyclerView).navigate(navDirections)
                        } else {
                            // No theme matched, for example because filterThemes removed it, so
                            // the activity shows its content-unavailable dialog instead.
                            if (activity is MainActivity) {
                                (activity as MainActivity).showContentNotAvailableDialog()
                            }
                        }
                        // Cleared only for THEME messages, whether or not a match was found.
                        // Notifications of other page types are left in place.
                        NotificationMessageManager.notificationDetails = null
                    }
                }
            }
        }, 1000)
    }

    /**
     * Wires up all data-driven sections. It casts the activity to MainActivity with no type check,
     * so this fragment is expected to be hosted only there.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.activity?.let { act ->

            (act as MainActivity).showMainNavigationTabs(true)
            // Called before any loading below starts.
            act.flexibleOfferManager.client.ifDisposedCreateNew()
            // Scoped to the activity, so the offer lists put here are visible to OfferListFragment
            // and other screens using the same provider.
            val offerListSettingsViewModel = ViewModelProvider(act).get(OfferListSettingsViewModel::class.java)

            // listen for store selections
            findStoreViewModel?.fromHome = true
            // fromHome is set before the callback is attached, so every selection this screen
            // receives carries that flag in the view model.
            findStoreViewModel?.storeSelectedObservable?.addOnPropertyChangedCallback(observeSelectedStore)

            // Everything below, including theme, priority-offer and CTA loading, happens only when
            // a connection is reported. Otherwise an error dialog is shown.
            NetworkAnalyser.hasInternetConnection(act, { hasInternetConnection ->

                if (hasInternetConnection) {
                    // The banner callback can arrive after the fragment has left, hence the
                    // isAdded guard before touching the binding.
                    BannerManager.getBanners { banners ->
                        if (this.isAdded) {
                            // Make adapter for banner recyclerView
                            val adapter =
                                BannerAdapter(banners, viewModel) { id, title, url ->
                                    TrackingManager.track(
                                        TrackEvent.bannerSelected,
                                        arrayOf(
                                            TrackParam.NAME to (title ?: ""),
                                            TrackParam.bannerId to (id ?: "")
                                        )
                                    )
                                    // Each tap is tracked first, then opened through
                                    // NavigateToPageHelper, but only while the fragment is still
                                    // added.
                                    if (this.isAdded) {
                                        if (banners.isNotEmpty()) {
                                            NavigateToPageHelper.navigateNotificationParser(act, url, true)
                                        }
                                    }
                                }

                            // Sets layout and adapter for recyclerView
                            binding.bannerRecyclerView.layoutManager =
                                LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false)
                            // PagerSnapHelper settles the horizontal list on exactly one banner
                            // per swipe.
                            val snapHelper = PagerSnapHelper()
                            snapHelper.attachToRecyclerView(binding.bannerRecyclerView)
                            binding.bannerRecyclerView.adapter = adapter

                            if (banners.isNotEmpty()) {
                                for (banner in banners) {
                                    // One dot tab per banner, so three banners give three tabs at
                                    // positions 0, 1 and 2. TabbedListMediator links those
                                    // positions to the list's scroll position.
                                    binding.tabDots.addTab(binding.tabDots.newTab())
                                }

                                // Mediator makes recyclerView scrolling and dot tabs work together.
                                TabbedListMediator(
                                    binding.bannerRecyclerView,
                                    binding.tabDots,
                                    banners.indices.toList(),
                                    true
                                ).attach()

                                if (banners.size == 1) {
                                    // A single banner needs no page indicator, so the dots are
                                    // hidden.
                                    binding.tabDots.visibility = View.GONE
                                }
                            } else {
                                // With no banners, both the list and the dots are removed from
                                // layout.
                                binding.bannerRecyclerView.visibility = View.GONE
                                binding.tabDots.visibility = View.GONE
                            }

                            // The scroller is created even when there are no banners. Its touch
                            // listener is added so user touches on the list reach the helper.
                            bannerAutoScroller = BannerAutoScrollerHelper(binding.bannerRecyclerView)
                            bannerAutoScroller.run()
                            binding.bannerRecyclerView.addOnItemTouchListener(bannerAutoScroller.onItemTouchListener)
                        }
                    }

                    // May be null. The name text then becomes null, and the navigate button below
                    // dereferences the store.
                    val store = userManager.storeManager.getCurrentStore()

                    // set favorite store name
                    binding.favoriteNameText.text = store?.name?.replace("Sample Wholesale ", "")

                    // When tapping store opening hours: Open detail popup
                    binding.homeOpeninghoursLayout.setOnClickListener {
                        // A tap sends two events, store details and opening-hours popup, both
                        // attributed to the home screen.
                        TrackingManager.track(
                            TrackEvent.homeStoreDetails,
                            arrayOf(
                                TrackParam.storeName to store?.name
                            ),
                            ScreenTracking.home
                        )
                        TrackingManager.track(
                            TrackEvent.openingHoursPopup,
                            arrayOf(
                                TrackParam.storeName to store?.name
                            ),
                            ScreenTracking.home
                        )
                        // Writing STORE_SELECTED here goes through observeSelectedStore, which
                        // calls showStoreDetails. A null guid is sent as an empty string.
                        findStoreViewModel?.storeSelectedObservable?.set(
                            StoreSelect(store?.guid ?: "", store, SelectStoreEnum.STORE_SELECTED)
                        )
                    }

                    // Layout manager for themes
                    binding.themesRecyclerView.layoutManager =
                        LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false)
                    // GravitySnapHelper with START aligns the nearest theme card to the list's
                    // leading edge after a fling.
                    val themeItemSnapHelper = GravitySnapHelper(Gravity.START)
                    themeItemSnapHelper.attachToRecyclerView(binding.themesRecyclerView)

                    binding.homeNavigationLayout.setOnClickListener {
                        TrackingManager.track(
                            TrackEvent.homeStoreNavigate,
                            arrayOf(TrackParam.storeName to store?.name),
                            ScreenTracking.home
                        )
                        // Logged in addition to homeStoreNavigate, with ctaAction set to
                        // "navigate".
                        TrackingManager.track(
                            TrackEvent.cta,
                            arrayOf(TrackParam.ctaTitle to (store?.name), TrackParam.ctaAction to "navigate"),
                            ScreenTracking.home
                        )
                        // Builds a Google Maps directions URI with the store's lat,lng as the
                        // destination. ACTION_VIEW lets any installed app that handles the URI
                        // open it.
                        val uri = Uri.parse(
                            "http://maps.google.com/maps?daddr=${store!!.location.lat},${store.location.lng}"
                        )
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }

                    // Both sizes of the all-offers button lead to the same offers destination.
                    binding.allOffersButtonLarge.setOnClickListener {
                        findNavController().navigate(R.id.navigation_offers)
                    }

                    binding.allOffersButtonSmall.setOnClickListener {
                        findNavController().navigate(R.id.navigation_offers)
                    }

                    binding.themesRecyclerView.itemAnimator = (DefaultItemAnimator())
                    // Nested scrolling is turned off so the surrounding scroll container handles
                    // vertical scrolling.
                    binding.themesRecyclerView.setNestedScrollingEnabled(false)

                    // load Theme data
                    storeManager.getThemeList { success, items ->
                        viewModel.filterThemes(items) { filteredList, offerListsDict ->
                            if (this.isAdded) {

                                // The success flag from getThemeList is not checked. An empty
                                // filtered list, including one from a failed load, hides the theme
                                // header and list.
                                if (filteredList.isEmpty()) {
                                    binding.themesHeader.visibility = View.GONE
                                    binding.themesRecyclerView.visibility = View.GONE
                                } else {
                                    // Merges the per-theme offer lists into the activity-scoped
                                    // map before the adapter exists, so a theme tapped straight
                                    // away can find its list.
                                    offerListSettingsViewModel.offerListToShow.putAll(offerListsDict)
                                    // Setup adapter to recyclerView for themes
                                    themesAdapter =
                                        ThemesAdapter(filteredList, viewModel)
                                    binding.themesRecyclerView.adapter = themesAdapter

                                    // Must run after themesAdapter is assigned, because the
                                    // delayed lookup searches that adapter's items.
                                    navigateToThemeIfFromNotification()

                                    // Each section fades in the same way: alpha 0, then visible,
                                    // then animated to alpha 1 over 300 ms.
                                    binding.themesHeader.alpha = 0f
                                    binding.themesHeader.visibility = View.VISIBLE
                                    binding.themesHeader.animate()
                                        .alpha(1.toFloat())
                                        .setDuration(300)
                                        .start()

                                    binding.themesRecyclerView.alpha = 0f
                                    binding.themesRecyclerView.visibility = View.VISIBLE
                                    binding.themesRecyclerView.animate()
                                        .alpha(1.toFloat())
                                        .setDuration(300)
                                        .start()
                                }

                                // fade in memberCards when data has been loaded
                                if (binding.rememberLayout.visibility != View.GONE) {
                                    // setCTAAdapter sets this layout to GONE when there are no CTA
                                    // items. The surrounding check keeps it hidden instead of
                                    // fading it back in.
                                    binding.rememberLayout.alpha = 0f
                                    binding.rememberLayout.visibility = View.VISIBLE
                                    binding.rememberLayout.animate()
                                        .alpha(1.toFloat())
                                        .setDuration(300)
                                        .start()
                                }

                                // fade in favoriteStore layout
                                binding.favoriteStore.alpha = 0f
                                // The favourite-store block is faded in whenever themes finish
                                // loading, whatever the theme result was.
                                binding.favoriteStore.visibility = View.VISIBLE
                                binding.favoriteStore.animate()
                                    .alpha(1.toFloat())
                                    .setDuration(300)
                                    .start()

                                // fade in PrioFragment when data has been loaded
                                if (binding.prioLayout.visibility != View.GONE) {
                                    // setPrioFragment sets prioLayout to GONE when there are no
                                    // priority offers. In that case the header, layout and large
                                    // button are not faded in.
                                    binding.prioHeader.alpha = 0f
                                    binding.prioHeader.visibility = View.VISIBLE
                                    binding.prioHeader.animate()
                                        .alpha(1.toFloat())
                                        .setDuration(300)
                                        .start()

                                    binding.prioLayout.alpha = 0f
                                    binding.prioLayout.visibility = View.VISIBLE
                                    binding.prioLayout.animate()
                                        .alpha(1.toFloat())
                                        .setDuration(300)
                                        .start()


                                    binding.allOffersButtonLarge.alpha = 0f
                                    binding.allOffersButtonLarge.visibility = View.VISIBLE
                                    binding.allOffersButtonLarge.animate()
                                        .alpha(1.toFloat())
                                        .setDuration(300)
                                        .start()
                                }
                            }
                        }
                    }

                    // Starts the priority-offer download straight away instead of waiting for
                    // themes, so the two sections load in parallel.
                    setPrioFragment()

                    // Called right after theme loading starts and before the fade block above can
                    // run, so the rememberLayout visibility set here is what that block checks.
                    setCTAAdapter()
                } else {
                    // The callback may fire after the fragment has left, so the dialog is only
                    // shown while it is still added.
                    if (this.isAdded) {
                        (act as MainActivity).showErrorDialog(getString(R.string.general_no_internet))
                    }
                }
            })
        }
    }

    /**
     * Downloads priority offers and places an OfferListFragment in prio_layout. Only the success
     * callback acts; the group callbacks and failures are ignored.
     */
    private fun setPrioFragment() {

        viewModel.getPrioOffers(object : FlexibleOfferManager.DataDownloadedListener {
            override fun onOffersInProductGroupDownloaded(
                pog: ProductOfferGroup,
                productGroup: ProductGroup,
                index: Int
            ) { /** do nothing */
            }

            override fun onProductGroupsDownloaded(productGroups: ArrayList<ProductOfferGroup>) { /** do nothing */
            }

            override fun onDataDownloadedSuccessful(offerList: List<ProductOffer>) {
                if (this@HomeFragment.isAdded) {

                    // finds out which height to give PrioLayout regarding
                    // how many items should fit on the line
                    val layoutParams = binding.prioLayout.layoutParams
                    val screenWidth = PixelDensityConverterUtil.screenWidth(requireActivity()).toInt()
                    // Half the screen width minus a margin. For example, with a screen width of
                    // 1080 and 10.toPx() giving 30, itemWidth is 510.
                    val itemWidth = screenWidth / 2 - 10.toPx()

                    when {
                        // With 510 from the example above, three or more offers give a height of
                        // 2040 plus 30.toPx(), and one or two give 1020 plus 15.toPx().
                        offerList.size >= 3 -> {
                            layoutParams.height = itemWidth * 4 + 30.toPx()
                        }
                        offerList.isNotEmpty() -> {
                            layoutParams.height = itemWidth * 2 + 15.toPx()
                        }
                        else -> {
                            // With no offers the container collapses to zero height, and its
                            // header and the large all-offers button are hidden as well.
                            layoutParams.height = 0
                            binding.prioHeader.visibility = View.GONE
                            binding.prioLayout.visibility = View.GONE
                            binding.allOffersButtonLarge.visibility = View.GONE
                        }
                    }

                    // set offerlist to Priofragment
                    val offerListSettingsViewModel =
                        ViewModelProvider(requireActivity()).get(OfferListSettingsViewModel::class.java)
                    // Stores the offers under the key "prioOffers" in the activity-scoped view
                    // model. The fragment is given an empty list plus that key and reads the
                    // offers from there.
                    offerListSettingsViewModel.addOfferList("prioOffers", offerList)

                    val prioFragment = OfferListFragment.newInstance(
                        ArrayList(),
                        "prioOffers", // identifies stored offerList
                        listType = OfferListType.PRIORITY,
                        fromHomePage = true
                    )

                    // commitAllowingStateLoss avoids the exception a plain commit throws if the
                    // activity has already saved its state when the download finishes.
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.prio_layout,
                            prioFragment
                        )
                        .commitAllowingStateLoss()
                }
            }

            // A failed download leaves the priority section as it was.
            override fun onDataDownloadFailed(errorMessage: String?) { /** do nothing */
            }
        })
    }

    /**
     * Rebuilds the call-to-action list from the current card and permission state. With no items
     * it hides rememberLayout; otherwise it attaches an adapter whose click handler depends on
     * each item's CtaTypeEnum.
     */
    fun setCTAAdapter() {

        // setups recyclerview for CTA items
        val manager = LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false)
        binding.rememberRecyclerview.layoutManager = manager
        binding.rememberRecyclerview.isNestedScrollingEnabled = false

        // identify which CTA items to show, based on recent customer interactions
        val ctaItemsList = arrayListOf<CTAItem>()

        // 1) no cards, unnamed card or primary card not set
        val cards = userManager.memberCardManager.getCustomerCardList()
        // The branches below run in order. No cards gives "new card". A primary card plus any
        // blank-named card gives "name your card". No primary card either promotes the only card
        // or asks the user to pick one. A primary card with all cards named adds no card item.
        val primaryCard = cards?.firstOrNull { it.isPrimary }
        if (cards.isNullOrEmpty()) {
            ctaItemsList.add(
                CTAItem(getString(R.string.home_new_card),
                    ContextCompat.getDrawable(App.context, R.drawable.ic_vector_cards_unselected)!!,
                    CtaTypeEnum.CARDS)
            )
            binding.rememberLayout.setOnClickListener {
                Navigation.findNavController(binding.rememberLayout).navigate(R.id.navigation_add_card)
            }
        } else if (primaryCard != null && cards!!.firstOrNull { it.name.isBlank() } != null) {
            // Only reached when a primary card exists. A blank-named card without any primary
            // falls to the next branch.
            ctaItemsList.add(
                CTAItem(getString(R.string.name_your_card),
                    ContextCompat.getDrawable(App.context, R.drawable.ic_vector_cards_unselected)!!,
                    CtaTypeEnum.CARDS)
            )
            binding.rememberLayout.setOnClickListener {
                Navigation.findNavController(binding.rememberLayout).navigate(R.id.navigation_cards)
            }
        } else if (primaryCard == null) {
            // With exactly one card and no primary, that card is made primary without showing a
            // CTA item. The callback result is ignored.
            if(cards.size == 1){
                userManager.memberCardManager.setCardPrimary(cards.get(0)) { s, b ,i -> "" }
            } else {
                // Two or more cards with none primary, for example two unnamed cards, produce the
                // PRIMARY_CARD item.
                ctaItemsList.add(
                    CTAItem(getString(R.string.select_primary_title),
                        ContextCompat.getDrawable(App.context, R.drawable.ic_vector_cards_unselected)!!,
                        CtaTypeEnum.PRIMARY_CARD))
                binding.rememberLayout.setOnClickListener {
                    Navigation.findNavController(binding.rememberLayout)
                        .navigate(R.id.navigation_cards)
                }
            }
        }

        // 2) location permission missing
        val dataPreferences = DataPreferences(App.context)
        // Offered only when location has never been asked for and the permission is not currently
        // granted.
        if (!dataPreferences.isLocationAskedBefore
            && !PermissionHelper.hasLocationPermission(requireActivity())
        ) {
            ctaItemsList.add(
                CTAItem(
                    getString(R.string.home_cta_location),
                    ContextCompat.getDrawable(App.context,
                        R.drawable.ic_vector_location)!!,
                    CtaTypeEnum.LOCATION))
        }

        // setup adapter
        if (ctaItemsList.isEmpty()) {
            // Hiding the layout here is what makes the theme-load fade skip it.
            binding.rememberLayout.visibility = View.GONE
        } else {
            binding.rememberLayout.visibility = View.VISIBLE
            // A plain BaseViewModel is passed to the adapter. The item actions are decided by the
            // lambda below.
            val adapter = CTAListAdapter(ctaItemsList, BaseViewModel()) {
                when (it.ctaType) {
                    CtaTypeEnum.CARDS -> {
                        TrackingManager.track(
                            TrackEvent.cta,
                            arrayOf(TrackParam.ctaTitle to (it.text), TrackParam.ctaAction to "click"),
                            ScreenTracking.home
                        )
                        // Defaults to the card list screen and switches to add-card when the user
                        // has no cards.
                        var navigationId = R.id.navigation_cards
                        // If user have no cards register card
                        if (cards.isNullOrEmpty()) {
                            navigationId = R.id.navigation_add_card
                        }
                        val newCard = cards?.firstOrNull { it.name.isEmpty() }
                        // Stores the first card with an empty name into dynamicLinkCardData, and
                        // only if that preference is currently unset.
                        if (dataPreferences.dynamicLinkCardData.isNullOrEmpty()) {
                            dataPreferences.dynamicLinkCardData = newCard?.cardNo
                        }
                        Navigation.findNavController(binding.rememberLayout).navigate(navigationId)
                        if (!cards.isNullOrEmpty()) {
                            (activity as MainActivity).itemSelected("", 1, MenuDialogType.CUSTOM)
                        }
                        (activity as MainActivity).navigateToCardAnimation()
                        (activity as MainActivity).selectNavigationTab(2)
                    }
                    // Requests location permission and then rebuilds the list immediately, without
                    // waiting for the user's answer. Whether the location item is still shown
                    // depends on the preference and permission state at that moment.
                    CtaTypeEnum.LOCATION -> {
                        TrackingManager.track(
                            TrackEvent.cta,
                            arrayOf(TrackParam.ctaTitle to (it.text), TrackParam.ctaAction to "click"),
                            ScreenTracking.home
                        )
                        PermissionHelper.requestLocationPermission(requireActivity())
                        setCTAAdapter()
                    }
                    else -> {
                        // Covers PRIMARY_CARD and any other type, opening the card list without
                        // tracking an event.
                        Navigation.findNavController(binding.rememberLayout).navigate(R.id.navigation_cards)
                    }
                }
            }
            // The same list given to the constructor is also submitted to the adapter before it is
            // attached.
            adapter.submitList(ctaItemsList)
            binding.rememberRecyclerview.adapter = adapter
        }
    }

    /**
     * Injection happens here, ahead of onCreateView, which depends on storeManager and
     * viewModelBackstack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerStoreViewModelComponent.builder()
            .storeComponent(App.storeComponent)
            .build()
            .inject(this)

        // Geofences are registered on start only if location is already allowed; no permission is
        // requested here.
        geofencingClient = LocationServices.getGeofencingClient(requireActivity())

        if (PermissionHelper.hasLocationPermission(requireActivity())) {
            // when app is first started if location already allowed setup geofence
            DGFSGeofenceManager.getGeoNotificationsAndRegisterGeofence(geofencingClient)
        }
    }

    /**
     * Replaces whatever is in the activity's dialog_fragment_layout with animated store details.
     * It uses the tag "StoreDetails", which closeStoreDetails looks up. A null store passes an
     * empty name.
     */
    fun showStoreDetails(store: Store?) {
        (activity as MainActivity?)?.apply {
            val storeDetailsFragment = StoreDetailsFragment.newInstance(
                store?.name ?: ""
            )
            this.supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit
            ).replace(R.id.dialog_fragment_layout, storeDetailsFragment, "StoreDetails")
                .commit()
        }

    }

    /**
     * Removes the fragment tagged "StoreDetails" if one exists. It shows the main navigation tabs
     * again either way.
     */
    fun closeStoreDetails() {
        (activity as MainActivity?)?.let { mainActivity ->
            val storeDetails =
                mainActivity.supportFragmentManager.fragments?.firstOrNull { (it?.tag ?: "") == "StoreDetails" }

            if (storeDetails != null) {
                mainActivity.supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit
                ).remove(storeDetails)
                    ?.commit()
            }

            mainActivity.showMainNavigationTabs(true)
        }
    }

    /**
     * Shown through the parent fragment manager as an alert sheet with an empty tag.
     */
    internal fun showEmailErrorDialog(title: String, description: String) {
        BottomSheetDialog.newInstance(
            title,
            description,
            DialogTypeEnum.ALERT
        ).show(parentFragmentManager, "")
    }

    /**
     * Binds the notification observer, records a home screen view and marks the app as being at
     * top-level navigation.
     */
    override fun onResume() {
        super.onResume()
        bindMessageObserver()
        TrackingManager.trackScreen(
            ScreenTracking.home
        )
        NavigationPageManager.isAtTopLevel = true
    }

    override fun onPause() {
        // Undoes what onResume set up, before calling super.
        cleanupMessageObservable()
        NavigationPageManager.isAtTopLevel = false
        super.onPause()
    }
}
