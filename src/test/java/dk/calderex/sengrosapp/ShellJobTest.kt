/*
 * Drives MainActivity and the push listener service under Robolectric against the Parse server
 * reached through ParseCloud and ParseQuery. It checks three things: the consent sheets shown on
 * launch, how incoming FCM messages become either Exponea data or a system notification, and which
 * page a deep-link extra opens. Each test first logs in a new user through JobTest and sets up its
 * state on the server or in the service. Only then does it launch the activity, because Main picks
 * its sheets and pages from that state as it starts. A notification tap is replayed by copying the
 * extras of the tap's saved intent into the launch intent.
 */
package dk.calderex.sengrosapp

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.exponea.sdk.Exponea
import com.google.firebase.messaging.RemoteMessage
import com.parse.ParseCloud
import com.parse.ParseObject
import com.parse.ParseQuery
import dk.calderex.sengrosapp.fragments.NewsDetailsFragment
import dk.calderex.sengrosapp.fragments.NewsFragment
import dk.calderex.sengrosapp.fragments.OfferListFragment
import dk.calderex.sengrosapp.fragments.SettingsFragment
import dk.calderex.sengrosapp.fragments.ShoppingListFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptMarketingBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptTermsBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.push.PushInstanceIdListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Re-accepting changed terms, push notifications, deep links. */
class ShellJobTest : JobTest() {

    @Test
    fun aUserWhoHasNotAcceptedTheTermsIsAskedToOnMainAndHisAcceptanceIsKept() {
        logInNewUser(withCard = true)
        val main = launch(MainActivity::class.java)
        val sheet = waitForFragment<AcceptTermsBottomSheet>(main)
        // The sheet's button works once the sheet has fetched the document it asks about.
        val documentId = AcceptTermsBottomSheet::class.java.getDeclaredField("documentId").apply { isAccessible = true }
        // The button's click would do nothing before this, so the wait holds until the private
        // field, read by reflection, has a value.
        waitFor("the terms document in the sheet") { documentId.get(sheet) }
        sheet.requireView().findViewById<View>(R.id.button).performClick()
        waitForFragment<AcceptMarketingBottomSheet>(main)
        // takeIf turns a false into null, so the wait lasts until the server reports hasConsented
        // as true for the terms document.
        waitFor("the consent on the stand-in") { consentDocuments()["terms-and-conditions"]!!["hasConsented"].takeIf { it == true } }
    }

    @Test
    fun aUserWhoAcceptedTheTermsButNotMarketingIsAskedOnlyAboutMarketing() {
        logInNewUser(withCard = true)
        val terms = consentDocuments()["terms-and-conditions"]!!
        // Consenting through the cloud function before launch means Main starts with the terms
        // already accepted.
        ParseCloud.callFunction<Any>("consentToDocument", mapOf("documentId" to terms["id"], "consent" to true))
        val main = launch(MainActivity::class.java)
        waitForFragment<AcceptMarketingBottomSheet>(main)
        // Looked up by the sheet's own tag: null proves the terms sheet was never added while the
        // marketing sheet was.
        assertNull(main.supportFragmentManager.findFragmentByTag(AcceptTermsBottomSheet.BOTTOMSHEET_FRAGMENT_TAG))
    }

    @Test
    fun aPushShowsANotificationWhoseTapOpensMainWithThePopupAndTheLinkedPage() {
        val user = logInNewUser(withCard = true)
        // The user's first NewNotification row; its objectId goes into the push payload and comes
        // back as the popup's fragment tag.
        val welcome = ParseQuery.getQuery<ParseObject>("NewNotification").whereEqualTo("user", user).first
        // Building through Robolectric runs the service's create step before its callbacks are
        // called.
        val service = Robolectric.buildService(PushInstanceIdListenerService::class.java).create().get()
        service.onNewToken("token-1")
        assertEquals("token-1", Exponea.pushToken)
        val manager = App.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A "browser" push is Exponea's own to show.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("action", "browser").addData("title", "Kampagne").build())
        // A browser action is handed to Exponea whole, as its last remote message, and the next
        // line shows no system notification is posted for it.
        assertEquals("Kampagne", Exponea.remoteMessages.last()["title"])
        assertEquals(0, shadowOf(manager).allNotifications.size)

        // Here the title and body sit nested under alert inside a JSON string carried in the
        // single data key, and notification_id points at the welcome row.
        val data = """{"alert":{"title":"Nyt","body":"Læs nyheden"},"url":"https://app.example/news",""" +
            """"notification_id":"${welcome.objectId}","created_at":"2026-01-01T10:00:00.000Z"}"""
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("data", data).build())
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("DGFS Butik", manager.getNotificationChannel(notification.channelId).name)

        // savedIntent is the intent the PendingIntent would send on a tap; its extras are put on
        // Main's launch intent below.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val main = launch(MainActivity::class.java) { putExtras(tap) }
        waitForFragment<NewsFragment>(main)
        // The popup is added under the notification's objectId as its tag, which ties it to the
        // pushed notification_id.
        val popup = waitFor("the notification popup") { main.supportFragmentManager.findFragmentByTag(welcome.objectId) as BottomSheetDialog? }
        assertEquals(true, popup.isAdded)
    }

    @Test
    fun aPushOfAnAlreadyReadNotificationWithFlatKeysStillOpensMain() {
        val user = logInNewUser(withCard = true)
        val welcome = ParseQuery.getQuery<ParseObject>("NewNotification").whereEqualTo("user", user).first
        // Saving a NewNotificationRead row that links the user and the notification marks that
        // notification as already read.
        ParseObject.create("NewNotificationRead").apply { put("user", user); put("new_notification", welcome); save() }
        val service = Robolectric.buildService(PushInstanceIdListenerService::class.java).create().get()
        // The same fields as before, but as flat top-level keys, with message in place of a nested
        // body.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Velkommen")
            .addData("message", "Hej").addData("url", "https://app.example/news").addData("notification_id", welcome.objectId).build())
        val manager = App.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        // Only landing on the news page is checked, since a read notification gives no popup to
        // wait for.
        waitForFragment<NewsFragment>(launch(MainActivity::class.java) { putExtras(tap) })
    }

    @Test
    fun aDeepLinkOpensThePageOfItsFirstPathSegment() {
        logInNewUser(withCard = true)
        val home = launch(MainActivity::class.java)
        // Each call starts a fresh MainActivity from the home activity, with the link in the
        // navigate_deeplink extra.
        fun open(link: String) = start(MainActivity::class.java, Intent(home, MainActivity::class.java).putExtra("navigate_deeplink", link))
        waitForFragment<ShoppingListFragment>(open("https://app.example/shopping-list"))
        waitForFragment<OfferListFragment>(open("https://app.example/theme/th-1"))
        waitForFragment<SettingsFragment>(open("https://app.example/profile"))
        // A news link with an id opens that news item, a second after the list has loaded.
        val news = open("https://app.example/news?news_id=nw-2")
        waitFor("NewsDetailsFragment") {
            // Each poll moves the main looper's clock on by 200 ms, so the delayed opening of the
            // details falls due while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shownFragments(news).filterIsInstance<NewsDetailsFragment>().firstOrNull()
        }
    }

    /**
     * The result maps each consent document's name, such as terms-and-conditions, to its fields,
     * including id and hasConsented.
     */
    private fun consentDocuments() =
        ParseCloud.callFunction<Map<String, Map<String, Any>>>("getPublicConsentDocuments", emptyMap<String, Any>())
}
