package dk.calderex.sengrosapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.parse.Parse
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.managers.DGFSGeofenceManager
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

/**
 * Runs the app as a user does: App is created by Robolectric from the manifest and the app is
 * started from its launcher, against the stand-in server of stubs/server that the build points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostApplicationShadow::class, HostMapShadow::class, HostLocationShadow::class, HostGeofencingShadow::class])
abstract class JobTest {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @After
    fun closeActivities() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Work the test started (Parse, Play services tasks) finishes for this user, not the next test's.
        val until = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < until) {
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
            Thread.sleep(50)
        }
        ParseUser.logOut()
        // Parse keeps its set-up in statics that outlive the test's App; the next App sets it up again.
        Parse::class.java.getDeclaredField("eventuallyQueue").apply { isAccessible = true }.set(null, null)
        Parse::class.java.getDeclaredMethod("destroy").apply { isAccessible = true }.invoke(null)
        // So do the geofences' registration; the next App, a new process, registers them again.
        DGFSGeofenceManager::class.java.getDeclaredField("geoNotificationsInitialized").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** Runs the main looper, with the app's background work, until [condition] gives a value. */
    fun <T : Any> waitFor(what: String, seconds: Int = 30, condition: () -> T?): T {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            check(System.currentTimeMillis() < until) { "Timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    fun <A : Activity> start(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()

    /** Sends [activity] to the background and brings it back, as a user does. */
    fun pauseAndResume(activity: Activity) {
        controllers.first { it.get() === activity }.pause().stop().start().resume()
    }

    /** Runs [action] on the view of the next [type] fragment that [activity] makes, as soon as it is made; tells whether it ran. */
    fun onNextView(activity: FragmentActivity, type: Class<out Fragment>, action: (View) -> Unit): () -> Boolean {
        var done = false
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (type.isInstance(f) && !done) action(v).also { done = true }
            }
        }, true)
        return { done }
    }

    /** Starts the launcher activity and follows the activities it starts until [target] shows. */
    fun <A : Activity> launch(target: Class<A>, extras: Intent.() -> Unit = {}): A {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(BuildConfig.APPLICATION_ID).apply(extras)
        val info = App.context.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var activity: Activity = start(Class.forName(info.name) as Class<Activity>, launcher.setClassName(info.packageName, info.name))
        while (!target.isInstance(activity)) {
            val current = activity
            val next = waitFor("an activity after ${current.javaClass.simpleName}") { shadowOf(current).nextStartedActivity }
            activity = start(Class.forName(next.component!!.className) as Class<Activity>, next)
        }
        return target.cast(activity)!!
    }

    /** The visible fragments of an activity, nested ones included. */
    fun shownFragments(activity: FragmentActivity): List<Fragment> {
        fun shown(fragments: List<Fragment>): List<Fragment> =
            fragments.filter { it.isAdded && !it.isHidden }.flatMap { listOf(it) + shown(it.childFragmentManager.fragments) }
        return shown(activity.supportFragmentManager.fragments)
    }

    inline fun <reified F : Fragment> waitForFragment(activity: FragmentActivity, seconds: Int = 30): F =
        waitFor("${F::class.java.simpleName} in ${activity.javaClass.simpleName}", seconds) {
            shownFragments(activity).filterIsInstance<F>().firstOrNull()
        }

    /** A new user of the stand-in, signed up with the seeded first segment and store and logged in. */
    fun logInNewUser(withCard: Boolean): ParseUser {
        val phone = "2" + Random.nextInt(1000000, 9999999)
        val segment = ParseQuery.getQuery<ParseObject>("Segment").orderByAscending("name").first
        val store = ParseQuery.getQuery<ParseObject>("Store").orderByAscending("name").first
        (ParseObject.create("_User") as ParseUser).apply {
            username = "45$phone"
            setPassword("1234")
            put("segment", segment)
            put("store", store)
            put("country_iso_code", "DK")
            signUp()
        }
        val user = ParseUser.logIn("45$phone", "1234")
        if (withCard) {
            ParseObject.create("MemberCard").apply {
                put("card_no", "1234$phone")
                put("card_alias", "Kort")
                put("user", user)
                put("is_primary", true)
                put("order", 0)
                save()
            }
        }
        return user
    }

    /** Sets a Parse Config value on the stand-in with its master key. */
    fun setServerConfig(key: String, value: Any) {
        val parse = App.context.getString(R.string.PARSE_SERVER)
        (URL(parse + "config").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            setRequestProperty("X-Parse-Application-Id", App.context.getString(R.string.PARSE_APP_ID))
            setRequestProperty("X-Parse-Master-Key", "sengros-master")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"params":{"$key":$value}}""".toByteArray()) }
            check(responseCode == 200) { "config $key: $responseCode" }
            disconnect()
        }
    }
}
