package dk.calderex.sengrosapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.parse.ParseUser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start (not a test): Robolectric creates App from the manifest, as Android would,
 * and launches the launcher activity; the app then runs its own flow against the server it was
 * built for. Each screen it reaches is printed and written to target/screens as a PNG.
 * -Dstart.phone / -Dstart.pin log in a user first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's width, and tall enough that a screen's whole content is in its PNG.
@Config(shadows = [HostApplicationShadow::class, HostMapShadow::class, HostLocationShadow::class, HostGeofencingShadow::class], qualifiers = "w411dp-h1400dp")
class StartRun {

    private val screens = File(System.getProperty("start.screens", "target/screens")).apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val phone = System.getProperty("start.phone").orEmpty()
        if (phone.isNotEmpty()) ParseUser.logIn("45$phone", System.getProperty("start.pin"))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(BuildConfig.APPLICATION_ID)
        val component = App.context.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var intent: Intent? = launcher.setClassName(component.packageName, component.name)
        val seconds = System.getProperty("start.seconds", "30").toLong()
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = follow(activity, System.currentTimeMillis() + seconds * 1000)
        }
    }

    /**
     * Runs the activity's flow until it starts another activity of the app or the time is up. The
     * screen is written when it shows, and again once its content has come and been quiet for
     * three seconds. What it starts outside the app (a permission request) is left unanswered.
     */
    private fun follow(activity: Activity, until: Long): Intent? {
        var last = ""
        var content = ""
        var written = ""
        var changed = System.currentTimeMillis()
        while (System.currentTimeMillis() < until) {
            // The host's clock is kept at the real time, as a device's is: the stand-in's data is
            // dated now, and the app's frames and delayed steps run as time passes.
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
            shadowOf(Looper.getMainLooper()).idle()
            val screen = describe(activity)
            val now = content(activity.window.decorView)
            if (screen != last) {
                last = screen
                println("Showing: $screen")
                capture(activity)
                written = now
            }
            if (now != content) {
                content = now
                changed = System.currentTimeMillis()
            } else if (content != written && System.currentTimeMillis() - changed > 3000) {
                capture(activity)
                written = content
            }
            shadowOf(activity).nextStartedActivity?.let {
                if (it.component?.packageName == BuildConfig.APPLICATION_ID) return it
                println("Started outside the app: $it")
            }
            Thread.sleep(100)
        }
        return null
    }

    /** What a screen shows: its views, their visibility and texts. */
    private fun content(view: View): String = view.javaClass.simpleName + view.visibility +
        ((view as? TextView)?.text ?: "") + ((view as? ViewGroup)?.let { group ->
            (0 until group.childCount).joinToString(",", "[", "]") { content(group.getChildAt(it)) }
        } ?: "")

    private fun describe(activity: Activity): String {
        fun shown(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
            .flatMap { listOf(it.javaClass.simpleName) + shown(it.childFragmentManager.fragments) }
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        return (listOf(activity.javaClass.simpleName) + shown(fragments)).joinToString(" > ")
    }

    private fun capture(activity: Activity) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${file.path}")
    }
}
