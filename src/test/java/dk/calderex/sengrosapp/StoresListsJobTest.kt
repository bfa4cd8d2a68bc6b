/*
 * Walks through the shopping list, news, store details, store map and geofence flows in
 * MainActivity under Robolectric. Results are read from the app's saved preferences, the views'
 * bindings, the Parse REST user endpoint and the shadowed notification manager. Most waits pair
 * waitFor with advance, because the app posts delayed steps and animations on the main looper, and
 * these run only when the looper's clock is moved. The rows helper lays a RecyclerView out at a
 * fixed, tall size so its items get child views to read and click. Map pins and geofences are
 * driven through HostMapShadow and HostGeofencingShadow.
 */
package dk.calderex.sengrosapp

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.google.gson.Gson
import com.google.maps.android.clustering.ClusterManager
import com.parse.ParseUser
import dk.calderex.sengrosapp.data.ShoppingListItem
import dk.calderex.sengrosapp.fragments.HomeFragment
import dk.calderex.sengrosapp.fragments.MenuFragment
import dk.calderex.sengrosapp.fragments.NewsDetailsFragment
import dk.calderex.sengrosapp.fragments.NewsFragment
import dk.calderex.sengrosapp.fragments.ShoppingListFragment
import dk.calderex.sengrosapp.fragments.StoreDetailsFragment
import dk.calderex.sengrosapp.fragments.StoreMapFragment
import dk.calderex.sengrosapp.maps.StoreClusterItem
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.push.DeepLinkHandler
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Shopping list, news, find a store and store geofences. */
class StoresListsJobTest : JobTest() {

    /** Runs the main looper with its clock moved on, for the app's delayed steps and animations. */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The list is stored as JSON under shoppingList; Gson gives null when nothing is saved, and
     * orEmpty turns that into an empty list.
     */
    private fun savedList(): List<ShoppingListItem> =
        Gson().fromJson(DataPreferences(App.context).shoppingList, Array<ShoppingListItem>::class.java)?.toList().orEmpty()

    private fun rows(recycler: RecyclerView): List<View> {
        // Without a measure and layout pass the RecyclerView has no children; a 1080 by 6000 exact
        // size lets every row these tests use be bound.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 6000)
        // Rows come back in child order, so index 0 is the first shown row, for example a category
        // header.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * The value set is an index, not a quantity: in these tests index 2 saves 3.0 and index 4
     * saves 5.0, so the quantity is the index plus one.
     */
    private fun pickQuantity(main: MainActivity, index: Int) {
        val picker = waitForFragment<BottomSheetPicker>(main).requireView()
        picker.findViewById<NumberPicker>(R.id.signup_picker).value = index
        picker.findViewById<View>(R.id.signup_picker_ok).performClick()
        // 600 ms lets the sheet close and the new quantity be saved before the caller reads the
        // list.
        advance(600)
    }

    private fun openShoppingList(): Pair<MainActivity, ShoppingListFragment> {
        val main = launch(MainActivity::class.java)
        waitForFragment<HomeFragment>(main)
        // The shopping list is reached through the bottom navigation, the same way a user would
        // open it.
        main.findViewById<View>(R.id.navigation_shoppinglist).performClick()
        val list = waitForFragment<ShoppingListFragment>(main)
        // The list loads and animates on delayed steps, so 1100 ms is run before any rows are
        // read.
        advance(1100)
        return main to list
    }

    /**
     * The caller's lambda picks which of MenuFragment's items gets clicked once the menu shows.
     */
    private fun openMenuItem(main: MainActivity, item: (MenuFragment) -> View) {
        main.findViewById<View>(R.id.navigation_more).performClick()
        item(waitForFragment<MenuFragment>(main)).performClick()
    }

    /** The user's store on the stand-in, read with the user's session. */
    private fun serverStore(user: ParseUser): String {
        val parse = App.context.getString(R.string.PARSE_SERVER)
        // A plain GET on users/me; the Parse server answers with the user whose session token is
        // sent.
        return (URL(parse + "users/me").openConnection() as HttpURLConnection).run {
            setRequestProperty("X-Parse-Application-Id", App.context.getString(R.string.PARSE_APP_ID))
            setRequestProperty("X-Parse-REST-API-Key", App.context.getString(R.string.PARSE_CLIENT_KEY))
            setRequestProperty("X-Parse-Session-Token", user.sessionToken)
            // The whole body is read first, then the connection is closed.
            val body = inputStream.bufferedReader().readText().also { disconnect() }
            // The regex takes the objectId inside the store pointer, and [^}]* keeps the match
            // within that object. The !! throws if the user has no store.
            Regex("\"store\":\\{[^}]*\"objectId\":\"([^\"]+)\"").find(body)!!.groupValues[1]
        }
    }

    @Test
    fun aUserAddsAnItemInACategoryTicksItOffAndSwipesItAway() {
        logInNewUser(withCard = true)
        val (main, list) = openShoppingList()
        val b = list.binding
        // Focusing the field brings up the category strip, which only shows after the advance
        // below.
        b.addEdittext.requestFocus()
        advance(1100)
        // The category strip over the keyboard: "Frugt & grønt" follows the leading label.
        rows(main.findViewById(R.id.category_list))[1].performClick()
        b.addEdittext.setText("Æbler")
        // Enter submits the typed name, and that opens the quantity picker used next.
        b.addEdittext.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        pickQuantity(main, 2)
        val saved = waitFor("the saved item") { savedList().singleOrNull() }
        // The category row tapped earlier gives the id frugt, and picker index 2 gives quantity
        // 3.0.
        assertEquals(listOf("Æbler", "frugt", 3.0), listOf(saved.name, saved.categoryId, saved.quantity))
        // A header row for the category, then the item; a tap ticks it off, the swipe's delete button removes it.
        val (header, item) = rows(b.recyclerView).also { assertEquals(2, it.size) }
        assertEquals("Frugt & grønt", header.findViewById<TextView>(R.id.shopping_list_item_text).text)
        item.findViewById<View>(R.id.offer_item_layout).performClick()
        // Ticking the item off is saved at once as bought, with no advance needed.
        assertTrue(savedList().single().bought)
        rows(b.recyclerView)[1].findViewById<View>(R.id.delete_button).performClick()
        advance(1100)
        assertEquals(emptyList<ShoppingListItem>(), savedList())
        // Removing the last item brings back the empty state.
        assertEquals(View.VISIBLE, b.emptyStateLayout.visibility)
    }

    @Test
    fun boughtItemsOlderThan12HoursArePrunedAndAQuantityCanBeChanged() {
        logInNewUser(withCard = true)
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        // Four bought or unbought items with ages of 13 h, 11 h, 13 h and no time (0), all in one
        // category, so one header is drawn.
        DataPreferences(App.context).shoppingList = Gson().toJson(listOf(
            ShoppingListItem(1, "Gammel", now - 13 * hour, true, 1.0, "mejeri", null),
            ShoppingListItem(2, "Frisk", now - 11 * hour, true, 1.0, "mejeri", null),
            ShoppingListItem(3, "Ikke købt", now - 13 * hour, false, 2.0, "mejeri", null),
            ShoppingListItem(4, "Uden tid", 0L, true, 1.0, "mejeri", null),
        ))
        val (main, list) = openShoppingList()
        // Only Gammel goes: bought and 13 h old. Frisk is too young, Ikke købt is not bought, and
        // Uden tid has a 0 timestamp, which is not pruned either.
        assertEquals(listOf("Frisk", "Ikke købt", "Uden tid"), savedList().map { it.name })
        // Header + three items; the quantity picker opens on the item's own quantity.
        rows(list.binding.recyclerView)[2].findViewById<View>(R.id.shoppinglist_quantity_textview).performClick()
        val picker = waitForFragment<BottomSheetPicker>(main).requireView()
        // Ikke købt has quantity 2.0, and the picker opens at index 1, the quantity minus one.
        assertEquals(1, picker.findViewById<NumberPicker>(R.id.signup_picker).value)
        pickQuantity(main, 4)
        // Index 4 saves 5.0, and the delta of 0.0 demands that exact value.
        assertEquals(5.0, savedList().single { it.name == "Ikke købt" }.quantity, 0.0)
    }

    @Test
    fun newsArePagedInFilteredByStoreAndAGlobalNewsOpensItsDetails() {
        logInNewUser(withCard = true)
        val main = launch(MainActivity::class.java)
        waitForFragment<HomeFragment>(main)
        openMenuItem(main) { it.binding.newsMenuItem.menuItemLayout }
        val news = waitForFragment<NewsFragment>(main)
        // 12 news come on a page of 10, a page of 2 and an empty page.
        waitFor("12 news") { news.binding.recyclerView.adapter?.itemCount?.takeIf { it == 12 } }
        // The store selector shows only after a short delay once the news are in.
        advance(100)
        val spinner = news.binding.newsSelectSpinner
        assertEquals(View.VISIBLE, news.binding.newsSelectionLayout.visibility)
        // drop(1) skips the selector's first entry, and distinct and sorted make the check
        // independent of how often and in what order the stores appear.
        val stores = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        assertEquals(listOf("Aarhus Nord", "Odense", "Roskilde"), stores.drop(1).distinct().sorted())
        spinner.setSelection(stores.indexOf("Odense"))
        advance(100)
        // Odense's own news and the global ones; the newest is global and opens its details.
        waitFor("Odense's news") { news.binding.recyclerView.adapter?.itemCount?.takeIf { it == 9 } }
        // Row 0 is the newest of the filtered news, which is global.
        rows(news.binding.recyclerView)[0].findViewById<View>(R.id.news_layout).performClick()
        val details = waitForFragment<NewsDetailsFragment>(main)
        assertEquals("Nye åbningstider", details.binding.news?.title)
    }

    @Test
    fun aStoresDetailsShowHoursAndContacts() {
        logInNewUser(withCard = true)
        // Location permission is granted before launch, so Home can use the location-based parts
        // of the store card.
        shadowOf(App.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = launch(MainActivity::class.java)
        // The details of the favourite store, from home's store card.
        val home = waitForFragment<HomeFragment>(main)
        // The card only gets a click listener once the store has loaded, so the wait is on the
        // listener.
        waitFor("the store card") { home.binding.homeOpeninghoursLayout.takeIf { it.hasOnClickListeners() } }.performClick()
        // The details fragment is added under the tag StoreDetails; the view check waits until its
        // binding is usable.
        val details = waitFor("the store details") { (main.supportFragmentManager.findFragmentByTag("StoreDetails") as? StoreDetailsFragment)?.takeIf { it.view != null } }
        // Rows 0 to 6 are the seven weekdays from Monday, row 7 is the special-hours header and
        // row 8 the first special day.
        val hours = details.binding.openingHoursLinearLayout.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text.toString()
        assertEquals(listOf("Mandag", "06:00 - 17:00"), listOf(text(hours[0], R.id.opening_hours_day), text(hours[0], R.id.opening_hours_on_day)))
        assertEquals("Lukket", text(hours[6], R.id.opening_hours_on_day))
        assertEquals(App.context.getString(R.string.special_opening_hours), text(hours[7], R.id.special_opening_hours))
        assertEquals("08:00 - 13:00", text(hours[8], R.id.opening_hours_on_day))
        (details.binding.callStore.parent as View).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).nextStartedActivity.action)
        (details.binding.mainStore.parent as View).performClick()
        // Mail is started through a chooser, so the mail intent itself is read from the chooser's
        // EXTRA_INTENT.
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("aarhus@butik.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        (details.binding.navigateStore.parent as View).performClick()
        // The navigation link carries the store's latitude and longitude as the destination.
        assertEquals("http://maps.google.com/maps?daddr=56.2006,10.1969", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun findAStoreOpensAStoreFromItsPinAndFromTheSearchSetsItFavouriteAndLeaves() {
        val user = logInNewUser(withCard = true)
        shadowOf(App.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = launch(MainActivity::class.java)
        waitForFragment<HomeFragment>(main)
        openMenuItem(main) { it.binding.findStoreMenuItem.menuItemLayout }
        val map = waitForFragment<StoreMapFragment>(main)
        // A second after the map is ready, its cluster manager puts a marker per store on it.
        advance(1000)
        // The cluster manager is private, so it is read by reflection to reach its markers and
        // items.
        val clusters = StoreMapFragment::class.java.getDeclaredField("mClusterManager").apply { isAccessible = true }.get(map) as ClusterManager<*>
        // The wait holds until all three stores have a marker.
        val pins = waitFor("the stores' markers") { clusters.markerCollection.markers.takeIf { it.size == 3 } }
        // The algorithm's items are the StoreClusterItems behind the markers, each with an ident
        // and a position.
        val stores = clusters.algorithm.items.map { it as StoreClusterItem }
        assertEquals(listOf("Aarhus Nord", "Odense", "Roskilde"), stores.map { it.ident }.sorted())
        // The same StoreDetails tag is reused for every store, so the helper waits on the shown
        // store name as well.
        fun details(name: String) = waitFor("$name's details") {
            (main.supportFragmentManager.findFragmentByTag("StoreDetails") as? StoreDetailsFragment)
                ?.takeIf { it.view != null && it.binding.storeName.text.toString() == name }
        }
        // The top bar's action button acts as back, both from the details and from the map.
        fun back() = map.binding.topbarFindStore.binding.actionButton.performClick()
        fun closeDetails() {
            back()
            waitFor("the details closed") { main.supportFragmentManager.findFragmentByTag("StoreDetails")?.let { null } ?: true }
        }
        // A tap on a store's pin opens that store's details; back closes them.
        val pin = pins.first()
        // HostMapShadow stands behind the map fragment and sends a marker tap as the map would.
        Shadow.extract<HostMapShadow>(map).tap(pin)
        advance(300)
        // The tapped pin's store is found by matching the marker's position to the cluster item's
        // position.
        details(stores.single { it.position == pin.position }.ident)
        closeDetails()
        // Typing a name shows its suggestion; tapping it opens that store's details.
        val search = map.binding.storesSearch.binding
        search.topBarSearch.setText("Odense")
        advance(100)
        // Typing Odense leaves exactly one suggestion, and single() fails otherwise.
        val suggestion = rows(search.autocompletionList).single()
        assertEquals("Odense", suggestion.findViewById<TextView>(R.id.autocompletion_textview).text.toString())
        suggestion.performClick()
        advance(300)
        val details = details("Odense")
        val monday = details.binding.openingHoursLinearLayout.getChildAt(0)
        // Odense's Monday hours differ from those of the favourite store seen earlier, which
        // proves these details are Odense's.
        assertEquals("07:00 - 17:30", monday.findViewById<TextView>(R.id.opening_hours_on_day).text.toString())
        (details.binding.favoriteStore.parent as View).performClick()
        // The favourite is checked on the server by reading the user's store pointer until it
        // names StoreOdense.
        waitFor("the favourite store saved") { serverStore(user).takeIf { it == "StoreOdense" } }
        // Back closes the details, and again leaves the map for the menu.
        closeDetails()
        back()
        waitForFragment<MenuFragment>(main)
        advance(1000)
        // A null view shows the map fragment's view was destroyed after leaving for the menu.
        assertEquals(null, map.view)
    }

    @Test
    fun aGeofenceOfTheUsersStorePostsItsNotification() {
        logInNewUser(withCard = true)
        shadowOf(App.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = launch(MainActivity::class.java)
        val home = waitForFragment<HomeFragment>(main)
        // HostGeofencingShadow keeps each registered geofence with its PendingIntent under the
        // request id, here GeoAarhusEnter.
        val (geofence, intent) = waitFor("Home's geofence") {
            Shadow.extract<HostGeofencingShadow>(home.geofencingClient).geofences["GeoAarhusEnter"]
        }
        // The geofence's text holds its latitude and longitude to six places and its radius of 300
        // m.
        assertTrue("$geofence", "$geofence".contains(" 56.200600, 10.196900 300m"))
        // What the location service sends through it when the user enters the user's store's geofence.
        intent.send(App.context, 0, Intent()
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list",
                arrayListOf(SafeParcelableSerializer.serializeToBytes(geofence as SafeParcelable))))
        val notifications = shadowOf(App.context.getSystemService(NotificationManager::class.java))
        val posted = waitFor("the geofence notification") { notifications.allNotifications.firstOrNull() }
        // The notification's title and text come from the store the geofence belongs to.
        assertEquals("Velkommen i Aarhus Nord", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Husk ugens tilbud.", posted.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(posted.contentIntent).savedIntent
        // The tap goes to SplashActivity, with the link carried in the extra that DeepLinkHandler
        // reads.
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("https://app.example/tilbud", tap.getStringExtra(DeepLinkHandler.NAVIGATE_DEEPLINK))
        // The tap carries no push content; the splash goes on to Main all the same.
        launch(MainActivity::class.java) { putExtras(tap) }
    }
}
