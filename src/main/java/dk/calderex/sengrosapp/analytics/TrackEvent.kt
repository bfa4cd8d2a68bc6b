/*
 * Maps each analytics event to the string name that TrackingManager.track sends to Firebase
 * Analytics through the constant's event property. The constants carry no behaviour of their own.
 * Only signupFlowSegmentSelected and signupFlowStoreSelected trigger extra parameter handling
 * before logging.
 */
package dk.calderex.sengrosapp.analytics

/**
 * The string, not the constant name, is what reaches the analytics backend, so renaming a constant
 * changes no report but editing a string starts a new event name there.
 */
enum class TrackEvent(val event: String) {
    bannerSelected("banner_selected"),
    cta("cta"),
    deleteProfile("delete_profile"),
    homeStoreDetails("home_store_details"),
    homeStoreNavigate("home_store_navigate"),
    login("login"),
    memberCardDeleted("member_card_deleted"),
    memberCardEdited("member_card_edited"),
    memberCardManually("member_card_manually"),
    memberCardScanned("member_card_scanned"),
    memberCardUsed("member_card_used"),
    newsSelected("news_selected"),
    notificationOpenPush("notification_open_push"),
    notificationOpenedNotificationCenter("notification_opened_notification_center"),
    notificationSelect("notification_select"),
    offerPaperSelected("offer_paper_selected"),
    offerSearch("offer_search"),
    openingHoursPopup("opening_hours_popup"),
    priorityOffersScrolled("priority_offers_scrolled"),
    priorityProductOfferSelected("priority_product_offer_selected"),
    productOfferBannerSelected("product_offer_banner_selected"),
    productOfferFilterCategory("product_offer_filter_category"),
    productOfferSelected("product_offer_selected"),
    productOfferSelectedFrontpage("product_offer_selected_frontpage"),
    profileSegmentSelected("profile_segment_selected"),
    profileStoreSelected("profile_store_selected"),
    marketingConsentGiven("marketing_consent_given"),
    marketingConsentWithdrawn("marketing_consent_withdrawn"),
    newTermsAccepted("new_terms_accepted"),
    shoppingListItemAddedFromOffers("shopping_list_item_added_from_offers"),
    shoppingListItemAddedManually("shopping_list_item_added_manually"),
    shoppingListItemCompleted("shopping_list_item_completed"),
    shoppingListItemDeleted("shopping_list_item_deleted"),
    shoppingListItemDeletedFromOffers("shopping_list_item_deleted_from_offers"),
    signOff("sign_off"),
    /**
     * The signup-flow events share the prefix "signup_flow__" with two underscores, so a new step
     * in that flow needs the same prefix to group with them.
     */
    signupFlowCompleted("signup_flow__completed"),
    signupFlowContinueClicked("signup_flow__continue_clicked"),
    signupFlowFrontpageCtaClicked("signup_flow__frontpage_cta_clicked"),
    signupFlowMemberCardAttached("signup_flow__member_card_attached"),
    signupFlowPhoneEntered("signup_flow__phone_entered"),
    signupFlowPinCodeConfirmed("signup_flow__pin_code_confirmed"),
    signupFlowPinCodeEntered("signup_flow__pin_code_entered"),
    /**
     * TrackingManager.track passes this event's segment name to its params compiler before
     * building the bundle; signupFlowStoreSelected below is handled the same way with the store
     * name.
     */
    signupFlowSegmentSelected("signup_flow__segment_selected"),
    signupFlowStoreSelected("signup_flow__store_selected"),
    signupFlowTermsConfirmed("signup_flow__terms_confirmed"),
    signupFlowMarketingConfirmed("signup_flow__marketing_confirmed"),
    storeDetails("store_details"),
    storeEmail("store_email"),
    storeNavigate("store_navigate"),
    tagFilter("tag_filter"),
    themeProductOfferSelected("theme_product_offer_selected"),
    viewCategory("view_category"),
    viewItem("view_item"),
    viewNews("view_news"),
    viewStore("view_store")
}
