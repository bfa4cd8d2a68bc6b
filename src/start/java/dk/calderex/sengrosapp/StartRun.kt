package dk.calderex.sengrosapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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
@Config(shadows = [HostApplicationShadow::class])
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
            val className = intent.component?.className
            if (className == null || intent.component?.packageName != BuildConfig.APPLICATION_ID) {
                println("Started outside the app: $intent")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = follow(activity, System.currentTimeMillis() + seconds * 1000)
        }
    }

    /** Runs the activity's flow until it starts another activity or the time is up. */
    private fun follow(activity: Activity, until: Long): Intent? {
        var last = ""
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val screen = describe(activity)
            if (screen != last) {
                last = screen
                println("Showing: $screen")
                capture(activity)
            }
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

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
