/*
 * Shows stores as pins on a Google map inside a store search screen, and opens a store details
 * fragment when a store is chosen. onCreate injects dependencies and takes a FindStoreViewModel
 * from the shared view model backstack, and onCreateView uses that model, so onCreate must run
 * first. onCreateView inflates the layout, embeds the map view and asks for the map, and
 * onMapReady sets up the ClusterManager, the style and the camera, then draws markers after one
 * second. Selection state lives in the view model's storeSelectedObservable. A marker click sets
 * STORE_SELECTED, which redraws the map and adds a highlighted pin with details, and
 * NO_STORE_SELECTED removes the details again. Location updates are registered on resume or on
 * permission and removed on pause.
 */
package dk.calderex.sengrosapp.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.navigation.Navigation

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.data.StoreSelect
import dk.calderex.sengrosapp.databinding.FragmentFindStoreBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.OfferListSearchEnum
import dk.calderex.sengrosapp.enums.SelectStoreEnum
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.maps.StoreClusterItem
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.utils.CalculateDistances
import dk.calderex.sengrosapp.utils.DrawableBitmap
import dk.calderex.sengrosapp.utils.PixelDensityConverterUtil
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.FindStoreViewModel

import java.util.UUID

import javax.inject.Inject

import org.jetbrains.anko.textColor

/**
 * A map of the stores.
 * Activities containing this fragment MUST implement the
 * [StoreMapFragment.OnListFragmentInteractionListener] interface.
 */
class StoreMapFragment : SupportMapFragment(), OnMapReadyCallback, LocationListener,
    BaseFragment {
    /**
     * Set to true by the map's loaded callback registered in onMapReady.
     */
    private var mapIsLoaded: Boolean = false

    /**
     * Latest fix from whichever provider reported last; animateCameraToCurrentLocation pans to it.
     */
    private var currentLocation: Location? = null
    /**
     * Starts false and becomes true with the first fix, which switches
     * animateCameraToCurrentLocation from the last known GPS location to currentLocation.
     */
    private var hasConnection: Boolean? = false
    /**
     * Receives fixes from both the GPS and network registrations made in onResume and
     * enableMyLocationIfPermitted; the latest call wins, whatever its provider.
     */
    override fun onLocationChanged(location: Location) {
        hasConnection = true
        currentLocation = location
    }

    /**
     * Provider status changes are ignored; the enabled providers are only checked again on the
     * next onResume.
     */
    override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {}
    override fun onProviderEnabled(s: String) {}
    override fun onProviderDisabled(s: String) {}

    /**
     * The hosting activity must implement this, or onAttach throws.
     */
    interface OnListFragmentInteractionListener {
        fun storeMapResumed()
    }

    /**
     * Written by selectStore; when the selection is cleared, observeSelectedStore animates the
     * camera back to this store.
     */
    var lastSelectedStore: Store? = null

    /**
     * Cache filled by the first successful download in drawMarkers; while it is null, each
     * drawMarkers call asks storeManager again.
     */
    private var stores: List<Store>? = null
    /**
     * Created only in enableMyLocationIfPermitted once the permission is granted; while null,
     * onResume and onPause skip location updates.
     */
    private var locationManager: LocationManager? = null

    /**
     * Assigned by the Dagger injection in onCreate, and also directly by newInstance.
     */
    @Inject
    lateinit var storeManager: StoreManager
    /**
     * Assigned only in onMapReady, so refreshFragment, redrawMap, selectStore and offsetMapCenter
     * fail if called before the map is ready.
     */
    private lateinit var mMap: GoogleMap
    private var listener: OnListFragmentInteractionListener? = null
    /**
     * May be shared with other fragments through viewModelBackstack, so its selection and search
     * state can outlive this view.
     */
    private lateinit var findStoreViewModel: FindStoreViewModel
    lateinit var binding: FragmentFindStoreBinding

    @Inject lateinit var viewModelBackstack: ViewModelBackstack

    /**
     * Clears every marker and requests the map again, so onMapReady repeats its whole setup,
     * including the delayed marker drawing.
     */
    override fun refreshFragment() {
        listener?.storeMapResumed()
        mMap.clear()
        initMap()
   }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFindStoreBinding.inflate(inflater, container, false)
        val mainActivity = activity as MainActivity?
        mainActivity?.hideMainNavigationTabs(true)
        // This reset happens before observeSelectedStore is registered further down, so it does
        // not redraw the map.
        findStoreViewModel.storeSelectedObservable.set(StoreSelect("", null, SelectStoreEnum.NO_STORE_SELECTED))
        findStoreViewModel.fromHome = true

        binding.viewModel = findStoreViewModel

        // Search input is forwarded to the view model's text watcher, which drives
        // searchingObservable and in turn observeSearch.
        val searchView = binding.storesSearch.binding.topBarSearch
        searchView.addTextChangedListener(findStoreViewModel.searchTextWatcher)

        // The top bar's action button follows the same rules as the hardware back key.
        binding.topbarFindStore.binding.actionButton.setOnClickListener {
            navigateBack()
        }

        findStoreViewModel.searchingObservable.addOnPropertyChangedCallback(observeSearch)

        // Add the map view to the layout.
        val mapFragment = super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView builds the SupportMapFragment's own map view, and index 0 places it
        // below the other children of mapMain.
        binding.mapMain.addView(mapFragment, 0)
        // Keeps this fragment instance across configuration changes, so fields such as stores and
        // lastSelectedStore stay set.
        retainInstance = true
        initMap()

        findStoreViewModel.storeSelectedObservable.addOnPropertyChangedCallback(observeSelectedStore)

        return binding.root
    }

    /**
     * Runs on every set of storeSelectedObservable. For STORE_SELECTED it redraws all stores
     * except the one at the selected position without zooming, then selectStore adds the
     * highlighted pin. For NO_STORE_SELECTED it closes the details, redraws every store and pans
     * back to the last selected store. Other values do nothing.
     */
    val observeSelectedStore = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            findStoreViewModel.storeSelectedObservable.get()?.apply {
                when (selectedEnum) {
                    SelectStoreEnum.STORE_SELECTED -> {
                        // A selected store with no location causes no redraw at all.
                        store?.location?.let { location ->
                            redrawMap({ selectStore(store) }, false, LatLng(location.lat, location.lng))
                        }
                    }
                    SelectStoreEnum.NO_STORE_SELECTED -> {
                        closeStoreDetails()
                        redrawMap({}, false)
                        // lastSelectedStore is not cleared here, so later deselections pan back to
                        // the same store.
                        lastSelectedStore?.location?.apply {
                            mMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(this.lat, this.lng)))
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Closes the selected store, or navigates back when no store is selected
     */
    fun navigateBack() {
        // NOT_INITIALIZED and NO_STORE_SELECTED leave the screen through the navigation
        // controller. STORE_SELECTED, a null value and any other value reset the selection
        // instead, which closes the details through observeSelectedStore.
        when (findStoreViewModel.storeSelectedObservable.get()?.selectedEnum) {
            SelectStoreEnum.NOT_INITIALIZED -> {
                Navigation.findNavController(binding.topbarFindStore).popBackStack()
            }
            SelectStoreEnum.STORE_SELECTED -> {
                findStoreViewModel.storeSelectedObservable.set(
                    StoreSelect(
                        "",
                        null,
                        SelectStoreEnum.NO_STORE_SELECTED
                    )
                )
            }
            SelectStoreEnum.NO_STORE_SELECTED -> {
                Navigation.findNavController(binding.topbarFindStore).popBackStack()
            }
            else -> {
                findStoreViewModel.storeSelectedObservable.set(
                    StoreSelect(
                        "",
                        null,
                        SelectStoreEnum.NO_STORE_SELECTED
                    )
                )
            }
        }
    }

    /**
     * Called after the first delayed marker drawing in onMapReady. Only a CONTENT_NOT_AVAILABLE
     * result is acted on, by showing a dialog; null and every other result do nothing here.
     */
    fun showStoreDetailsIfFromNotification() {
        findStoreViewModel.ifFromNotificationNavigateToDetails(
        )?.let { navigateTo ->
            when (navigateTo) {
                NotificationMessageManager.CONTENT_NOT_AVAILABLE -> {
                    (activity as? MainActivity)?.showContentNotAvailableDialog()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Show store details
     */
    fun showStoreDetails(store: Store?) {
        // Clears the search text, builds the details fragment from the store name, or "" for a
        // null store, and places it in dialog_fragment_layout under the tag "StoreDetails", which
        // closeStoreDetails looks up.
        hideKeyboard(activity)
        binding.storesSearch.binding.topBarSearch.setText("", TextView.BufferType.EDITABLE)
        val fragment = StoreDetailsFragment.newInstance(store.let {
            it?.name ?: ""
        }.orEmpty())

        val mainActivity = activity as MainActivity?
        mainActivity?.let { mainActivity ->
            mainActivity.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.beginTransaction()
                    ?.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                    ?.replace(R.id.dialog_fragment_layout, fragment, "StoreDetails")
                    ?.commit()
            }
        }
    }

    /**
     * Close current store details
     */
    fun closeStoreDetails() {
        // Looks up the details fragment by its "StoreDetails" tag and removes it with the same
        // animations used to open it. If none is found, nothing is removed, but the map is still
        // redrawn.
        val mainActivity = activity as MainActivity?
        mainActivity?.supportFragmentManager?.fragments?.firstOrNull {
            it.tag == "StoreDetails"
        }?.let { storeDetails ->
            (activity as MainActivity?)?.let { mainActivity ->
                mainActivity.supportFragmentManager?.let { fragmentManager ->
                    fragmentManager.beginTransaction()
                        ?.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                        ?.remove(storeDetails)
                        ?.commit()
                }
            }
        }
        redrawMap({}, false)
    }

    override fun onResume() {
        super.onResume()
        TrackingManager.trackScreen(ScreenTracking.store)
        // The view must be focusable and focused to get key events; observeSearch asks for focus
        // again when a search ends.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Only the ACTION_UP of the back key is consumed; returning true stops the default back
        // handling, and all other keys and the ACTION_DOWN return false.
        requireView().setOnKeyListener { view, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                navigateBack()
                true
            } else {
                false
            }
        }

        listener?.storeMapResumed()
        // Updates are registered again only if enableMyLocationIfPermitted created the manager
        // earlier and the permission is still granted. A 0 ms interval and a 0 m distance ask for
        // every fix.
        if (locationManager != null && ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)
            }
            if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this)
            }
        }
    }

    override fun onPause() {
        if (locationManager != null) {
            // Pairs with the registration in onResume, so no fixes arrive while paused.
            locationManager?.removeUpdates(this)
        }
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before storeManager.storeList is read just below.
        DaggerStoreViewModelComponent.builder().storeComponent(
            App.storeComponent
        )
        .build().inject(this)

        // Reuse the view model from the backstack, or register a new one
        val id = UUID.randomUUID().toString()
        // A new model is built on every onCreate but is only registered when the backstack holds
        // no FindStoreViewModel yet. For example, the first instance adds an item with a random
        // id, and a later instance finds that model and shares its state.
        val newViewModel = FindStoreViewModel(storeManager.storeList)
        val newItem = ViewModelBackstackItem(id, newViewModel, true)
        findStoreViewModel =
            viewModelBackstack.viewModelBackstack.firstOrNull { it.viewModel is FindStoreViewModel }?.viewModel as? FindStoreViewModel ?: run {
                viewModelBackstack.viewModelBackstack.add(newItem)
                newViewModel
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener interface makes the attach fail with a
        // RuntimeException.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnListFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initMap() {
        // getMapAsync calls onMapReady on this fragment once the GoogleMap is available.
        getMapAsync(this)
    }

    /**
     * Projects the store to screen pixels, moves that point down by half the map height minus
     * 70.toPx(), and centres the camera there. With a 1000 px tall mapMain and 70.toPx() giving
     * 210, the target moves 290 px down, so the store appears 290 px above the map centre.
     */
    fun offsetMapCenter(latitude: Double, longitude: Double) {
        val screenPosition = mMap.projection.toScreenLocation(LatLng(latitude, longitude))!!
        screenPosition.set(screenPosition.x, screenPosition.y + ((binding.mapMain.height/2) - 70.toPx()))
        mMap.animateCamera(CameraUpdateFactory.newLatLng(mMap.projection.fromScreenLocation(screenPosition)))
    }

    private lateinit var mClusterManager: ClusterManager<StoreClusterItem>

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // The callback can arrive after the fragment has been detached, when requireContext and
        // requireActivity would throw.
        if (isAdded) {
            mMap = googleMap
            mClusterManager = ClusterManager(activity, googleMap)
            // Every store item uses CustomMapClusterRenderer for its icon.
            mClusterManager.renderer = CustomMapClusterRenderer(requireContext(), mMap, mClusterManager)

            enableMyLocationIfPermitted()
            mMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireActivity(),
                    R.raw.map_style
                )
            )
            // The cluster manager re-clusters whenever the camera stops moving.
            mMap.setOnCameraIdleListener(mClusterManager)
            // GoogleMap keeps a single marker click listener, so the one set further down replaces
            // this one.
            mMap.setOnMarkerClickListener(mClusterManager)

            mMap.setOnInfoWindowClickListener(mClusterManager)
            // Starting camera position and zoom, used until drawMarkers fits the camera to the
            // stores.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(56.2639, 10.5000)))
            mMap.animateCamera(CameraUpdateFactory.zoomTo(6.8f))
            mMap.setOnMapLoadedCallback {
                mapIsLoaded = true
            }
            val builder = LatLngBounds.Builder()


            // Handler() posts to the current thread's looper. After one second the markers are
            // drawn and the camera is fitted, because zoomToMarkers defaults to true, and then the
            // notification check runs.
            Handler().postDelayed({
                drawMarkers(builder, {
                    showStoreDetailsIfFromNotification()
                })
            }, 1000)

            // A marker whose snippet equals a store name is removed and that store becomes
            // selected. Any other marker is zoomed into: if it is off centre, the camera pans
            // first and zooms one second later, otherwise it zooms at once. Returning true
            // consumes the click, so the map's default centring and info window do not occur.
            mMap.setOnMarkerClickListener { marker ->
                val title = marker.snippet
                // If marker clicked matches a store, show store details
                storeManager.storeList?.firstOrNull { title == it.name }?.let { store ->
                    marker.remove()
                    // Setting the selection fires observeSelectedStore, which redraws the map and
                    // calls selectStore.
                    findStoreViewModel.storeSelectedObservable.set(
                        StoreSelect(
                            store.guid,
                            store,
                            SelectStoreEnum.STORE_SELECTED
                        )
                    )
                    // Logs the store view with its guid and name for analytics.
                    TrackingManager.track(
                        TrackEvent.viewStore,
                        params = arrayOf(
                            TrackParam.storeId to store.guid,
                            TrackParam.storeName to store.name
                        ),
                       screen = ScreenTracking.store
                    )
                } ?: run {
                    // LatLng compares by value, so this is true only when the camera target is
                    // exactly the marker position.
                    if (mMap.cameraPosition.target != marker.position) {
                        mMap.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
                        Handler().postDelayed({
                            mMap.animateCamera(CameraUpdateFactory.zoomIn())
                        }, 1000)
                    } else {
                        mMap.animateCamera(CameraUpdateFactory.zoomIn())
                    }
                }
                true
            }
        }
    }

    /**
     * Shows the selected store's details and marks it on the map
     */
    fun selectStore(store: Store?) {
        // Records the store, opens its details and adds a draggable selected pin on top of the
        // redrawn map, then offsets the camera. A store without a location changes only
        // lastSelectedStore, and a null bitmap skips both the pin and the camera move.
        lastSelectedStore = store
        store?.location?.apply {
            val latLng = LatLng(lat, lng)

            showStoreDetails(store)
            val bitmap = DrawableBitmap.getBitmap(activity, R.drawable.ic_vector_store_pin_selected)
            bitmap?.let {
                val icon = BitmapDescriptorFactory.fromBitmap(it)
                mMap.addMarker(MarkerOptions().position(latLng).icon(icon).draggable(true).visible(true))
                offsetMapCenter(lat, lng)
            }
        }
    }

    /**
     * mMap.clear removes every marker, including the selected pin, and each redraw starts from a
     * fresh bounds builder.
     */
    fun redrawMap(code: () -> Unit, zoomToMarkers: Boolean, positionToGet: LatLng? = null) {
        mMap.clear()
        val builder = LatLngBounds.Builder()
        drawMarkers(builder, code, zoomToMarkers, positionToGet)
    }

    /**
     * Clears the existing cluster items, then builds markers from the cached stores or from a
     * download. If the download fails, no markers are drawn and markersDrawnCallback is never
     * called.
     */
    fun drawMarkers(builder: LatLngBounds.Builder, markersDrawnCallback: () -> Unit, zoomToMarkers: Boolean = true, positionToGet: LatLng? = null) {
        mClusterManager.clearItems()
        stores?.apply {
            createMarkers(this, builder, zoomToMarkers, positionToGet)
            markersDrawnCallback()
        } ?: run {
            storeManager.getStoreList(object : StoreManager.DataDownloadedListener {
                override fun onStoreDataDownloadedSuccesful(storeList: List<Store>) {
                    // Caching the list here means later redraws skip the download.
                    stores = storeList
                    createMarkers(storeList, builder, zoomToMarkers, positionToGet)
                    markersDrawnCallback()
                }

                override fun onSegmentDataDownloadedSuccesful(segmentList: List<Segment>) {
                }

                override fun onDataDownloadFailed() {
                }

            }
            )
        }
    }

    /**
     * Create markers from stores list and move camera to fit them
     */
    fun createMarkers(storeList: List<Store>, builder: LatLngBounds.Builder, zoomToMarkers: Boolean = true, positionToGet: LatLng? = null) {
        for (store in storeList) {
            if (positionToGet != null) {
                // A store is left out when both its latitude and its longitude equal
                // positionToGet, so the selected store is not drawn again as a plain pin under the
                // selected pin that selectStore adds.
                if (store.location.lat == positionToGet.latitude && store.location.lng == positionToGet.longitude)
                    continue
            }
            // Each store that passes the filter becomes one cluster item at its coordinates.
            mClusterManager.addItem(StoreClusterItem(store.name, "", store.location.lat, store.location.lng))
        }
        // Re-renders the cluster items that were just added.
        mClusterManager.cluster()

        // Add the nearest stores (or all stores) to the bounds used for the camera zoom
        val lastKnownLocation = locationManager?.getLastKnownLocation("gps")
        // With a last GPS fix and at least two stores, only the first two entries from
        // CalculateDistances are added to the bounds; for example, 30 stores give bounds that span
        // just those two. Without a fix, or with fewer stores, every store is included, even one
        // skipped as a marker above.
        if (lastKnownLocation != null) {
            if (storeList.size >= 2) {
                // Index 0 and index 1 of the returned pairs are used, and the first element of
                // each pair is the store.
                val stores = CalculateDistances.betweenLocationAndStoresAsc(storeList, lastKnownLocation)
                stores?.let {
                    builder.include(
                        LatLng(it[0].first.location.lat, it[0].first.location.lng)
                    )
                    builder.include(
                        LatLng(it[1].first.location.lat, it[1].first.location.lng)
                    )
                }
            } else {
                for (store in storeList) {
                    builder.include(
                        LatLng(store.location.lat, store.location.lng)
                    )
                }
            }
        } else {
            for (store in storeList) {
                builder.include(
                    LatLng(store.location.lat, store.location.lng)
                )
            }
        }

        // LatLngBounds.Builder.build throws when no point was included, so an empty store list
        // fails here.
        val bounds = builder.build()
        if (isAdded) {

            // Padding is 100 dp on tablets in either orientation and 40 dp otherwise, converted to
            // pixels below.
            val padding: Float = when {

                resources.getBoolean(R.bool.isTablet) -> {
                    when (activity?.resources?.configuration?.orientation) {

                        ORIENTATION_LANDSCAPE -> {
                            100f
                        }
                        else -> {
                            100f
                        }
                    }
                }
                else -> 40f
            }

            // The view size is 0 before layout; the explicit width and height let newLatLngBounds
            // work before the map itself is measured, and the width check skips the animation when
            // there is no size yet.
            val width = view?.width ?: 0
            val height = view?.height ?: 0
            if (zoomToMarkers) {
                val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    width,
                    height,
                    PixelDensityConverterUtil.convertDpToPixel(padding, requireActivity()).toInt()
                )
                if(width != 0) {
                    mMap.animateCamera(cameraUpdate)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Both checks cover the case where onMapReady never ran. The callbacks are removed because
        // the view model can outlive this view through the backstack.
        if (::mClusterManager.isInitialized) mClusterManager.clearItems()
        if (::mMap.isInitialized) mMap.clear()
        findStoreViewModel.storeSelectedObservable.removeOnPropertyChangedCallback(observeSelectedStore)
        findStoreViewModel.searchingObservable.removeOnPropertyChangedCallback(observeSearch)
        super.onDestroyView()
    }

    /**
     * After at least one fix, it pans to currentLocation and zooms to level 14 one second later.
     * Otherwise, if GPS is enabled, it does the same with the last known GPS location, and a
     * SecurityException from that lookup is ignored.
     */
    fun animateCameraToCurrentLocation() {
        if (hasConnection!!) {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        currentLocation?.latitude ?: 0.0,
                        currentLocation?.longitude ?: 0.0
                    )
                )
            )
            Handler().postDelayed({
                mMap.animateCamera(
                    CameraUpdateFactory.zoomTo(14f)
                )
            }, 1000)
        } else {
            if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false) {
                if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false) {
                    try {
                        val mLastLocation =
                            locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)

                        mMap.animateCamera(
                            CameraUpdateFactory.newLatLng(
                                LatLng(
                                    mLastLocation?.latitude ?: 0.0,
                                    mLastLocation?.longitude ?: 0.0
                                )
                            )
                        )
                        Handler().postDelayed({
                            mMap.animateCamera(
                                CameraUpdateFactory.zoomTo(14f)
                            )
                        }, 1000)
                    } catch (se: SecurityException) {
                    }
                }
            }
        }
    }

    /**
     * Enables the my-location layer and location updates when the location permission is granted,
     * requests the permission otherwise
     */
    @SuppressLint("MissingPermission")
    fun enableMyLocationIfPermitted() {
        // Without the permission it requests it with request code 1. With the permission it
        // creates the manager and registers each enabled provider; when the manager already
        // exists, only the GPS provider is registered again. It then shows the my-location layer
        // but hides its button.
        if (activity == null) {
            return
        } else if (ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ),
                1
            )
        } else {
            if (locationManager == null) {
                locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!) {
                    locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)
                }
                if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)!!) {
                    locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        0,
                        0f,
                        this
                    )
                }
            } else {
                locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)
            }
            // This setter needs the location permission, which the branch above has already
            // confirmed.
            mMap.isMyLocationEnabled = true
            mMap.uiSettings.isMyLocationButtonEnabled = false
        }
    }

    /**
     * Basic markers renderer used for styling
     */
    private inner class CustomMapClusterRenderer<T : ClusterItem>(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<T>
    ) : DefaultClusterRenderer<T>(context, map, clusterManager) {

        private var mIconGenerator: IconGenerator = IconGenerator(context)

        /**
         * While the fragment is added, each single store pin uses the plain store drawable; if the
         * bitmap is null, the default marker icon stays.
         */
        override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
            if (isAdded) {
                val bitmap =
                    DrawableBitmap.getBitmap(activity, R.drawable.ic_vector_store_pin)
                bitmap?.let {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it))
                }
            }
        }

        /**
         * A cluster's icon is cluster_layout, showing the item count in white, drawn into a
         * bitmap.
         */
        override fun onBeforeClusterRendered(
            cluster: Cluster<T>,
            markerOptions: MarkerOptions
        ) {
            if (isAdded) {
                val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val rowView = inflater.inflate(R.layout.cluster_layout, null)
                val clusterText: TextView? = rowView.findViewById(R.id.cluster_text)
                clusterText?.let {
                    it.textColor = Color.WHITE
                }

                val size = cluster.size
                clusterText?.text = size.toString()
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                            DrawableBitmap.createDrawableFromView(
                                activity, rowView)))
            }
        }

        /**
         * Returning false makes every item render as its own pin, whatever the zoom level.
         */
        override fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean {
            return false
        }
    }

    /**
     * Hides the map shadow when there are no autocompletion results or when searching stops, and
     * returns focus to the view in the second case so the back key listener works. Any other
     * search state shows the shadow and clears the selection, which closes the store details.
     */
    val observeSearch = object : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            findStoreViewModel.apply {
                when (searchingObservable.get()) {
                    OfferListSearchEnum.NO_SEARCH_AUTOCOMPLETION_RESULTS -> {
                        binding.shadowMap.visibility = View.GONE
                    }
                    OfferListSearchEnum.NOT_SEARCHING, OfferListSearchEnum.NOT_INITIALIZED -> {
                        this@StoreMapFragment.view!!.requestFocus()
                        binding.shadowMap.visibility = View.GONE
                    }
                    else -> {
                        binding.shadowMap.visibility = View.VISIBLE
                        storeSelectedObservable.set(StoreSelect("", null, SelectStoreEnum.NO_STORE_SELECTED))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key for the optional navigation argument given to newInstance.
         */
        const val NAVIGATE_TO_STORE = "navigate_to_store"

        @JvmStatic
        fun newInstance(storeManager: StoreManager, navigationArg: String?) =
            StoreMapFragment().apply {
                // The argument is stored only when it is non-null. storeManager is set directly,
                // and onCreate's injection later assigns it again.
                arguments = Bundle().apply {
                    navigationArg?.let {
                        putString(NAVIGATE_TO_STORE, navigationArg)
                    }
                }
                this.storeManager = storeManager
            }
    }
}
