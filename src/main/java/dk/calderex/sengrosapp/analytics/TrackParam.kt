/*
 * Lists the parameter keys that TrackingManager.track writes into the Firebase event Bundle, one
 * string per constant. Callers pass these constants paired with values, and track stores each
 * value as a string under the constant's key.
 */
package dk.calderex.sengrosapp.analytics

/**
 * Each param string becomes a Bundle key, and its value is cut to 90 characters before logging.
 */
enum class TrackParam(val param: String) {
    action("action"),
    bannerId("banner_id"),
    browser("browser"),
    butik("butik"),
    category("category"),
    categoryName("category_name"),
    categoryId("category_id"),
    categoryListedProducts("category_listed_products"),
    createdAt("created_at"),
    ctaAction("cta_action"),
    ctaTitle("cta_title"),
    discountPercentage("discount_percentage"),
    discountStore("discount_store"),
    discountType("discount_type"),
    discountValue("discount_value"),
    gpsStoreId("gps_store_id"),
    gpsStoreName("gps_store_name"),
    id("id"),
    item_id("item_id"),
    item_name("item_name"),
    latitude("latitude"),
    location("location"),
    longitude("longitude"),
    memberId("member_id"),
    /**
     * The key is "name", the same as the other constants' lowercase style despite the uppercase
     * constant.
     */
    NAME("name"),
    newsTitle("news_title"),
    notificationId("notification_id"),
    notificationName("notification_name"),
    offerPaperTitle("offer_paper_title"),
    parseInstallationId("parse_installation_id"),
    parseUserId("parse_user_id"),
    phone("phone"),
    price("price"),
    productGroup("product_group"),
    productId("product_id"),
    productOfferName("product_offer_name"),
    quantity("quantity"),
    segmentId("segment_id"),
    /**
     * track reads segmentName and storeName back out of the caller's map for the two signup-flow
     * selection events.
     */
    segmentName("segment_name"),
    site("site"),
    /**
     * When track gets a screen, it writes that screen's name under this key after the caller's
     * params, replacing any caller value.
     */
    source("source"),
    storeId("store_id"),
    storeName("store_name"),
    tags("tags"),
    url("url")
}
