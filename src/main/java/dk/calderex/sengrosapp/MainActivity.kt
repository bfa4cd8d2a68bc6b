/*
 * Runs the app's main screen: a navigation host fragment switched by a bottom navigation bar and a
 * separate card button, while the activity serves as the callback target for its fragments and
 * bottom-sheet dialogs. onCreate draws the curved navigation background, wires tab and card-button
 * clicks to the navigation controller, injects the managers and sends the user to the splash
 * activity when no segment is set. onResume then routes pending dynamic links, push extras and
 * consent prompts. Card entry flows from the card menu or a barcode scan into an input sheet whose
 * save callback picks add or edit and feeds a shared CustomerCardViewModel.
 */
package dk.calderex.sengrosapp

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.vision.barcode.Barcode
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.parse.ParseUser
import dk.callarel.beziercurves.BezierData
import dk.calderex.sengrosapp.adapters.ProductGroupItemAdapter
import dk.calderex.sengrosapp.adapters.ProductGroupSelectionListener
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.card_scanner.MultiTrackerActivity
import dk.calderex.sengrosapp.consent.ConsentRepo
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.data.InputDialog
import dk.calderex.sengrosapp.data.InputField
import dk.calderex.sengrosapp.data.NotificationNew
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.databinding.ActivityMainBinding
import dk.calderex.sengrosapp.di.CoreComponent
import dk.calderex.sengrosapp.di.DaggerAuthenticationComponent
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.enums.InputDataTypeEnum
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import dk.calderex.sengrosapp.enums.MenuDialogType
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.fragments.BonusFragment
import dk.calderex.sengrosapp.fragments.ContactFragment
import dk.calderex.sengrosapp.fragments.CustomerCardAddFragment
import dk.calderex.sengrosapp.fragments.InspirationCatalogueFragment
import dk.calderex.sengrosapp.fragments.InspirationFragment
import dk.calderex.sengrosapp.fragments.NewsDetailsFragment
import dk.calderex.sengrosapp.fragments.NewsFragment
import dk.calderex.sengrosapp.fragments.NotificationFragment
import dk.calderex.sengrosapp.fragments.OfferListFragment
import dk.calderex.sengrosapp.fragments.OfferOverviewFragment
import dk.calderex.sengrosapp.fragments.PlayAndWinFragment
import dk.calderex.sengrosapp.fragments.PlayGameFragment
import dk.calderex.sengrosapp.fragments.ShoppingListFragment
import dk.calderex.sengrosapp.fragments.StoreDetailsFragment
import dk.calderex.sengrosapp.fragments.StoreMapFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptMarketingBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFragmentDialog
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullScreenDialog
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.LegacyCardManager
import dk.calderex.sengrosapp.managers.NavigationPageManager
import dk.calderex.sengrosapp.managers.NewsManager
import dk.calderex.sengrosapp.managers.OfferMainManager
import dk.calderex.sengrosapp.managers.OfferPaperManager
import dk.calderex.sengrosapp.managers.QuestionsManager
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.push.DeepLinkHandler
import dk.calderex.sengrosapp.push.NavigateToPageHelper
import dk.calderex.sengrosapp.utils.CardHelper
import dk.calderex.sengrosapp.utils.NetworkAnalyser
import dk.calderex.sengrosapp.utils.StatusBar
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel
import dk.calderex.sengrosapp.viewmodels.OfferListSettingsViewModel
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetMenu
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.UUID
import javax.inject.Inject

/**
 * Implements every fragment and bottom-sheet listener interface so each hosted screen can call
 * back into this activity; many of the overrides below are deliberately empty.
 */
class MainActivity : BaseActivity(),
    ShoppingListFragment.OnListFragmentInteractionListener,
    StoreDetailsFragment.OnListFragmentInteractionListener,
    NewsFragment.OnListFragmentInteractionListener,
    InspirationFragment.OnListFragmentInteractionListener,
    NewsDetailsFragment.OnListFragmentInteractionListener,
    InspirationCatalogueFragment.OnListFragmentInteractionListener,
    ContactFragment.OnListFragmentInteractionListener,
    BonusFragment.OnListFragmentInteractionListener,
    PlayAndWinFragment.OnListFragmentInteractionListener,
    PlayGameFragment.OnListFragmentInteractionListener,
    OfferListFragment.OnListFragmentInteractionListener,
    OfferOverviewFragment.OnListFragmentInteractionListener,
    NotificationFragment.OnListFragmentInteractionListener,
    StoreMapFragment.OnListFragmentInteractionListener,
    CustomerCardAddFragment.CustomerCardAddListener,
    BottomSheetMenu.BottomSheetMenuListener,
    BottomSheetInputDialog.BottomSheetInputFieldListener,
    BottomSheetDialog.BottomSheetDialogListener,
    BottomSheetFullScreenDialog.BottomSheetDialogInterface {

    /**
     * Injected fields are filled by DaggerAuthenticationComponent in onCreate; reading any of them
     * before that injection throws, because they are lateinit.
     */
    @Inject
    lateinit var storeManager: StoreManager

    @Inject
    lateinit var offerPaperManager: OfferPaperManager

    @Inject
    lateinit var flexibleOfferManager: FlexibleOfferManager

    @Inject
    lateinit var newsManager: NewsManager

    @Inject
    lateinit var shoppingListManager: ShoppingListManager

    @Inject
    lateinit var legacyCardManager: LegacyCardManager

    /**
     * Holds view models shared across screens; addCard and editCard look up the first
     * CustomerCardViewModel here, or add one, so the cards screen sees the new card.
     */
    @Inject
    lateinit var viewModelBackstack: ViewModelBackstack

    private lateinit var binding: ActivityMainBinding

    /**
     * Hidden in onCreate but made clickable, so while it is visible it takes taps instead of the
     * views beneath it.
     */
    private lateinit var loadingIndicator: View

    /**
     * True while the card button animation sits in its card state; the card button uses it to
     * choose between navigating and opening the add-card menu, and onResume uses it to restore the
     * right card screen.
     */
    var navigatedToCard = false

    /**
     * Tab position set by the listeners: 0 home, 1 offers, 2 cards, 3 shopping list, 4 more; the
     * offers tab compares against 1 to detect a reselect.
     */
    private var currentPageIndex: Int = 0
    var categoryAdapter: ProductGroupItemAdapter? = null

    private var fragmentNameList: ArrayList<String>? = null

    /**
     * Built from App.context when the activity object is created, before onCreate; it carries
     * dynamicLinkCardData between onResume, the dynamic-link card flow, itemSelected and editCard.
     */
    private val prefs: DataPreferences = DataPreferences(App.context)
    /**
     * Shared by saveDataClicked, addCard, editCard and the dynamic-link flow; several click and
     * resume handlers create their own UserDataManager instead.
     */
    val userManager = UserDataManager()
    var isNavigationTabsShown = true

    /**
     * Keeps the dynamic-link card flow to one run per activity instance, since onResume can fire
     * many times with the same stored card number.
     */
    private var cardCtaTriggered = false

    companion object {
        /**
         * Static flag, true from onCreate until onDestroy, readable without a reference to the
         * activity.
         */
        var activityOpen: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A logged-in Parse user means the first onboarding steps are skipped on later launches.
        if (ParseUser.getCurrentUser() != null) {
            prefs.skipFirstOnBoardingSteps = true
        }

        // Starting at top level makes onBackPressed use the press-twice-to-exit path until another
        // screen clears this flag.
        NavigationPageManager.isAtTopLevel = true

        TrackingManager.setCurrentActivity(this)
        QuestionsManager.retrieveActiveQuestions { }

        activityOpen = true

        // The binding must exist before any binding access below and in onResume,
        // showMainNavigationTabs and the other view helpers.
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this,R.layout.activity_main)


        // The list is handed to the navigation background while still empty; the points are
        // appended to this same list object by the when block below.
        val mapList: ArrayList<BezierData> = arrayListOf()

        binding.navigationBackground.addDataPoints(mapList)

        val config: Configuration = resources.configuration

        // The bottom spacer gets height 0 and the navigation background a fixed 60dp, converted to
        // pixels by toPx.
        val bottomPaddingLayoutParam =
            binding.bottomSpaceLayout.layoutParams as ConstraintLayout.LayoutParams
        bottomPaddingLayoutParam.height = 0

        val navBackgroundLayoutParam =
            binding.navigationBackground.layoutParams as ConstraintLayout.LayoutParams
        navBackgroundLayoutParam.height = toPx(60)

        // Screens whose smallest width is at least 600dp get 13 points with the 0f entry at index
        // 6; narrower ones, such as a 400dp phone, get 7 points with 0f at index 3. In both cases
        // the 0f entry is the middle one and the rest are 100dp in pixels.
        when {
            config.smallestScreenWidthDp >= 600 -> {
                mapList.apply {
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(0f))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                }
            } else -> {
                mapList.apply {
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(0f))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                    add(BezierData(toPx(100f)))
                }
            }
        }

        // The cast throws if the nav_host container does not hold a NavHostFragment.
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = navHostFragment.navController

        // setupWithNavController installs its own item listener, but the call further down
        // replaces it, so tab clicks are routed by hand while the controller still keeps the
        // checked item in step with destinations.
        NavigationUI.setupWithNavController(binding.mainNavigation2, navController)

        // An empty listener still makes the spacer clickable, so taps on it are consumed rather
        // than passed to views underneath.
        binding.bottomSpaceLayout.setOnClickListener {

        }

        // First tap (not on a card screen) goes to the cards list or, with no membership card, the
        // add-card screen; a tap while already on cards opens the add-card menu, or an alert once
        // 5 or more cards are stored.
        binding.cardsButtonLayout.setOnClickListener {

            val userManager = UserDataManager()
            if (!navigatedToCard) {
                currentPageIndex = 2
                // The card animation starts 200 ms after the tap, on the thread that created the
                // Handler, while navigation happens immediately below.
                Handler().postDelayed(Runnable {
                    this.navigateToCardAnimation()
                }, 200)

                // Popping the current destination before navigating makes a tab switch replace the
                // screen instead of stacking on top of it; every tab branch below repeats this
                // pair.
                Navigation.findNavController(this, R.id.nav_host).popBackStack()
                if (userManager.memberCardManager.hasMembershipCard()) {
                    Navigation.findNavController(this, R.id.nav_host).navigate(R.id.navigation_cards)

                } else {
                    Navigation.findNavController(this, R.id.nav_host).navigate(R.id.navigation_add_card)
                }

            } else {
                // orEmpty treats a null list as zero cards; with 4 cards the menu opens, with 5
                // the alert shows.
                if (userManager.memberCardManager.getCustomerCardList().orEmpty().size >= 5) {
                    BottomSheetDialog.newInstance(getString(R.string.alert_dialog_title), getString(R.string.max_cards_error), DialogTypeEnum.ALERT)
                        .show(supportFragmentManager, DialogTypeEnum.ALERT.toString())
                } else {
                    // Menu order is significant: itemSelected treats index 0 as scan and any other
                    // index as manual entry for MenuDialogType.ADD_CARD.
                    val menuList: ArrayList<String> = arrayListOf()
                    menuList.add(getString(R.string.scan_card))
                    menuList.add(getString(R.string.input_new_card))
                    BottomSheetMenu.newInstance(getString(R.string.add_card_dialog_header), menuList, MenuDialogType.ADD_CARD).show(supportFragmentManager, "")
                }
            }
        }

        currentPageIndex = 0
        // Every branch sets currentPageIndex and returns true so the item shows as selected; all
        // branches except cards also reverse the card animation before navigating.
        binding.mainNavigation2.setOnNavigationItemSelectedListener {  menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.navigation_home -> {

                    currentPageIndex = 0
                    navigateAwayFromCardAnimation()

                    Navigation.findNavController(this, R.id.nav_host).popBackStack()
                    Navigation.findNavController(this, R.id.nav_host).navigate(R.id.navigation_home)

                    return@setOnNavigationItemSelectedListener true
                }
                // The cards tab only records the index; navigation to card screens happens through
                // cardsButtonLayout.
                R.id.navigation_cards -> {
                    currentPageIndex = 2
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_offers -> {
                    // Reselecting offers while already on it (index 1) resets the product group
                    // filter and clears the activity-scoped list and scroll state; arriving from
                    // home (index 0) keeps them.
                    if (currentPageIndex == 1) {
                        OfferMainManager.selectedProductGroupIndexFilter = 0
                        val model = ViewModelProvider(this).get(OfferListSettingsViewModel::class.java)
                        model.offerListToShow.clear()
                        model.scrollSettingsMap.clear()
                    }
                    currentPageIndex = 1
                    navigateAwayFromCardAnimation()
                    Navigation.findNavController(this, R.id.nav_host).popBackStack()
                    Navigation.findNavController(this, R.id.nav_host).navigate(R.id.navigation_offers)

                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_shoppinglist -> {
                    currentPageIndex = 3
                    navigateAwayFromCardAnimation()
                    Navigation.findNavController(this, R.id.nav_host).popBackStack()
                    Navigation.findNavController(this, R.id.nav_host).navigate(R.id.navigation_shoppinglist)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_more -> {
                    currentPageIndex = 4

                    navigateAwayFromCardAnimation()

                    Navigation.findNavController(this, R.id.nav_host).popBackStack()
                    Navigation.findNavController(this, R.id.nav_host).navigate(R.id.navigation_more)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Item ids not matched above are still reported as handled.
            return@setOnNavigationItemSelectedListener true
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Clearing the tint list lets the menu icons show their own colours instead of one tint.
        binding.mainNavigation2.itemIconTintList = null

        val coreComponent: CoreComponent? = App.coreComponent
        // Injection happens here, after the view setup; nothing above this line reads an injected
        // field.
        DaggerAuthenticationComponent.builder()
            .coreComponent(coreComponent)
            .build()
            .inject(this)

        // Without a current segment the splash screen is started and this activity finished;
        // finish() does not stop onCreate, so the lines below still run.
        if (storeManager.getCurrentSegment() == null) {
            startActivity(Intent(App.context, SplashActivity::class.java))
            finish()
        }

        // Held through a WeakReference, so the back stack does not keep the fragment manager from
        // being collected.
        viewModelBackstack.fragmentManager = WeakReference(supportFragmentManager)

        // OfferMainManager is reached statically, so it receives the injected instance here.
        OfferMainManager.flexibleOfferManager = flexibleOfferManager

        this.fragmentNameList = arrayListOf()

        loadingIndicator = findViewById(R.id.loading_indicator_view)
        loadingIndicator.visibility = View.GONE
        loadingIndicator.isClickable = true
    }

    /**
     * The CONTENT_NOT_FOUND type matters: its button is handled by dialogButtonClicked, which
     * navigates to the notification screen. The fragment tag is the ALERT name.
     */
    fun showContentNotAvailableDialog() {
        BottomSheetDialog.newInstance(getString(R.string.alert_dialog_content_header), getString(R.string.alert_dialog_content_text), DialogTypeEnum.CONTENT_NOT_FOUND)
            .show(supportFragmentManager, DialogTypeEnum.ALERT.toString())
    }

    override fun onResume() {
        super.onResume()

        window?.statusBarColor = ContextCompat.getColor(App.context, R.color.main_darker_background)
        window?.navigationBarColor = ContextCompat.getColor(App.context, R.color.white)

        StatusBar.makeTransparent(this, binding)

        // All remaining resume work runs inside this callback; isConnected only gates the consent
        // check at the end, the other steps run either way.
        NetworkAnalyser.hasInternetConnection(this) { isConnected ->

            var cardNum = prefs.dynamicLinkCardData ?: ""
            // A card number saved from an earlier dynamic link is handled first; only when none is
            // stored is the current intent asked for a Firebase dynamic link.
            if (cardNum.isNotEmpty()) {
                navigateToCardOverviewBasedOnDynamicLink(cardNum)
            } else {
                extractDynamicLinkData()
            }

            val userManager = UserDataManager()
            // The no-card banner is shown exactly when no membership card exists.
            binding.notificationNoCards.visibility = if (userManager.memberCardManager.hasMembershipCard()) View.GONE else View.VISIBLE

            // When the card button says a card screen is showing, the matching destination is
            // enforced: cards once a membership card exists, otherwise add card.
            if (navigatedToCard) {
                if (userManager.memberCardManager.hasMembershipCard()) {
                    navigateToCardFragmentIfNotCurrent(R.id.navigation_cards)
                } else {
                    navigateToCardFragmentIfNotCurrent(R.id.navigation_add_card)
                }
            }

            this.offerPaperManager.client.ifDisposedCreateNew()

            UserDataManager().setUserActive()

            // Uses the activity's current intent, which onNewIntent replaces, so a push opening an
            // already running activity is handled here.
            resolveIfPushReceived(intent)

            // Both consent sheets are looked up by tag so a second copy is not stacked on each
            // resume while one is on screen.
            if (isConnected && supportFragmentManager.findFragmentByTag("AcceptTermsDialog") == null && supportFragmentManager.findFragmentByTag("AcceptMarketingDialog") == null) {
                ConsentRepo.getUpdatedConsentDocumentTypes(MainActivityOnResumeConsentHandler(this), MainActivityOnResumeErrorHandler(this))
            }
        }

    }

    /**
     * Navigates only when the destination differs; the stored dynamic-link card number is cleared
     * in that branch, and left in place when already there.
     */
    private fun navigateToCardFragmentIfNotCurrent(cardFragmentId: Int) {
        if (Navigation.findNavController(this, R.id.nav_host).currentDestination?.id == cardFragmentId) {

        } else {
            prefs.dynamicLinkCardData = null
            Navigation.findNavController(this, R.id.nav_host).navigate(cardFragmentId)
        }
    }

    /**
     * The listeners are registered with this activity, so the Task API drops them when the
     * activity stops; failures are only logged.
     */
    private fun extractDynamicLinkData() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->

                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    val deeplink = deepLink.toString()
                    navigateToDeepLink(deeplink, null)
                }
            }
            .addOnFailureListener(this) { e -> Log.e("Error", e.localizedMessage) }
    }

    /**
     * Stores the number, opens cards or add card depending on whether a membership card exists,
     * then calls itemSelected with MenuDialogType.CUSTOM, which falls into its else branch and
     * opens the card details sheet prefilled with this number and locked.
     */
    private fun navigateToCardOverviewBasedOnDynamicLink(cardNum: String) {
        if (cardNum.isNotEmpty() && !cardCtaTriggered) {

            cardCtaTriggered = true
            prefs.dynamicLinkCardData = cardNum

            if (userManager.memberCardManager.hasMembershipCard()) {
                Navigation.findNavController(this, R.id.nav_host).navigate(R.id.navigation_cards)
            } else {
                Navigation.findNavController(this, R.id.nav_host).navigate(R.id.navigation_add_card)
            }

            itemSelected("", 1, MenuDialogType.CUSTOM)
        }

    }

    /**
     * Selects by menu position, not item id, and only changes the checked state without
     * navigating.
     */
    fun selectNavigationTab(index: Int) {
        binding.mainNavigation2.menu.getItem(index).isChecked = true
    }

    // Handles push and deep link extras on the intent; returns false when there is nothing to handle
    private fun resolveIfPushReceived(intent: Intent): Boolean {

        val context = applicationContext
        val preferences = DataPreferences(context)

        // Three entry cases: a navigate_deeplink extra goes straight on; a true pushReceived flag
        // cancels the system notification, clears the flag and tracks the open; otherwise a
        // non-blank action and the expected deep link host are required, else the method returns
        // false.
        if (intent.hasExtra("navigate_deeplink")) {
        } else if (intent.hasExtra("pushReceived") && intent.getBooleanExtra("pushReceived",false)) {
            val notification = intent.extras?.getSerializable(DeepLinkHandler.NOTIFICATION_OBJECT) as NotificationNew
            val createdAt = if (intent.hasExtra(DeepLinkHandler.CREATED_AT)) intent.getStringExtra(DeepLinkHandler.CREATED_AT) ?: "" else ""
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(DeepLinkHandler.NOTIFICATTION_ID)

            // Removing the flag keeps a later onResume with the same intent from tracking the open
            // again.
            intent.removeExtra("pushReceived")


            TrackingManager.track(
                TrackEvent.notificationOpenPush,
                *arrayOf(
                    TrackParam.NAME to notification.title,
                    TrackParam.notificationId to notification.id,
                    TrackParam.createdAt to createdAt

                ))
        } else if (intent.action.isNullOrBlank() || intent.data?.host != "deeplink-host.example") {
            return false
        }

        // Link source order: the URI's last path segment when action and host match, for example a
        // path ending in /offers gives "offers"; else the saved preferences.deepLink, which is
        // consumed by resetting it to ""; a navigate_deeplink extra then overrides either.
        var deeplink: String? = ""
        var deeplinkQuery: HashMap<String, List<String>>? = null

        if (!intent.action.isNullOrBlank() && intent.data?.host == "deeplink-host.example") {
            deeplink = intent.data?.lastPathSegment
        } else if (intent.hasExtra("navigate_deeplink") || preferences.deepLink != "") {
            deeplink = preferences.deepLink
            preferences.deepLink = ""
        } else {
            return false
        }

        if (intent.hasExtra("navigate_deeplink")) {
            deeplink = intent.extras?.getString("navigate_deeplink")
            intent.removeExtra("navigate_deeplink")
        }

        val deeplinkAction = if (intent.hasExtra("navigate_deeplink_action")) intent.extras?.getString("navigate_deeplink_action") else null
        if (intent.hasExtra("navigate_deeplink_action")) {
            intent.removeExtra("navigate_deeplink_action")
        }

        if (intent.hasExtra("navigate_deeplink_query")) {
            deeplinkQuery = intent.extras?.getSerializable("navigate_deeplink_query") as HashMap<String, List<String>>?
        }

        // When the push branch ran, this extra is present too, so the notification's title and
        // message are also shown as an info dialog tagged with its id.
        if (intent.hasExtra(DeepLinkHandler.NOTIFICATION_OBJECT)) {
            val notification = intent.extras?.getSerializable(DeepLinkHandler.NOTIFICATION_OBJECT) as NotificationNew
            BottomSheetDialog.newInstance(notification.title, notification.message, DialogTypeEnum.INFO)
                .show(supportFragmentManager, notification.id)
        }

        // An empty link navigates nowhere but the method still returns true, since the intent was
        // recognised.
        if (deeplink.isNullOrEmpty()) {

        } else {
            // openedFromPush is set before navigating so the page opened by the link can read it.
            preferences.openedFromPush = true
            navigateToDeepLink(deeplink, deeplinkQuery)
        }

        return true
    }

    fun showErrorDialog(text: String) {
        BottomSheetDialog.newInstance(getString(R.string.alert_dialog_title), text, DialogTypeEnum.ALERT)
            .show(supportFragmentManager, DialogTypeEnum.ALERT.toString())
    }

    /**
     * Non-blank links are handed to NavigateToPageHelper together with this activity; blank ones
     * are ignored.
     */
    private fun navigateToDeepLink(deeplink: String, deepLinkQuery: HashMap<String, List<String>>?) {

        if (!deeplink.isBlank()) {
            NavigateToPageHelper.navigateNotificationParser(this, deeplink)
        }
    }

    /**
     * Only the intent is swapped; onResume, which follows onNewIntent, does the push and deep link
     * handling with the new one.
     */
    override fun onNewIntent(newIntent: Intent) {
        setIntent(newIntent)
    }

    /**
     * Request code 688 matches the scanner started in itemSelected; a cancelled scan or blank
     * barcode is ignored, otherwise the raw value fills the first field of the card details sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val cardNum = data?.getParcelableExtra<Barcode>("barcode")?.rawValue
        if (requestCode == 688 && resultCode == RESULT_OK && !cardNum.isNullOrBlank()) {
            val inputDialog = BottomSheetInputDialog.createInputFields(InputDialogTypeEnum.CARD_DETAILS)
            inputDialog.inputFieldList?.get(0)?.dataText = cardNum
            BottomSheetFragmentDialog.newInstance(InputDialogTypeEnum.CARD_DETAILS, inputDialog).show(supportFragmentManager, InputDialogTypeEnum.CARD_DETAILS.toString())
        }
    }

    override fun onDestroy() {
        activityOpen = false

        super.onDestroy()
    }

    /**
     * Codes 1 and 2 both mark location as asked only when the first permission was granted; a
     * denial leaves the flag unchanged. Other codes go to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val preferences = DataPreferences(App.context)
        when (requestCode) {
            1 -> {

                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    preferences.isLocationAskedBefore = true
                }
                return
            }

            2 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    preferences.isLocationAskedBefore = true
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Armed by the first back press at top level and cleared again 2000 ms later.
     */
    var backButtonPressedAtTopLvl = false

    /**
     * Below top level, back navigates up; at top level the first press shows a toast and arms the
     * flag, and a second press within 2000 ms falls through to the superclass.
     */
    override fun onBackPressed() {

        if (NavigationPageManager.isAtTopLevel == false) {
            Navigation.findNavController(this, R.id.nav_host).navigateUp()
        } else {
            if (backButtonPressedAtTopLvl == false) {
                backButtonPressedAtTopLvl  = true
                val toast = Toast.makeText(this, getString(R.string.general_back_toplevel), Toast.LENGTH_LONG)
                toast.show()

                Handler().postDelayed(Runnable {
                    backButtonPressedAtTopLvl = false

                }, 2000)

            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Views are made visible before fading so the fade-in is seen. Starting an alpha animation
     * cancels a running hide on the same view, and a cancelled animation skips its end action, so
     * a show during a hide keeps the views visible.
     */
    override fun showMainNavigationTabs(animated: Boolean) {

        isNavigationTabsShown = true

        binding.mainNavigation2.visibility = View.VISIBLE
        binding.navigationBackground.visibility = View.VISIBLE
        binding.cardsButtonLayout.visibility = View.VISIBLE
        binding.navigationGradient.visibility =  View.VISIBLE

        if (animated) {


            binding.mainNavigation2.animate().apply {
                startDelay = 0
                alpha(1f)
                setUpdateListener { }
                withEndAction { }
                duration = 300
            }.start()

            binding.navigationGradient.animate().apply {
                startDelay = 0
                alpha(1f)
                setUpdateListener { }
                withEndAction { }
                duration = 300
            }.start()

            binding.cardsButtonLayout.animate().apply {
                startDelay = 0
                alpha(1f)
                setUpdateListener { }
                withEndAction { }
                duration = 300
            }.start()

            binding.navigationBackground.animate().apply {
                startDelay = 0
                alpha(1f)
                setUpdateListener { }
                withEndAction {  }
                duration = 300
            }.start()

        } else {
            binding.mainNavigation2.alpha = 1f
            binding.navigationGradient.alpha = 1f
            binding.cardsButtonLayout.alpha = 1f
            binding.navigationBackground.alpha = 1f
        }

    }

    /**
     * With animation each view fades over 300 ms and turns GONE only in its end action, so it
     * keeps its layout space until the fade ends; without animation alpha and visibility change at
     * once.
     */
    override fun hideMainNavigationTabs(animated: Boolean) {

        isNavigationTabsShown = false

        if (animated) {

            binding.mainNavigation2.animate().apply {
                startDelay = 0
                alpha(0f)
                setUpdateListener { }
                withEndAction {
                    binding.mainNavigation2.visibility = View.GONE
                }
                duration = 300
            }.start()

            binding.navigationGradient.animate().apply {
                startDelay = 0
                alpha(0f)
                setUpdateListener { }
                withEndAction {
                    binding.navigationGradient.visibility = View.GONE
                }
                duration = 300
            }.start()

            binding.cardsButtonLayout.animate().apply {
                startDelay = 0
                alpha(0f)
                setUpdateListener { }
                withEndAction {
                    binding.cardsButtonLayout.visibility = View.GONE
                }
                duration = 300
            }.start()

            binding.navigationBackground.animate().apply {
                startDelay = 0
                alpha(0f)
                setUpdateListener { }
                withEndAction {
                    binding.navigationBackground.visibility = View.GONE
                }
                duration = 300
            }.start()

        } else {
            binding.mainNavigation2.alpha = 0f
            binding.navigationGradient.alpha = 0f
            binding.cardsButtonLayout.alpha = 0f
            binding.navigationBackground.alpha = 0f
            binding.mainNavigation2.visibility = View.GONE
            binding.navigationBackground.visibility = View.GONE
            binding.cardsButtonLayout.visibility = View.GONE
            binding.navigationGradient.visibility = View.GONE
        }
    }


    /**
     * Plays the first half of the card button animation, progress 0 to 0.5; the flag makes
     * repeated calls no-ops until navigateAwayFromCardAnimation plays 0.5 to 1 and clears it.
     */
    fun navigateToCardAnimation() {

        if (navigatedToCard == false) {
            navigatedToCard = true
            binding.cardButtonAnimationView.cancelAnimation()
            binding.cardButtonAnimationView.speed = 1f
            binding.cardButtonAnimationView.progress = 0F
            binding.cardButtonAnimationView.setMinAndMaxProgress(0f, 0.5f)
            binding.cardButtonAnimationView.playAnimation()
        }
    }

    fun navigateAwayFromCardAnimation() {

        if (navigatedToCard) {
            navigatedToCard = false
            binding.cardButtonAnimationView.cancelAnimation()
            binding.cardButtonAnimationView.speed = 1f
            binding.cardButtonAnimationView.progress = 0.5F
            binding.cardButtonAnimationView.setMinAndMaxProgress(0.5f, 1f)
            binding.cardButtonAnimationView.playAnimation()
        }
    }

    /**
     * Fades to the given alpha, default 0, over 200 ms and then sets GONE whatever that alpha was.
     */
    fun hideCategoryList(alpha: Float = 0f) {
        binding.chooseCategoryLayout.animate().alpha(alpha).setDuration(200).withEndAction {
            binding.chooseCategoryLayout.visibility = View.GONE
        }.start()
    }

    /**
     * Hides at once but stores the alpha, default 1, so the layout reappears at that opacity when
     * initializeCategoryList makes it visible.
     */
    fun setCategoryListAlphaButHide(alpha: Float = 1f) {
        binding.chooseCategoryLayout.visibility = View.GONE
        binding.chooseCategoryLayout.alpha = alpha
    }

    /**
     * Uses the adapter only if initializeCategoryList has created it; otherwise nothing happens.
     */
    fun setCategoryIndex(index: Int) {
        categoryAdapter?.setSelectedIndex(index)
        categoryAdapter?.notifyDataSetChanged()
    }

    fun shakeCategotyList() {
        val animationShake = AnimationUtils.loadAnimation(App.context, R.anim.shake);
        binding.chooseCategoryLayout.startAnimation(animationShake)
    }

    /**
     * Lists every ProductGroupCategory except showall, each with a fresh random id, and puts an
     * id-only ProductGroup first; for example three categories including showall give the adapter
     * three entries. Returns the group whose name equals misc's typeId, and the !! throws if none
     * matches.
     */
    fun initializeCategoryList(selectionListener: ProductGroupSelectionListener): ProductGroup {
        categoryAdapter = ProductGroupItemAdapter(App.context, selectionListener, 1, true)

        val layoutManager = LinearLayoutManager(App.context, LinearLayoutManager.HORIZONTAL, false)

        val categoryList: List<ProductGroup> = ProductGroupCategory.values().filter {
            it != ProductGroupCategory.showall
        }.map {
            ProductGroup(UUID.randomUUID().toString(), it.typeId, it.displayName)
        }

        val linkedList = LinkedList(categoryList)

        linkedList.addFirst(ProductGroup(UUID.randomUUID().toString()))

        binding.categoryList.layoutManager = layoutManager
        binding.categoryList.adapter = categoryAdapter

        this.categoryAdapter?.submitList(linkedList)
        binding.chooseCategoryLayout.visibility = View.VISIBLE

        return categoryList.firstOrNull {
            it.name == ProductGroupCategory.misc.typeId
        }!!
    }

    /**
     * Listener callbacks the activity has to implement but takes no action on.
     */
    override fun addCardDismissed() {
    }

    override fun storeMapResumed() {

    }

    override fun offerListResumed() {

    }

    override fun onListFragmentInteraction() {


    }
    override fun nothingSelected() {

    }

    override fun shoppingListNotEmptyAnymore() {

    }

    override fun shoppingListWasDeleted() {

    }

    /**
     * Opens an empty card details sheet, the same as the manual option of the add-card menu.
     */
    override fun enterCardDetails() {
        TrackingManager.trackScreen(ScreenTracking.enterCard)
        BottomSheetFragmentDialog.newInstance(InputDialogTypeEnum.CARD_DETAILS).show(supportFragmentManager, InputDialogTypeEnum.CARD_DETAILS.toString())
    }

    /**
     * Counterpart of hideNoCardNotification, which addCard and editCard call after a successful
     * save.
     */
    fun showNoCardNotification() {
        this.binding.notificationNoCards.visibility = View.VISIBLE
    }

    fun hideNoCardNotification() {
        this.binding.notificationNoCards.visibility = View.GONE
    }

    /**
     * ADD_CARD index 0 starts the scanner with request 688 and any other index opens manual entry;
     * MODIFY_CARD does nothing; any other type opens the sheet with the stored dynamic-link number
     * locked, tagged ADD_OR_EDIT_CARD.
     */
    override fun itemSelected(text: String, index: Int, menuType: MenuDialogType) {
        when(menuType) {
            MenuDialogType.ADD_CARD -> {
                if (index == 0) {
                    TrackingManager.trackScreen(ScreenTracking.scanCard)
                    startActivityForResult(Intent(App.context, MultiTrackerActivity::class.java), 688)
                } else {
                    TrackingManager.trackScreen(ScreenTracking.enterCard)
                    BottomSheetFragmentDialog.newInstance(InputDialogTypeEnum.CARD_DETAILS).show(supportFragmentManager, InputDialogTypeEnum.CARD_DETAILS.toString())
                }

            }
            MenuDialogType.MODIFY_CARD -> {

            }
            else -> {
                val inputDialog = BottomSheetInputDialog.createInputFields(InputDialogTypeEnum.CARD_DETAILS)
                inputDialog.inputFieldList?.get(0)?.dataText = prefs.dynamicLinkCardData ?: ""
                inputDialog.inputFieldList?.get(0)?.setSelectionEnabled(false)
                TrackingManager.trackScreen(ScreenTracking.editCard)
                BottomSheetFragmentDialog.newInstance(InputDialogTypeEnum.CARD_DETAILS, inputDialog).show(supportFragmentManager, InputDialogTypeEnum.ADD_OR_EDIT_CARD.toString())
            }
        }
    }

    /**
     * Fields are found by inputDataType, missing ones become "". Editing is chosen only when the
     * card exists and a stored card with the same number has a blank name: stored "123" without
     * name plus input "123"/"Home" edits; every other case goes to addCard.
     */
    override fun saveDataClicked(selectedValues: ArrayList<InputField>, inputType: InputDialogTypeEnum, onCallbackAfterSaveButtonClick: (index: Int, success: Boolean) -> Unit) {

        val cardNum: String = selectedValues.firstOrNull { it.inputDataType == InputDataTypeEnum.CARD_NUMBER }?.dataText ?: ""
        val name: String = selectedValues.firstOrNull { it.inputDataType == InputDataTypeEnum.CARD_NAME }?.dataText ?: ""

        val customerCard = CustomerCard(cardNum, name)
        var isCardNumGood = this.userManager.memberCardManager.doesCardExist(customerCard)
        if (isCardNumGood) {

            val existingCard = userManager.memberCardManager.getCustomerCardList()?.firstOrNull {
                customerCard.cardNo == it.cardNo && it.name.isNullOrBlank()
            }

            if (existingCard != null) {
                editCard(customerCard, onCallbackAfterSaveButtonClick)
            } else {
                addCard(selectedValues, onCallbackAfterSaveButtonClick)
            }
        } else {
            addCard(selectedValues, onCallbackAfterSaveButtonClick)
        }
    }

    /**
     * On success the first CustomerCardViewModel in the back stack is reused, or a new persisted
     * one is added, and the sheet's callback runs before the card is added and the cards screen
     * opened; on failure the callback gets false and an error dialog shows.
     */
    private fun addCard(selectedValues: ArrayList<InputField>, onCallbackAfterSaveButtonClick: (index: Int, success: Boolean) -> Unit) {
        CardHelper.addCard(selectedValues, this.userManager, this) { success: Boolean, customerCard: CustomerCard, message: String? ->
            if (success) {

                TrackingManager.track(
                    TrackEvent.memberCardManually, *arrayOf(TrackParam.memberId to customerCard.cardNo),
                    screen = ScreenTracking.enterCard)

                this.hideNoCardNotification()
                // Built on every success but only kept when the back stack holds no
                // CustomerCardViewModel.
                val genericViewModel = CustomerCardViewModel(this.storeManager,
                    userManager, userManager.memberCardManager, null)
                val viewModelIdentifier = UUID.randomUUID().toString()

                val customerCardViewModel = viewModelBackstack.viewModelBackstack.firstOrNull {
                    (it.viewModel is CustomerCardViewModel)
                }.run {
                    this?.viewModel as? CustomerCardViewModel
                } ?: viewModelBackstack.run {
                    val localItem = ViewModelBackstackItem(viewModelIdentifier,
                        genericViewModel, persistViewModel = true)
                    this.viewModelBackstack.add(localItem)


                    genericViewModel
                }
                onCallbackAfterSaveButtonClick(-1, true)
                customerCardViewModel.addCard(customerCard)

                Navigation.findNavController(this, R.id.nav_host).popBackStack()
                Navigation.findNavController(this, R.id.nav_host).navigate(NavigationGraphDirections.globalNavigationLeftToCardsScroll(true))
            } else {
                onCallbackAfterSaveButtonClick(-1, false)
                showErrorDialog((message?:getString(R.string.customer_card_add_error)))
            }
            ""
        }
    }

    /**
     * A blank name is rejected with an error before any call. On success the view model lookup
     * matches addCard, but navigation to the cards screen happens without popping first and the
     * stored dynamic-link number is cleared afterwards.
     */
    private fun editCard(customerCard: CustomerCard, onCallbackAfterSaveButtonClick: (index: Int, success: Boolean) -> Unit) {

        if (customerCard.name.isNotEmpty()) {
            this.userManager.memberCardManager.modifyCard(customerCard.cardNo, customerCard) { success, errorMessage ->
                if (success) {

                    this.hideNoCardNotification()
                    onCallbackAfterSaveButtonClick(-1, true)

                    val viewModelIdentifier = UUID.randomUUID().toString()
                    val genericViewModel = CustomerCardViewModel(this.storeManager,
                        this.userManager, this.userManager.memberCardManager, null)

                    val viewModelBackstackItem = viewModelBackstack.viewModelBackstack.firstOrNull {
                        (it.viewModel is CustomerCardViewModel)
                    }.run {
                        this?.viewModel as? CustomerCardViewModel
                    } ?: viewModelBackstack.run {

                        val localViewModelBackstackItem = ViewModelBackstackItem(viewModelIdentifier,
                            genericViewModel, persistViewModel = true
                        )

                        viewModelBackstack.add(localViewModelBackstackItem)
                        localViewModelBackstackItem
                    }.viewModel as CustomerCardViewModel


                    viewModelBackstackItem.addCard(customerCard)

                    Navigation.findNavController(this, R.id.nav_host).navigate(NavigationGraphDirections.globalNavigationLeftToCardsScroll(true))

                    prefs.dynamicLinkCardData = null

                } else {
                    onCallbackAfterSaveButtonClick(-1, false)
                    showErrorDialog((errorMessage?:getString(R.string.customer_card_add_error)))
                }
            }

        } else {
            onCallbackAfterSaveButtonClick(-1, false)
            this.showErrorDialog(getString(R.string.customer_name_error))
        }
    }

    /**
     * Gives dialogs this activity's support fragment manager.
     */
    override fun getParentFragmentManager(): FragmentManager {
        return this.supportFragmentManager
    }

    /**
     * Only CONTENT_NOT_FOUND reacts, navigating by the global direction to the notification
     * screen; other dialog types are ignored.
     */
    override fun dialogButtonClicked(index: Int, dialogType: DialogTypeEnum) {
        when (dialogType) {
            DialogTypeEnum.CONTENT_NOT_FOUND -> {
                val direction = NavigationGraphDirections.globalNavigationToNotificationPopBackstack()
                Navigation.findNavController(this, R.id.nav_host).navigate(direction)
            }
            else -> {
            }
        }
    }

    /**
     * Input sheet callbacks that need no handling in this activity.
     */
    override fun inputItemClicked(inputData: InputField, onDataChange: (dataText: String) -> Unit) {

    }

    override fun inputItemLoseFocus(inputDialog: InputDialog, inputField: InputField, view: EditText) {

    }

    override fun cancelInputDialogClicked(inputType: InputDialogTypeEnum) {

    }

    /**
     * Lets dialogs read the activity's current lifecycle state.
     */
    override fun getParentLifecycleState(): Lifecycle.State {
        return this.lifecycle.currentState
    }

    /**
     * The result map must contain DOCUMENT_ID as a String, and for the marketing types
     * MARKETING_ACCEPTED as a Boolean; the casts throw otherwise. Accepting new terms records
     * consent, then shows the marketing sheet only when that document was neither consented to nor
     * skipped.
     */
    override fun bottomSheetCallback(type: BottomSheetFullScreenDialog.BottomSheetType, result: Map<String, Any>) {

        when (type) {
            BottomSheetFullScreenDialog.BottomSheetType.NEW_TERMS -> {
                TrackingManager.track(TrackEvent.newTermsAccepted)
                ConsentRepo.setConsent(result["DOCUMENT_ID"] as String, true)

                ConsentRepo.getMarketingTermsDocument({ marketingDoc ->
                    if (!marketingDoc.hasConsented && !marketingDoc.hasSkipped) {
                        AcceptMarketingBottomSheet.show(BottomSheetFullScreenDialog.BottomSheetType.NEW_MARKETING, true, supportFragmentManager)
                    }
                },{ error ->
                    showErrorDialog(error.message ?: getString(R.string.general_error))
                })

            }

            // Both marketing types track given or withdrawn, store the choice in preferences and
            // send it as consent for the document.
            BottomSheetFullScreenDialog.BottomSheetType.NEW_MARKETING,
            BottomSheetFullScreenDialog.BottomSheetType.MARKETING -> {
                val marketingResult = result["MARKETING_ACCEPTED"] as Boolean

                val marketingEvent = if (marketingResult) TrackEvent.marketingConsentGiven else TrackEvent.marketingConsentWithdrawn
                TrackingManager.track(marketingEvent)

                DataPreferences(App.context).marketingAccepted = marketingResult
                ConsentRepo.setConsent(result["DOCUMENT_ID"] as String, marketingResult)
            }

            else -> {
            }
        }
    }
}
