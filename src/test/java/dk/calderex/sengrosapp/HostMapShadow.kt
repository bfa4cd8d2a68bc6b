/*
 * Every map interface is answered by a JDK dynamic proxy built by `proxy`, which settles `equals`,
 * `hashCode` and `toString` by identity and fills unanswered primitive results. `getMapAsync`
 * first installs the camera-update and bitmap-descriptor factories, then builds the map delegate.
 * That delegate keeps the camera, the marker list and both listeners in this shadow's fields, so
 * all state belongs to one fragment's shadow. A camera update is a function from position to
 * position, and the map applies it to the current camera. `onMapReady` and camera-idle are posted
 * to the main looper and run only when it is idled, and `tap` works only after the app has set a
 * marker click listener.
 */
package dk.calderex.sengrosapp

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzar
import com.google.android.gms.maps.internal.zzn
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Stands in for the Google Maps renderer of Play services, which the host lacks: getMapAsync calls
 * back onMapReady with a GoogleMap on a delegate that keeps the camera position and the markers it
 * is given and otherwise answers plain values. As a device's map does, it tells the camera-idle
 * listener once the camera has moved, and [tap] gives a marker to the marker click listener. It
 * draws nothing.
 */
@Implements(SupportMapFragment::class)
class HostMapShadow {
    /**
     * The map starts at latitude 0, longitude 0, zoom 2.
     */
    private var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    private val markers = mutableListOf<zzt>()
    private var cameraIdle: zzn? = null
    private var markerClick: zzar? = null

    /** A tap on [marker], one that this map holds: the map's marker click listener gets it. */
    fun tap(marker: Marker): Boolean = markerClick!!.zza(markers.single { Marker(it) == marker })

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(proxy<ICameraUpdateFactoryDelegate> { _, m, a -> ObjectWrapper.wrap(cameraUpdate(m.name, a!!)) })
        // A bitmap descriptor is simply its first argument, wrapped, or null when the call has no
        // arguments.
        BitmapDescriptorFactory.zza(proxy<zze> { _, _, a -> ObjectWrapper.wrap(a?.firstOrNull()) })
        val world = LatLngBounds(LatLng(-85.0, -180.0), LatLng(85.0, 180.0))
        // `toScreenLocation` always gives (0,0), `fromScreenLocation` gives the camera target, and
        // every other call, such as the visible region, gives the whole world within ±85°
        // latitude.
        val projection = proxy<IProjectionDelegate> { _, m, _ ->
            when (m.name) {
                "toScreenLocation" -> ObjectWrapper.wrap(Point())
                "fromScreenLocation" -> camera.target
                else -> VisibleRegion(world.southwest, world.southwest, world.northeast, world.northeast, world)
            }
        }
        // Every UI-settings call gets null or a zero default, so calls to it change nothing.
        val uiSettings = proxy<IUiSettingsDelegate> { _, _, _ -> null }
        val map = GoogleMap(proxy<IGoogleMapDelegate> { _, m, a ->
            when (m.name) {
                "getCameraPosition" -> camera
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    @Suppress("UNCHECKED_CAST")
                    camera = (ObjectWrapper.unwrap(a!![0] as IObjectWrapper) as (CameraPosition) -> CameraPosition)(camera)
                    // Posted rather than called directly, so the idle listener fires after the
                    // move call returns, once for each move, when the looper runs.
                    Handler(Looper.getMainLooper()).post { cameraIdle?.onCameraIdle() }
                }
                "setOnCameraIdleListener" -> cameraIdle = a!![0] as zzn?
                "setOnMarkerClickListener" -> markerClick = a!![0] as zzar?
                "addMarker" -> marker(a!![0] as MarkerOptions).also { markers.add(it) }
                "clear" -> markers.clear()
                "getUiSettings" -> uiSettings
                "getProjection" -> projection
                "getMaxZoomLevel" -> 21f
                else -> null
            }
        })
        // The app gets its map only when the main looper is idled, as with a device's asynchronous
        // callback.
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    /**
     * Each update starts from the current position: `zoomBy` 1.5 at zoom 2 gives 3.5,
     * `newLatLngBounds` moves the target to the bounds' centre and keeps the zoom, and unknown
     * names leave the camera unchanged.
     */
    private fun cameraUpdate(name: String, a: Array<Any?>): (CameraPosition) -> CameraPosition = { p ->
        val at = CameraPosition.builder(p)
        when (name) {
            "zoomIn" -> at.zoom(p.zoom + 1)
            "zoomOut" -> at.zoom(p.zoom - 1)
            "zoomTo" -> at.zoom(a[0] as Float)
            "zoomBy", "zoomByWithFocus" -> at.zoom(p.zoom + a[0] as Float)
            "newCameraPosition" -> CameraPosition.builder(a[0] as CameraPosition)
            "newLatLng" -> at.target(a[0] as LatLng)
            "newLatLngZoom" -> at.target(a[0] as LatLng).zoom(a[1] as Float)
            "newLatLngBounds", "newLatLngBoundsWithSize" -> at.target((a[0] as LatLngBounds).center)
            else -> at
        }.build()
    }

    /** A marker that keeps what it is set to; its tag and icon are zze/zzk and zzg, equals and hashCode zzj. */
    private fun marker(options: MarkerOptions): zzt {
        // Properties are keyed by their name without `get`, `set` or `is`, so `setTitle` stores
        // "Title" and `getTitle` reads it back; unknown keys read as null.
        val kept = mutableMapOf<String, Any?>("Position" to options.position, "Title" to options.title,
            "Snippet" to options.snippet, "Visible" to options.isVisible, "Alpha" to options.alpha, "Tag" to ObjectWrapper.wrap(null))
        return proxy { p, m, a ->
            when {
                // Removal finds the marker by identity, since the proxy's equals is identity.
                m.name == "remove" -> markers.remove(p as zzt)
                // Called without arguments, this gives the identity hash; called with one, it
                // compares identity.
                m.name == "zzj" -> if (a == null) System.identityHashCode(p) else p === a[0]
                m.name == "zze" -> kept.put("Tag", a!![0])
                m.name == "zzk" -> kept["Tag"]
                m.name == "getId" -> "m${System.identityHashCode(p)}"
                m.name.startsWith("set") -> kept.put(m.name.removePrefix("set"), a!![0])
                else -> kept[m.name.removePrefix("get").removePrefix("is")]
            }
        }
    }

    /**
     * The proxy implements only `T`, and any method the answer leaves at null falls through to a
     * default for its return type.
     */
    private inline fun <reified T> proxy(crossinline answer: (Any, Method, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { p, m, a ->
            when (m.name) {
                "equals" -> p === a!![0]
                "hashCode" -> System.identityHashCode(p)
                "toString" -> T::class.java.simpleName
                else -> answer(p, m, a) ?: when (m.returnType) {
                    // Primitive results need non-null defaults, because a proxy handler that
                    // returns null for a primitive return type makes the call throw
                    // `NullPointerException`.
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    else -> null
                }
            }
        } as T
}
