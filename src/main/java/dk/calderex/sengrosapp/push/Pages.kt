/*
 * Lists the page contexts a link path can name. label is compared with the first path segment, and
 * queryId names the query key that carries that page's id.
 */
package dk.calderex.sengrosapp.push

enum class Pages(val label: String, val queryId:String) {
    INSPIRATION("inspiration","catalogue_id"),
    OFFER_PAPER_LIST("offer-papers","offer_paper_id"),
    /**
     * OFFER_LIST, OFFER_ALL and OFFER_GROUP share one label, so the label alone cannot tell them
     * apart.
     */
    OFFER_LIST("product-offers","product_offer_id"),
    OFFER_ALL("product-offers","product_offer_all"),
    OFFER_GROUP("product-offers","product_group"),
    NEWS("news", "news_id"),
    FIND_STORE("stores", "store_id"),
    BONUS("bonus","url"),
    WEBSHOP("shop","url"),
    SHOPPINGLIST("shopping-list","shopping_list_id"),
    URL("url","url"),
    MEMBERCARDS("membercard","membercard_id"),
    GAMES("games","game_id"),
    HOME("home","home_id"),
    THEME("theme","theme_id"),
    PROFILE("profile","profile_id"),
    MARKETING_CONSENT_1("marketing-consent", "marketingconsent"),
    MARKETING_CONSENT_2("marketingconsent", "marketingconsent"),
}
