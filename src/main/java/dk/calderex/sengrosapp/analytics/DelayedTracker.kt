package dk.calderex.sengrosapp.analytics

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dk.calderex.sengrosapp.data.ProductOffer

/**
 * Track events with a delay
 *
 * @param looper: the looper the delayed events are posted on
 * @param lifecycle: the lifecycle that must be resumed for events to be tracked
 */
class DelayedTracker(looper: Looper, private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private var handler = Handler(looper)

    fun track(
        delay: Long,
        event: TrackEvent,
        params: Array<Pair<TrackParam, String>>,
        screen: ScreenTracking? = null,
        addSignupParams: Boolean = false,
        addStoreParams: Boolean = false,
        viewItemWithProduct: ProductOffer? = null
    ) {
        // Events requested while not resumed are dropped, not queued.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        // Only the latest request fires. For example, two calls 100 ms apart with delay 500 send
        // just the second event.
        cancelTimedEvent()
        handler.postDelayed({
            TrackingManager.track(
                event,
                params.toMap(),
                screen,
                addSignupParams,
                addStoreParams,
                viewItemWithProduct
            )
        }, delay)
    }

    /**
     * After a pause, no pending event fires.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cancelTimedEvent()
    }

    fun cancelTimedEvent() {
        handler.removeCallbacksAndMessages(null)
    }
}
