/*
 * Menu entries, each with a display name, a remote config key, a position, a visibility flag and
 * an extra URL.
 */
package dk.calderex.sengrosapp.enums

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R

/**
 * Display names are read from App.context once, when the enum is first loaded, so the context must
 * be set by then; the var fields are shared, mutable app-wide state.
 */
enum class MenuEnum(var displayName: String, val remoteConfigName: String, var order: Int, var visible: Boolean, var extraUrl: String) : CategoryInterface {
    PLAY_AND_WIN(App.context.getString(R.string.menu_play_and_win), "games", 0, false, ""),
    OFFER_LIST(App.context.getString(R.string.menu_offers), "offers", 1, false, ""),
    SHOPPING_LIST(App.context.getString(R.string.menu_shopping_list), "shoppingList", 2, false, ""),
    OFFER_PAPER_LIST(App.context.getString(R.string.menu_offer_papers), "catalogs", 3, false, ""),
    FIND_STORE(App.context.getString(R.string.menu_store), "stores", 4, false, ""),
    BONUS(App.context.getString(R.string.menu_bonus), "bonus", 5, false, ""),
    NEWS(App.context.getString(R.string.menu_news), "news", 6, false, ""),
    CONTACT(App.context.getString(R.string.menu_contact), "contact", 7, false, ""),
    SHOP(App.context.getString(R.string.menu_shop), "shop", 8, false, ""),
    EXTRA("", "extra_menu", 9, false, "")
}
