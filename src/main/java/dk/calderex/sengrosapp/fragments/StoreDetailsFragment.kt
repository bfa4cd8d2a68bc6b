/*
 * Shows the details of one store, looked up by the name passed in the fragment arguments: weekly
 * and special opening hours, a favorite marker, and buttons to navigate to, email, call or
 * favorite the store. onCreate injects StoreManager and ViewModelBackstack and reads the
 * arguments, and onCreateView then inflates the binding, wires the scroll and close behavior and
 * fills in the opening hours. The details close by setting NO_STORE_SELECTED on the
 * storeSelectedObservable of a FindStoreViewModel, which is shared through the backstack. Soon
 * after the view loads, it scrolls itself to an offset of 300. Smaller offsets snap back there,
 * and reaching the very top closes the details. Button clicks go to the inner
 * ClickStoreDetailHandlers, which send tracking events and then start system intents.
 */
package dk.calderex.sengrosapp.fragments

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.OpeningHours
import dk.calderex.sengrosapp.data.SpecialOpeningHours
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.data.StoreSelect
import dk.calderex.sengrosapp.databinding.FragmentStoreDetailsBinding
import dk.calderex.sengrosapp.databinding.OpeningHoursLayoutBinding
import dk.calderex.sengrosapp.databinding.OpeningHoursLayoutSpecialBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.SelectStoreEnum
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.utils.DateUtil
import dk.calderex.sengrosapp.utils.toDp
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.BaseViewModel
import dk.calderex.sengrosapp.viewmodels.FindStoreViewModel

import java.util.Calendar
import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

/**
 * Class: Detailed information about stores.
 * Methods populate the information in the UI.
 */
class StoreDetailsFragment : Fragment() {

    /**
     * Created at the end of onCreateView; only getLocationIfPermitted reads it, so calling that
     * before the view exists would fail on this lateinit.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Handler object handed to the layout through data binding; it is rebuilt every time the view
     * is created.
     */
    private var handlers: ClickStoreDetailHandlers? = null
    /**
     * Assigned in onCreateView; every method that touches views relies on it, so none of them may
     * run before the view is inflated.
     */
    lateinit var binding: FragmentStoreDetailsBinding
    @Inject
    lateinit var storeManager: StoreManager
    @Inject
    lateinit var viewModelBackstack: ViewModelBackstack
    /**
     * Either the FindStoreViewModel already on the backstack or a new one registered in
     * onCreateView; setting its selection to NO_STORE_SELECTED closes these details.
     */
    private var findStoreViewModel: FindStoreViewModel? = null
    /**
     * Written asynchronously by the success listener in getLocationIfPermitted; it can be null
     * even after a successful call.
     */
    private var lastKnownLocation: Location? = null
    private var isRequestingLocationPermission = false
    /**
     * Moved to CREATED, STARTED and DESTROYED in step with onCreate, onStart and onDestroy.
     */
    private var mLifecycleRegistry: LifecycleRegistry? = null
    /**
     * Key for storeManager lookups and for the storeName tracking parameter; it stays empty if the
     * arguments carry no name.
     */
    private var storeName = ""
    /**
     * True while the automatic scroll is running, so scroll events in that window are not read as
     * the user dragging to the top.
     */
    private var isInitializing = true
    /**
     * Guards against scheduling a second snap-back while one is still pending.
     */
    private var isScrollingBack = false
    // Last seen scroll position of the details scroll view
    private var currentScroll = 0
    /**
     * Default of true, but onCreate overwrites it with false whenever arguments exist and have no
     * FROM_HOME entry.
     */
    private var fromHomeScreen = true

    /**
     * Indexed by OpeningHours.dayInWeek, with index 0 as Sunday, so valid values run from 0 to 6.
     */
    private val dayOfWeekArray = arrayOf("Søndag", "Mandag", "Tirsdag", "Onsdag", "Torsdag", "Fredag", "Lørdag")
    /**
     * Indexed by Calendar.MONTH, which counts from 0, so a date in December picks index 11,
     * "december".
     */
    private val monthOfYearArray = arrayOf("januar", "februar", "marts", "april", "maj", "juni", "juli", "august", "september", "oktober", "november", "december")


    /**
     * Life Cycle on create
     *
     * Injects [StoreManager]
     *
     * Method handles data such as [storeName] and [fromHomeScreen]
     *
     * @param savedInstanceState [Bundle]?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the fields above keep
        // their values when the activity is recreated.
        retainInstance = true

        // Injection must finish before onCreateView, which reads storeManager and
        // viewModelBackstack.
        DaggerStoreViewModelComponent.builder()
            .storeComponent(App.storeComponent)
            .build()
            .inject(this)

        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry?.markState(Lifecycle.State.CREATED)
        arguments?.let {
            // The keys match those written by newInstance; missing entries fall back to an empty
            // name and false.
            storeName = it.getString(CURRENT_STORE, "")
            fromHomeScreen = it.getBoolean(FROM_HOME, false)
        }
    }


    /**
     * Life Cycle on create view
     *
     * Method inflates the binding for the view and sets up
     *
     * [View.OnClickListener]
     * [ViewTreeObserver.OnScrollChangedListener]
     *
     * @return [View]
     * @param savedInstanceState [Bundle]?
     * @param inflater [LayoutInflater]
     * @param container [ViewGroup]?
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStoreDetailsBinding.inflate(inflater, container, false)
        // Closing means setting an empty selection with a NO_STORE_SELECTED state on the shared
        // observable; this fragment never removes itself.
        binding.closeStoreDetailsLayout?.setOnClickListener {
                val currentModel = findStoreViewModel?.storeSelectedObservable?.get()
                findStoreViewModel?.storeSelectedObservable?.set(
                    StoreSelect(
                        "",
                        null,
                        SelectStoreEnum.NO_STORE_SELECTED
                    )
                )
        }

        // Starts the isInitializing with true
        // When scroll bar, the variable is set to false, to indicate that the user is in control.
        isInitializing = true
        isScrollingBack = false

        // Listens for the scroll bar and change the isInitializing
        // to force the map to be shown to user.
        binding.storedetailsScroll?.viewTreeObserver?.addOnScrollChangedListener(object: ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // scrollY is in pixels; the comparisons below convert it with toDp before testing
                // it against 300.
                currentScroll = binding.storedetailsScroll?.scrollY ?: 0
                if (currentScroll.toDp() < 300) {
                    // Non-zero offsets under 300 schedule a snap-back. An offset of exactly 0
                    // after initialization falls to the else branch and closes the details.
                    if (isInitializing || currentScroll.toDp() > 0) {
                        if (!isScrollingBack) {
                            isScrollingBack = true
                            // Only one delayed snap is pending at a time. After 1500 ms the
                            // position is checked again, and only the flag is cleared if
                            // initialization is still running or the user has moved below 300 dp.
                            Handler().postDelayed({
                                // After 1500 ms the latest offset is checked again. If the user is
                                // in control and still under 300, the view scrolls back to 300,
                                // and the guard is released 1000 ms later so the smooth scroll's
                                // own events don't queue another snap. Otherwise the guard is
                                // released at once.
                                if (!isInitializing && currentScroll.toDp() < 300) {
                                    binding.storedetailsScroll?.smoothScrollTo(0, 300.toPx())
                                    Handler().postDelayed({
                                        isScrollingBack = false
                                    }, 1000)
                                } else {
                                    isScrollingBack = false
                                }

                            }, 1500)
                        }
                    } else {
                        // Reaching the top closes the details. Setting isInitializing first stops
                        // further scroll events from scheduling snap-backs while the view goes
                        // away.
                        isInitializing = true
                        findStoreViewModel?.storeSelectedObservable?.set(StoreSelect("", null, SelectStoreEnum.NO_STORE_SELECTED))
                    }
                }
            }
        })

        // Delayed force smoothScroll to fully scroll to desired position.
        Handler().postDelayed({
            // The initial scroll is posted 100 ms later, presumably so the scroll view has its
            // content laid out. isInitializing turns false only 1000 ms after the scroll starts,
            // so the events it fires don't count as user scrolling.
            binding.storedetailsScroll?.smoothScrollTo(0, 300.toPx())
            Handler().postDelayed({
                isInitializing = false
            }, 1000)
        }, 100)


        // Same deselection as the close button, skipped when no observable is available.
        binding.drawDownLayout?.setOnClickListener {
            if (findStoreViewModel?.storeSelectedObservable != null) {
                findStoreViewModel?.storeSelectedObservable?.set(
                    StoreSelect(
                        "",
                        null,
                        SelectStoreEnum.NO_STORE_SELECTED
                    )
                )
            }
        }

        // Tapping the area above the details deselects the store the same way.
        binding.topBackground?.setOnClickListener {
                val currentModel = findStoreViewModel?.storeSelectedObservable?.get()
                if (findStoreViewModel?.storeSelectedObservable != null) {
                    findStoreViewModel?.storeSelectedObservable?.set(
                        StoreSelect(
                            "",
                            null,
                            SelectStoreEnum.NO_STORE_SELECTED
                        )
                    )
                }
        }

        handlers = ClickStoreDetailHandlers(activity, storeManager)
        binding.clickHandler = handlers
        // A fresh model is always built from storeManager.storeList, but it is only used when the
        // backstack holds no FindStoreViewModel yet.
        val newModel: BaseViewModel = FindStoreViewModel(storeManager.storeList)
        val item = ViewModelBackstackItem(UUID.randomUUID().toString(), newModel, true)
        val existingModel = viewModelBackstack.viewModelBackstack
            .firstOrNull { it.viewModel is FindStoreViewModel }?.viewModel as? FindStoreViewModel
        // Reuse the FindStoreViewModel already on the backstack, otherwise register the new one
        if (existingModel == null) {
            // Registered under a random UUID key so later instances of this fragment find and
            // reuse it.
            viewModelBackstack.viewModelBackstack.add(item)
        }
        findStoreViewModel = (existingModel ?: newModel) as FindStoreViewModel
        findStoreViewModel?.apply {
            if (this.fromHome) {
                // When the model reports fromHome, the scroll view is pushed down by 97 converted
                // with toPx; the FROM_HOME argument plays no part here.
                val marginParams = binding.storedetailsScroll.layoutParams as RelativeLayout.LayoutParams
                marginParams.setMargins(0, 97.toPx(), 0, 0)
            }
        }
        var currentStore = storeManager.getStoreByName(storeName)
        var activeStore = storeManager.getCurrentStore()
        // The filled favorite icon is shown only when this store's name equals the current store's
        // name; otherwise the layout's default icon stays.
        if (currentStore != null && currentStore.name == activeStore?.name) {
            binding.favoriteStore.setImageDrawable(
                ContextCompat.getDrawable(
                    App.context,
                    R.drawable.ic_vector_favorite_selected
                )
            )
        }

        currentStore?.let {
            binding.store = it
        }
        // Needs binding and storeName to be set, which is why it runs after inflation and after
        // onCreate.
        addOpeningHours()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        return binding.root
    }

    /**
     * Life Cycle on resume method
     *
     * Method track screen purpose and basic information.
     *
     * [TrackEvent]
     * [TrackParam]
     * [ScreenTracking]
     */
    override fun onResume() {
        super.onResume()
        TrackingManager.trackScreen(ScreenTracking.storeDetails)
        // The spread array passes a single storeName pair as the vararg parameters.
        TrackingManager.track(TrackEvent.storeDetails, *arrayOf(TrackParam.storeName to storeName), screen = ScreenTracking.storeDetails)
        (this.activity as MainActivity?)?.hideMainNavigationTabs(true)
    }

    /**
     * Method checks location permission
     *
     * If the location permission is missing it is requested and false is returned.
     * Otherwise the last known location is fetched and true is returned.
     */
    fun getLocationIfPermitted():  Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            // Request code 2 is what the activity sees in its permission result callback.
            isRequestingLocationPermission = true
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                2
            )
            // Returns false at once; the outcome of the permission dialog arrives later and does
            // not re-run this method.
            return false
        }
        // The lookup is asynchronous, so true is returned before lastKnownLocation has been set.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            // Got last known location. In some rare situations this can be null.
            lastKnownLocation = location
        }
        return true
    }

    /**
     * Adds opening hours to view.
     *
     * Method is responsible for adding opening hours to the view.
     * Code loops trough lists of [OpeningHours] and [SpecialOpeningHours]
     * /Set open and closing hours on dates
     *
     * @param openingHourList List<OpeningHours>
     * @param specialHoursList List<SpecialOpeningHours>?
     */
    fun populateOpeningHours(openingHourList: List<OpeningHours>, specialHoursList: List<SpecialOpeningHours>?) {


        var linearLayout: LinearLayout = binding.openingHoursLinearLayout
        var textView: TextView = binding.openingHours
        // Hides the placeholder text and shows the list, the reverse of the fallback in
        // addOpeningHours.
        textView.visibility = View.GONE
        linearLayout.visibility = View.VISIBLE

        val currentDay = storeManager.getTodayInWeek()

        // Clears old rows so calling this again does not duplicate entries.
        linearLayout.removeAllViews()
        openingHourList.forEachIndexed { index, element ->
            val binding: OpeningHoursLayoutBinding = OpeningHoursLayoutBinding.inflate(layoutInflater, null)

            // An index outside 0 to 6 would throw ArrayIndexOutOfBoundsException here.
            binding.openingHoursDay.text = dayOfWeekArray[element.dayInWeek]

            var onDay = binding.openingHoursOnDay
            // Only the last row of each section hides its divider.
            if (index == openingHourList.size-1) {
                binding.openingDivider.itemMenuDividerBg.visibility = View.GONE
            }

            var comment: String? = element?.comment

            if(comment.isNullOrEmpty()){
                // Hours are stored as an HHMM integer: 830 gives 830 / 100 = 8 and 830 % 100 = 30,
                // shown as "08:30"; 2200 gives "22:00".
                onDay.text = addZero(element.startHours / 100) + ":" + addZero(element.startHours % 100) + " - " + addZero(element.endHours / 100) + ":" + addZero(element.endHours % 100)
            } else {
                // A non-empty comment replaces the time range for that day.
                onDay.text = element.comment
            }

            linearLayout.addView(binding.root)
        }

        // Add Special Opening Hours support
        if (specialHoursList != null && specialHoursList.size > 0) {
            val specialHead = OpeningHoursLayoutSpecialBinding.inflate(layoutInflater, null, false)
            specialHead.specialOpeningHours.text = activity?.resources?.getString(R.string.special_opening_hours)
            linearLayout.addView(specialHead.root)
            specialHoursList.forEachIndexed { index, s ->
                val specialHours: OpeningHoursLayoutBinding = OpeningHoursLayoutBinding.inflate(layoutInflater, null, false)
                val specialDateTextView = specialHours.openingHoursDay
                val specialTextView = specialHours.openingHoursOnDay
                // Returns a Calendar; its day of month and month build a label such as "24.
                // december".
                val date = storeManager.formatSpecialOpeningHours(s)

                if (index == specialHoursList.size-1) {
                    specialHours.openingDivider.itemMenuDividerBg.visibility = View.GONE
                }

                // A closed date shows the closed string in place of a time range.
                if (s.closed) {
                    specialDateTextView.text = date.get(Calendar.DAY_OF_MONTH).toString() + ". " + monthOfYearArray[date.get(Calendar.MONTH)]
                    specialTextView.text = activity?.resources?.getString(R.string.closed).toString()
                } else {
                    // Format to pretty time
                    val pretty_starts = DateUtil.getPrettyTimeFromUTC(s.specialHours.value)
                    val pretty_ends = DateUtil.getPrettyTimeFromUTC(s.specialHours.endValue)

                    specialDateTextView.text = date.get(Calendar.DAY_OF_MONTH).toString() + ". " + monthOfYearArray[date.get(Calendar.MONTH)]
                    specialTextView.text = pretty_starts + " - " + pretty_ends
                }
                linearLayout.addView(specialHours.root)
            }
        }
    }

    /**
     * Method formats hours with 0 in front if less than 10
     *
     * @param  number Int hours.
     */
    fun addZero(number: Int): String {
        // Pads values below 10 to two digits, so 5 gives "05" and 45 stays "45".
        return if (number < 10) "0" + number else number.toString()
    }

    /**
     * Method looks up the [Store] matching [storeName] in [StoreManager]
     *
     * If the store has opening hours they are populated to the view,
     * otherwise the placeholder text is shown.
     */
    fun addOpeningHours() {
        var currentStore = storeManager.getStoreByName(storeName)
        // A missing store or a null openingHours list both lead to the placeholder branch.
        if (currentStore?.openingHours != null) {
            populateOpeningHours(currentStore.openingHours, currentStore.specialOpeningHours)
        } else {
            binding.openingHours.visibility = View.VISIBLE
            // INVISIBLE keeps the list's space in the layout, unlike the GONE used on the
            // placeholder text.
            binding.openingHoursLinearLayout.visibility = View.INVISIBLE
        }

    }

    /**
     * Life Cycle on Start
     * Method hides the NavigationTabBar
     */
    override fun onStart() {
        super.onStart()
        // The navigation tabs are hidden both here and in onResume.
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
        (this.activity as MainActivity?)?.hideMainNavigationTabs(true)
    }

    /**
     * Life Cycle on Destroy
     */
    override fun onDestroy() {
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED);
    }

    /**
     * Interface class
     * @property onListFragmentInteraction ()-> Unit
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
    }

    /**
     * Class to specify onClick specific event for the different buttons
     * @property context [Context]
     * @property onNavToStoreClicked ()-> Unit
     * @property onMailStoreClicked ()-> Unit
     * @property onCallStoreClicked ()-> Unit
     * @property onChangeFavoriteClicked ()-> Unit
     *
     * @param context [Context]
     */
    inner class ClickStoreDetailHandlers(internal var context: Context?, val storeManager: StoreManager) {

        /**
         * Each handler first sends a "cta" tracking map with source, cta_title (the store name)
         * and cta_action, and then fires its intent.
         */
        fun onNavToStoreClicked(store: Store) {
            var map = HashMap<String, String?>()
            map["source"] = "store_details"
            map["cta_title"] = store.name

            map["cta_action"] = "navigate"
            TrackingManager.trackExponeaEvent(map, "cta")
            // The destination of the maps URL is the store's lat and lng joined by a comma.
            var navIntent =
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "http://maps.google.com/maps?daddr=" +
                        store.location.lat + "," + store.location.lng
                    )
                )
                TrackingManager.track(
                    TrackEvent.storeNavigate,
                    *arrayOf(TrackParam.storeName to store.name),
                    screen = ScreenTracking.storeDetails
                )
                startActivity(navIntent)
        }

        fun onMailStoreClicked(store: Store) {
            var map = HashMap<String, String?>()
            map["cta_title"] = store.name
            map["cta_action"] = "email"
            map["source"] = "store_details"
            TrackingManager.trackExponeaEvent(map, "cta")
            // The message/rfc822 type narrows the chooser to apps that handle email. Subject and
            // body start empty, and the store address fills EXTRA_EMAIL.
            var mailIntent = Intent(Intent.ACTION_SEND)
            mailIntent.type = "message/rfc822"
            mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(store.email))
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            mailIntent.putExtra(Intent.EXTRA_TEXT, "")
            try {
                TrackingManager.track(
                    TrackEvent.storeEmail,
                    *arrayOf(TrackParam.storeName to store.name),
                    screen = ScreenTracking.storeDetails
                )
                // If no app can handle the intent, the ActivityNotFoundException is caught and
                // nothing is shown.
                startActivity(Intent.createChooser(mailIntent, "Send mail..."))
            } catch (ex: ActivityNotFoundException) {
            }
        }

        fun onCallStoreClicked(store: Store) {
            var map = HashMap<String, String?>()
            map["cta_title"] = store.name
            map["cta_action"] = "call"
            map["source"] = "store_details"
            TrackingManager.trackExponeaEvent(map, "cta")
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; the stored phone number gets a +45 prefix.
            var callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+45" + store.phone))
            startActivity(callIntent)
        }

        fun onChangeFavoriteClicked(favoriteStore: Store) {
            // Without location permission, an error toast appears while the permission request is
            // still open, and the favorite is not changed.
            if (getLocationIfPermitted()) {
                storeManager.setCurrentStore(favoriteStore) { store ->
                    activity?.apply {
                        // The setCurrentStore callback may come from another thread, so the view
                        // work is posted to the UI thread. It is skipped if the fragment no longer
                        // has an activity.
                        runOnUiThread {
                            // A non-null store returned by the callback means success and shows
                            // the selected icon; null shows the general error toast.
                            store?.let {
                                binding.favoriteStore?.apply {
                                    binding.favoriteStore.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            App.context,
                                            R.drawable.ic_vector_favorite_selected
                                        )
                                    )
                                }
                            } ?: run {
                                Toast.makeText(
                                    App.context,
                                    R.string.general_error,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(App.context, R.string.general_error, Toast.LENGTH_LONG).show()
            }

        }

        fun onCloseStoreDetailsClicked(store: Store) {

        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        val CURRENT_STORE = "current_store"
        val FROM_HOME = "from_home"
        @JvmStatic
        fun newInstance(store: String, fromHome: Boolean = false) =
            StoreDetailsFragment().apply {
                val args = Bundle()
                args.putString(CURRENT_STORE, store)
                args.putBoolean(FROM_HOME, fromHome)
                arguments = args
            }
    }
}
