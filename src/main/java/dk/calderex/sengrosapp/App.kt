/*
 * Application entry point that sets up process-wide services in a fixed order inside onCreate:
 * date-time support, the core library, Parse with its subclasses and push token, Firebase
 * Analytics and Exponea tracking. It then stores itself in the companion, injects its activity
 * injector, and builds one shared AuthenticationManager and StoreManager that every feature
 * component receives through its modules. The built components are kept in nullable companion
 * fields, so they read as null until onCreate has finished. Last, on API 26 and up, it registers
 * the push notification channel.
 */
package dk.calderex.sengrosapp

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.ExponeaConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.jakewharton.threetenabp.AndroidThreeTen
import com.parse.Parse
import com.parse.ParseInstallation
import com.parse.ParseObject
import com.parse.ParseUser
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.AndroidSupportInjectionModule
import dk.calderex.sengrosapp.data.DgfsParseUser
import dk.calderex.sengrosapp.data.MembershipCardParse
import dk.calderex.sengrosapp.data.SegmentParse
import dk.calderex.sengrosapp.data.StoreParse
import dk.calderex.sengrosapp.di.CoreComponent
import dk.calderex.sengrosapp.di.CustomerCardModule
import dk.calderex.sengrosapp.di.DaggerCoreComponent
import dk.calderex.sengrosapp.di.DaggerNewsComponent
import dk.calderex.sengrosapp.di.DaggerOfferComponent
import dk.calderex.sengrosapp.di.DaggerOfferPaperComponent
import dk.calderex.sengrosapp.di.DaggerPlayAndWinComponent
import dk.calderex.sengrosapp.di.DaggerShoppingListComponent
import dk.calderex.sengrosapp.di.DaggerStoreComponent
import dk.calderex.sengrosapp.di.FlexibleOfferListModule
import dk.calderex.sengrosapp.di.MembershipCardModule
import dk.calderex.sengrosapp.di.NavigationModule
import dk.calderex.sengrosapp.di.NewsComponent
import dk.calderex.sengrosapp.di.NewsModule
import dk.calderex.sengrosapp.di.NotificationModule
import dk.calderex.sengrosapp.di.OfferComponent
import dk.calderex.sengrosapp.di.OfferListModule
import dk.calderex.sengrosapp.di.OfferPaperComponent
import dk.calderex.sengrosapp.di.OfferPaperModule
import dk.calderex.sengrosapp.di.PlayAndWinComponent
import dk.calderex.sengrosapp.di.ShoppingListComponent
import dk.calderex.sengrosapp.di.ShoppingListModule
import dk.calderex.sengrosapp.di.StoreComponent
import dk.calderex.sengrosapp.di.StoreModule
import dk.calderex.sengrosapp.managers.AuthenticationManager
import dk.calderex.sengrosapp.managers.OfferMainManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.garrivel.corelib.MustacheCoreLib
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Used as the user-visible name of the notification channel registered in
 * createNotificationChannel.
 */
const val NOTIFICATION_CHANNEL = "DGFS Butik"

class App : MultiDexApplication(), HasActivityInjector {

    @Inject
    protected
    /**
     * Filled by SengrosApplicationComponent.inject in initDagger and handed out by
     * activityInjector; being lateinit, reading it before initDagger runs throws.
     */
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    /**
     * Channel id passed to createNotificationChannel at the end of onCreate; assigning it later
     * does not change the channel already registered.
     */
    var channelId: String = "90a5c5d1-2220-4e95-9d1c-0b62e9dcd7b1"

    companion object {
        private const val TAG = "App"

        /**
         * Null until initFirebase runs, and only App can assign it.
         */
        var firebaseAnalytics: FirebaseAnalytics? = null
            private set

        /**
         * Renames the property getter on the JVM, because its default name getContext would clash
         * with the explicit getContext function below.
         */
        @get:JvmName("appContext")
        lateinit var context: App

        fun getContext(): App = context

        /**
         * Feature dependency graphs built in onCreate; each stays null until then.
         */
        var coreComponent: CoreComponent? = null
        var newsComponent: NewsComponent? = null
        var offerComponent: OfferComponent? = null
        var offerPaperComponent: OfferPaperComponent? = null
        var playAndWinComponent: PlayAndWinComponent? = null
        var shoppingListComponent: ShoppingListComponent? = null
        var storeComponent: StoreComponent? = null
    }

    override fun activityInjector(): AndroidInjector<Activity> =
            dispatchingAndroidInjector

    /**
     * Builds the application component with this App bound as its Context, then injects
     * dispatchingAndroidInjector into this instance.
     */
    private fun initDagger() {
        DaggerApp_SengrosApplicationComponent
                .builder()
                .app(this)
                .build()
                .inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        AndroidThreeTen.init(this)
        MustacheCoreLib.init(this)
        initParse()
        initFirebase()

        // Exponea is configured with fixed credentials, the API base URL and default properties
        // for platform, OS release, app version, build number and current locale, then initialized
        // with that configuration through also.
        ExponeaConfiguration().apply {
            authorization = "Token <EXPONEA_API_TOKEN>"
            projectToken = "<EXPONEA_PROJECT_TOKEN>"
            baseURL = "https://api.exponea.com"
            Exponea.checkPushSetup = false

            defaultProperties["platform"] = "Android"
            defaultProperties["os_version"] = Build.VERSION.RELEASE
            defaultProperties["app_version"] = "7.4.0"
            defaultProperties["app_build_number"] = 713
            defaultProperties["language"] = this@App.resources.configuration.locale
        }.also {
            Exponea.init(this, it)
        }

        // Assigned before the managers below because StoreManager receives this companion context,
        // and anything reading App.context earlier would hit an uninitialized lateinit.
        context = this

        // Dagger
        initDagger()

        // One DataSyncClient and one AuthenticationManager are shared by every module built below;
        // StoreManager uses that manager and its client, and is also handed to OfferMainManager.
        val dataSyncclient = DataSyncClient(this)
        val authMgr = AuthenticationManager(dataSyncclient)
        val storeManager = StoreManager(authMgr, authMgr.client, context)
        // This single StoreModule instance is reused by the core, store and offer components, so
        // all three wrap the same StoreManager; other modules are created fresh per component, but
        // each wraps the same authMgr.
        val storeModule = StoreModule(storeManager)
        OfferMainManager.storeManager = storeManager


        // The core component combines every feature module; the narrower components below each
        // take only the modules their feature needs.
        coreComponent = DaggerCoreComponent.builder()
                .storeModule(storeModule)
                .offerPaperModule(OfferPaperModule(authMgr))
                .navigationModule(NavigationModule())
                .newsModule(NewsModule(authMgr))
                .offerListModule(OfferListModule(authMgr))
                .shoppingListModule(ShoppingListModule(authMgr))
                .flexibleOfferListModule(FlexibleOfferListModule(authMgr))
                .customerCardModule(CustomerCardModule(authMgr))
                .notificationModule(NotificationModule(authMgr))
                .build()

        newsComponent = DaggerNewsComponent.builder()
                .newsModule(NewsModule(authMgr))
                .navigationModule(NavigationModule())
                .build()

        storeComponent = DaggerStoreComponent.builder()
                .storeModule(storeModule)
                .navigationModule(NavigationModule())
                .customerCardModule(CustomerCardModule(authMgr))
                .membershipCardModule(MembershipCardModule(authMgr))
                .build()

        offerComponent = DaggerOfferComponent.builder()
                .navigationModule(NavigationModule())
                .offerListModule(OfferListModule(authMgr))
                .flexibleOfferListModule(FlexibleOfferListModule(authMgr))
                .shoppingListModule(ShoppingListModule(authMgr))
                .storeModule(storeModule)
                .build()

        shoppingListComponent = DaggerShoppingListComponent.builder()
                .navigationModule(NavigationModule())
                .shoppingListModule(ShoppingListModule(authMgr))
                .build()

        playAndWinComponent = DaggerPlayAndWinComponent.builder()
                .navigationModule(NavigationModule())
                .shoppingListModule(ShoppingListModule(authMgr))
                .build()

        offerPaperComponent = DaggerOfferPaperComponent.builder()
                .offerPaperModule(OfferPaperModule(authMgr))
                .navigationModule(NavigationModule())
                .build()

        // Runs last; on API 26 and up a channel must exist before notifications can be posted on
        // it.
        createNotificationChannel(channelId)
    }

    /**
     * Registers the custom Parse subclasses before Parse.initialize so Parse knows them when it
     * starts, then reads app id, client key and server URL from string resources.
     */
    fun initParse() {
        ParseObject.registerSubclass(MembershipCardParse::class.java)
        ParseObject.registerSubclass(StoreParse::class.java)
        ParseObject.registerSubclass(SegmentParse::class.java)
        ParseUser.registerSubclass(DgfsParseUser::class.java)

        val parseConfiguration = Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.PARSE_APP_ID))
                .clientKey(getString(R.string.PARSE_CLIENT_KEY))
                .server(getString(R.string.PARSE_SERVER))
                .build()

        Parse.initialize(parseConfiguration)
        // Switches Parse user sessions to revocable sessions, with the work done in the
        // background.
        ParseUser.enableRevocableSessionInBackground()

        // Fetches the Firebase instance token asynchronously and stores it as the device token of
        // the current Parse installation, saving in the background; on failure only the message is
        // logged, or an empty string when there is none.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            val token = it.token
            ParseInstallation.getCurrentInstallation().deviceToken = token
            ParseInstallation.getCurrentInstallation().saveInBackground {}
        }.addOnFailureListener {
            Log.e(TAG, it.message ?: "")
        }
    }

    fun initFirebase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Builds a default-importance channel with the given id, the shared name and a fixed
     * description; re-creating an existing channel id on later launches updates its name and
     * description without duplicating it.
     */
    private fun createNotificationChannel(_channelId: String) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = NOTIFICATION_CHANNEL
            val descriptionText = "DGFS Butik Push beskeder"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(_channelId, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                    getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Singleton graph whose only module is AndroidSupportInjectionModule; its sole job is filling
     * dispatchingAndroidInjector on App.
     */
    @Singleton
    @Component(modules = arrayOf(
        AndroidSupportInjectionModule::class
    ))
    interface SengrosApplicationComponent {

        fun inject(app: App)

        @Component.Builder
        interface Builder {

            // Binds the App as the Context instance in the graph.
            @BindsInstance
            fun app(app: Context): Builder

            fun build(): SengrosApplicationComponent
        }
    }

}
