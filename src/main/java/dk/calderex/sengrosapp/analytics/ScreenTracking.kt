/*
 * Names the app's screens for analytics, with the constant names in lower camel case. Each
 * constant carries a lowercase string that can be read through screenName.
 */
package dk.calderex.sengrosapp.analytics

/**
 * The screens, the user can visit in the Sengros app.
 */
@Suppress("EnumEntryName")
enum class ScreenTracking(val screenName: String) {

    acceptPrivacyPolicy("accept_privacy_policy"),
    catalog("catalog"),
    contact("contact"),
    editCard("edit_card"),
    enterCard("enter_card"),
    filter("filter"),
    home("home"),
    inspiration("inspiration"),
    memberCard("member_card"),
    more("more"),
    news("news"),
    newsDetails("news_details"),
    notifications("notifications"),
    offerDetails("offer_details"),
    offers("offers"),
    privacyPolicy("privacy_policy"),
    profile("profile"),
    push("push"),
    scanCard("scan_card"),
    selectPreferred("select_preferred"),
    selectSegment("select_segment"),
    selectStore("select_store"),
    settings("settings"),
    shoppingList("shopping_list"),
    signIn("sign_in"),
    signInEnterPin("sign_in_enter_pin"),
    /**
     * The string here is "signup" with no underscore, unlike "sign_up" in signUpEnterCard and the
     * entries after it.
     */
    signUp("signup"),
    /**
     * This entry and the next use the "signup_" prefix, while the later sign-up entries use
     * "sign_up_".
     */
    signUpSelectSegment("signup_select_segment"),
    signUpSelectStore("signup_select_store"),
    signUpEnterCard("sign_up_enter_card"),
    signUpEnterPin("sign_up_enter_pin"),
    signUpRepeatPin("sign_up_repeat_pin"),
    signUpAddCard("sign_up_add_card"),
    signUpScanCard("sign_up_scan_card"),
    store("store"),
    storeDetails("store_details"),
    terms("terms"),
    themes("themes"),
    /**
     * This is the only constant name in upper case, but its string is still lower case.
     */
    WALKTHROUGH("walkthrough")
}
