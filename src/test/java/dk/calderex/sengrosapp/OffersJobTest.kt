/*
 * Checks Home, the offers tab, theme lists, offer details, the offer papers and the catalogue on
 * MainActivity under Robolectric, each test starting from a freshly logged-in user through home().
 * Results are read from the adapters' lists (offersIn, titles) and, for the user's email, from the
 * server with ParseQuery. Robolectric's SystemClock is set to real time before log-in and again on
 * every poll of waitLive, because the server's offers are dated by real time and Android's timing
 * reads that clock. The helpers build on each other: offersTab and themeOfferDetails both begin
 * with home(), and most tests begin with one of the three.
 */
package dk.calderex.sengrosapp

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.adapters.BannerAdapter
import dk.calderex.sengrosapp.adapters.FlexibleGridOfferNewListAdapter
import dk.calderex.sengrosapp.adapters.OfferPaperListAdapter
import dk.calderex.sengrosapp.adapters.ProductGroupItemAdapter
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.SProduct
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.databinding.FlexibleOfferItemBinding
import dk.calderex.sengrosapp.fragments.FlexibleOfferDetailsFragment
import dk.calderex.sengrosapp.fragments.HomeFragment
import dk.calderex.sengrosapp.fragments.InspirationCatalogueFragment
import dk.calderex.sengrosapp.fragments.InspirationFragment
import dk.calderex.sengrosapp.fragments.MenuFragment
import dk.calderex.sengrosapp.fragments.OfferListFragment
import dk.calderex.sengrosapp.fragments.OfferOverviewFragment
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home, offers, theme list, offer details, offer papers and catalogue. */
class OffersJobTest : JobTest() {

    /** Android's classes read Robolectric's clock, which starts in 1970; the stand-in's data is dated now. */
    private fun clockAtNow() = SystemClock.setCurrentTimeMillis(System.currentTimeMillis())

    /** waitFor with Robolectric's clock kept at the real time, so animations end as they do on a device. */
    private fun <T : Any> waitLive(what: String, condition: () -> T?): T = waitFor(what) { clockAtNow(); condition() }

    /**
     * The clock is set before log-in so that everything timed during log-in and launch already
     * sees the real date.
     */
    private fun home(): Pair<MainActivity, HomeFragment> {
        clockAtNow()
        logInNewUser(withCard = true)
        val main = launch(MainActivity::class.java)
        return main to waitForFragment<HomeFragment>(main)
    }

    /**
     * Keeps only ProductOffer.Product entries, dropping entries of any other ProductOffer kind
     * from the list.
     */
    private fun titles(list: List<ProductOffer>) = list.filterIsInstance<ProductOffer.Product>().map { it.title }

    /**
     * An empty list is returned while the grid has no adapter yet, so callers' ifEmpty { null }
     * keeps waiting.
     */
    private fun <F : Fragment> offersIn(fragment: F): List<ProductOffer> =
        (fragment.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view).adapter as FlexibleGridOfferNewListAdapter?)
            ?.currentList.orEmpty()

    /**
     * The sheet's first field row holds the edit text; the save button then submits what was
     * typed.
     */
    private fun enterInSheet(sheet: BottomSheetInputDialog, text: String) {
        sheet.requireView().findViewById<View>(R.id.input_field_container).let { it as android.view.ViewGroup }
            .getChildAt(0).findViewById<EditText>(R.id.input_field_edit_text).setText(text)
        sheet.requireView().findViewById<View>(R.id.input_dialog_save).performClick()
    }

    @Test
    fun homeShowsTheUsersBannersThemesPriorityOffersAndStoreAndSavesTheAskedEmail() {
        val (_, home) = home()
        // The safe cast gives null while the banner list has no adapter, which keeps waitFor
        // polling.
        val banners = waitFor("banners") { home.binding.bannerRecyclerView.adapter as BannerAdapter? }
        assertEquals(listOf("Ugens tilbud", "Spil og vind"), banners.items.map { it.title })
        val themes = waitFor("themes") { home.themesAdapter }
        assertEquals(listOf("Ugens favoritter", "Til det kolde køkken"), themes.items.map { it.title })
        // The priority offers are a child OfferListFragment in prio_layout; null until it has been
        // added.
        val prio = waitFor("priority offers") { home.childFragmentManager.findFragmentById(R.id.prio_layout) as OfferListFragment? }
        assertEquals(listOf("Økologiske bananer"), titles(waitFor("priority list") { offersIn(prio).ifEmpty { null } }))
        assertEquals("Aarhus Nord", home.binding.favoriteNameText.text.toString())

        // nanoTime makes the address unique per run, so no user from an earlier run already has
        // it.
        val email = "joff${System.nanoTime()}@example.com"
        // single() also asserts that Home has asked for the email with exactly one input sheet.
        enterInSheet(home.childFragmentManager.fragments.filterIsInstance<BottomSheetInputDialog>().single(), email)
        waitFor("the sheet to close") { home.childFragmentManager.fragments.none { it is BottomSheetInputDialog }.takeIf { it } }
        // The user is fetched again from the server, so the check proves the email was saved
        // remotely and not only on the cached current user.
        assertEquals(email, ParseQuery.getQuery(ParseUser::class.java).get(ParseUser.getCurrentUser().objectId).email)
    }

    @Test
    fun anEmailTakenByAnotherUserIsRefusedWithAnErrorSheet() {
        val taken = "joff${System.nanoTime()}@example.com"
        // A first new user takes the address; home() then logs in a second user, who is the one
        // that asks for the same address.
        logInNewUser(withCard = false).apply { email = taken; save() }
        val (main, home) = home()
        enterInSheet(waitForFragment<BottomSheetInputDialog>(main), taken)
        // The refusal comes as a BottomSheetDialog whose header_text argument is checked next.
        val error = waitForFragment<BottomSheetDialog>(main)
        assertEquals(main.getString(R.string.enter_email_already_used_header), error.requireArguments().getString("header_text"))
        // The input sheet stays open after the refusal, so the user can enter another address.
        assertTrue(home.childFragmentManager.fragments.any { it is BottomSheetInputDialog })
        // The second user's email is still unset on the server.
        assertEquals(null, ParseQuery.getQuery(ParseUser::class.java).get(ParseUser.getCurrentUser().objectId).email)
    }

    /** The offers tab from Home, once its groups (show-all last) have come. */
    private fun offersTab(): Pair<OfferOverviewFragment, RecyclerView> {
        val (main, _) = home()
        // The offers item of the bottom navigation opens OfferOverviewFragment.
        main.findViewById<View>(R.id.navigation_offers).performClick()
        val overview = waitForFragment<OfferOverviewFragment>(main)
        val tabs = overview.requireView().findViewById<RecyclerView>(R.id.offer_type_list)
        // The groups arrive asynchronously; the list is taken as complete once its last entry is
        // the group named showall.
        waitLive("all groups") { (tabs.adapter as ProductGroupItemAdapter).currentList.takeIf { it.lastOrNull()?.name == "showall" } }
        return overview to tabs
    }

    @Test
    fun theOffersTabListsTheGroupsInTheSegmentsOrderAndSearchNarrowsTheOffers() {
        val (overview, tabs) = offersTab()
        // Expected order: the segment's group order, with showall last.
        assertEquals(listOf("kolonial", "frost", "mejeri", "frugt", "showall"), (tabs.adapter as ProductGroupItemAdapter).currentList.map { it.name })
        // The first group, as a user picks it: the chosen group outlives an earlier test's app in this JVM.
        waitLive("the first group's tab") { tabs.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // The page for index 0 is the child OfferListFragment whose ARG_INDEX argument is 0 and
        // whose view exists.
        val page = waitLive("the first group's page") {
            overview.childFragmentManager.fragments.filterIsInstance<OfferListFragment>()
                .firstOrNull { it.view != null && it.arguments?.getInt(OfferListFragment.ARG_INDEX) == 0 }
        }
        assertEquals(listOf("Kaffe", "Pasta penne"), titles(waitLive("offers") { offersIn(page).ifEmpty { null } }))
        // The first offer's cell is on the screen with its whole title.
        val grid = page.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)
        // One Rect is reused on every poll; getGlobalVisibleRect fills it with the title's visible
        // part.
        val shown = Rect()
        // Waits until a grid cell's title is on the screen with its full height, so a title
        // clipped at an edge does not count.
        val first = waitLive("the first offer's title on the screen") {
            (0 until grid.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(grid.getChildAt(it)) as? FlexibleOfferItemBinding }
                ?.takeIf { it.titleStart.getGlobalVisibleRect(shown) && shown.height() == it.titleStart.height }
        }
        assertEquals("Kaffe", first.titleStart.text.toString())

        // Typing in the search field puts a search OfferListFragment in offer_list_container,
        // which the next wait picks up.
        overview.requireView().findViewById<EditText>(R.id.top_bar_search).setText("Ærter")
        val search = waitLive("search results") {
            overview.childFragmentManager.findFragmentById(R.id.offer_list_container) as OfferListFragment?
        }
        assertEquals(listOf("Ærter"), titles(waitLive("found offers") { offersIn(search).ifEmpty { null } }))
    }

    @Test
    fun aGroupOfMoreThanOnePageShowsAllItsOffersWithTheirProductAndGroup() {
        val (overview, tabs) = offersTab()
        // The child at position 1 is the frost group's tab.
        tabs.getChildAt(1).performClick()
        val frost = waitLive("the frost page's offers") {
            overview.childFragmentManager.fragments.filterIsInstance<OfferListFragment>()
                .firstOrNull { it.view != null && it.arguments?.getInt(OfferListFragment.ARG_INDEX) == 1 }
                ?.let { offersIn(it).filterIsInstance<ProductOffer.Product>().ifEmpty { null } }
        }
        // 53 offers on the stand-in: pages of 50, so po-60 to po-62 come on page 2.
        assertEquals(53, frost.size)
        // single also fails if po-62 came twice, as it would if page 2 were loaded twice.
        val last = frost.single { it.guid == "po-62" }
        // The group by id: building the show-all list renames the groups it shares with the pages.
        assertEquals(listOf("Fiskefilet", "pg-frost"), listOf(last.product?.title, last.product?.productGroup?.guid))
    }

    /** Home, its first theme's list and the details of the list's first offer. */
    private fun themeOfferDetails(): Triple<MainActivity, OfferListFragment, FlexibleOfferDetailsFragment> {
        // home() again logs in a new user, so each caller starts from a fresh Home.
        val (main, home) = home()
        waitFor("themes") { home.themesAdapter }
        waitFor("a theme tile") { home.binding.themesRecyclerView.getChildAt(0) }.performClick()
        val list = waitFor("the theme's list") {
            // The theme's list is the OfferListFragment not nested in HomeFragment, which rules
            // out Home's own priority list.
            shownFragments(main).filterIsInstance<OfferListFragment>().firstOrNull { it.parentFragment !is HomeFragment }
        }
        assertEquals(listOf("Økologiske bananer", "Kaffe", "Æbler Pink Lady"), titles(waitFor("theme offers") { offersIn(list).ifEmpty { null } }))
        // The title lies wholly below the screen's top, though the page is pulled under the status bar.
        val title = list.requireView().findViewById<View>(R.id.topbar_title)
        // getLocationOnScreen fills x and y; index 1 is the title's top, which must not be above
        // the screen.
        assertTrue(IntArray(2).also { title.getLocationOnScreen(it) }[1] >= 0)

        val grid = list.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)
        waitFor("an offer tile") { grid.findViewById<View>(R.id.offer_item_layout) }.performClick()
        // The type to wait for, FlexibleOfferDetailsFragment, is inferred from the Triple in the
        // return type.
        return Triple(main, list, waitForFragment(main))
    }

    @Test
    fun aHomeThemeOpensItsOffersAndAnOfferGoesOnTheShoppingListInTheChosenAmount() {
        val (main, list, details) = themeOfferDetails()
        assertTrue(details.binding.addToListBtn.text.isNotBlank())
        details.binding.addToListBtn.performClick()
        // The amount sheet is the details' child fragment tagged ModifyShoppingList; its view is
        // null until it is created.
        val amount = waitFor("the amount sheet") { details.childFragmentManager.findFragmentByTag("ModifyShoppingList")?.view }
        // One tap on plus leaves a quantity of 2.0 saved, so the amount starts at 1 and each plus
        // adds 1.
        amount.findViewById<View>(R.id.input_field_plus).performClick()
        // The shopping list is stored in DataPreferences as a JSON array string.
        val saved = JSONArray(DataPreferences(App.context).shoppingList)
        assertEquals(1, saved.length())
        assertEquals("Økologiske bananer", saved.getJSONObject(0).getString("name"))
        assertEquals(2.0, saved.getJSONObject(0).getDouble("quantity"), 0.0)
        // Closed once the added note shows, the details leave the list, whose back image goes back to Home.
        waitLive("the added note") { details.binding.addedToShoppinglistText.takeIf { it.isShown } }
        // First the details' back button, then the list's own back button.
        details.binding.topbarOfferdetails.binding.actionButton.performClick()
        list.requireView().findViewById<View>(R.id.action_button).performClick()
        // Done once a HomeFragment is shown and the theme's list is no longer added.
        waitFor("Home again") { shownFragments(main).filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { !list.isAdded } }
    }

    @Test
    fun offerDetailsClosedRightAfterAnAddLeaveTheListStanding() {
        val (main, list, details) = themeOfferDetails()
        details.binding.addToListBtn.performClick()
        // Closes the details at once, before the delayed added note would show.
        details.binding.topbarOfferdetails.binding.actionButton.performClick()
        waitFor("the details closed") { details.takeIf { !it.isAdded } }
        // The added note was due half a second after the add; it must not reach the closed details.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The list must still be added and the nav host shown after the delayed note's time has
        // passed.
        assertTrue(list.isAdded && main.findViewById<View>(R.id.nav_host).isShown)
    }

    @Test
    fun inAGroupTheNewestOffersLeadWithTheStoresOwnLocalOfferFirstAndOtherStoresLocalOffersDropped() {
        val (main, _) = home()
        val manager = main.flexibleOfferManager
        // The current store must be set for the logged-in user, or the !! throws.
        val here = manager.storeManager.getCurrentStore()!!
        // Builds offers in the frugt group that differ only in type, store, start, end and weight;
        // guid and title are the same.
        fun offer(title: String, type: String, store: Store?, from: String, to: String, weight: Int) = ProductOffer.Product(
            guid = title, title = title, store = listOfNotNull(store), product = SProduct(productGroup = ProductGroup(name = "frugt")),
            offerType = type, validFrom = "2026-12-${from}T00:00:00+00:00", validTo = "2026-12-${to}T23:59:00+00:00", weight = weight, segment = null)
        // Expected order: "here", the current store's local offer, first; "elsewhere" is local to
        // a copy of the store with another name and is dropped; the global offers follow with
        // later starts first ("older" starts earliest and is last); among equal starts, the
        // earlier end comes first ("ends sooner"), then the lower weight ("lighter" at 2 before
        // "heavier" at 9).
        val sorted = manager.sortAndCreateHeadersProductOfferList(listOf(
            offer("older", "global", null, "01", "20", 1),
            offer("heavier", "global", null, "10", "20", 9),
            offer("lighter", "global", null, "10", "20", 2),
            offer("ends sooner", "global", null, "10", "15", 5),
            offer("elsewhere", "local", here.copy(name = "Odense"), "10", "20", 1),
            offer("here", "local", here, "10", "20", 5)))
        assertEquals(listOf("here", "ends sooner", "lighter", "heavier", "older"), titles(sorted))
    }

    @Test
    fun theOfferPapersAndTheCatalogueOpenFromTheMenu() {
        val (main, _) = home()
        main.findViewById<View>(R.id.navigation_more).performClick()
        val menu = waitForFragment<MenuFragment>(main)
        // inspirationMenuItem is nullable in the binding; the !! requires it in this layout.
        menu.binding.inspirationMenuItem!!.menuItemLayout.performClick()
        val inspiration = waitForFragment<InspirationFragment>(main)
        val papers = waitFor("offer papers") { inspiration.binding.recyclerView.adapter as OfferPaperListAdapter? }
        assertEquals(listOf("Frostkatalog - Sæsonens varer", "Tilbudsavis - Ugens tilbud"), papers.offerPaperList.map { it.title })
        // The product catalogue tile opens InspirationCatalogueFragment.
        inspiration.binding.productCatalogueGridLayout.performClick()
        val catalogue = waitForFragment<InspirationCatalogueFragment>(main)
        // The catalogue fragment holds the offer paper whose ipaperUrl is the catalogue's
        // document.
        assertEquals("https://catalogue.example/varekatalog.pdf", catalogue.binding.offerPaper!!.ipaperUrl)
    }
}
