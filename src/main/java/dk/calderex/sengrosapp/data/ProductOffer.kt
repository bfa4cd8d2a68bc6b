/*
 * Models each kind of item in an offer feed as one sealed hierarchy, so a single list can hold
 * validity headers, section headers, products, ads and a nested priority list. Every subtype
 * answers four shared queries (weight, validity start and end, and a local flag), so generic code
 * can sort or filter the mixed list without casting. Rows that are not products return fixed
 * values such as -1, 999 or empty dates. Product and Ad are filled from JSON through Gson's
 * SerializedName keys, and their getters turn the raw price, savings, design and size strings into
 * display values. Texts are read through the context held by App.
 */
package dk.calderex.sengrosapp.data

import android.graphics.Color

import com.google.gson.annotations.SerializedName

import dk.calderex.sengrosapp.App.Companion.context
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.enums.ProductGroupCategory
import dk.calderex.sengrosapp.utils.DateUtil.getPrettyDateFromUTC

import java.io.Serializable

/**
 * Implementing Serializable lets items go through Java serialization, which succeeds only if every
 * field value is serializable too.
 */
sealed class ProductOffer: Serializable {

    /**
     * Shared sort key across subtypes; entries without a weight of their own report -1.
     */
    abstract fun getMainWeight(): Int
    abstract fun getMainValidFrom(): String
    abstract fun getMainValidTo(): String
    abstract fun getMainIsLocal(): Boolean

    /**
     * Group header carrying validity dates, product group, offer type and store name; visible and
     * priceLocalOffers are declared in the body, so data-class equals, hashCode and copy ignore
     * them.
     */
    data class ValidityHeader(
        val validFrom: String = "",
        val validTo: String = "",
        val productGroup: ProductGroupCategory,
        var offerType: OfferTypes,
        var storeName: String
        ): ProductOffer() {
        var visible = true
        var priceLocalOffers: Boolean = false

        fun getValidity(): String {
            val validityString = context.resources.getString(R.string.offer_validity)
            val fromString = getPrettyDateFromUTC(validFrom)
            val toString = getPrettyDateFromUTC(validTo)
            // offer_validity must hold two format placeholders, which are filled with the from
            // date and then the to date.
            return String.format(validityString, fromString, toString)
        }

        fun isLocal(): Boolean {
            // A LOCAL header with an empty store name still counts as not local.
            return offerType == OfferTypes.LOCAL && storeName != ""
        }

        /**
         * Fixed 999, unlike the -1 that the other non-product rows return.
         */
        override fun getMainWeight(): Int {
            return 999
        }

        override fun getMainValidFrom(): String {
            return validFrom
        }

        override fun getMainValidTo(): String {
            return validTo
        }

        /**
         * Returns false whatever isLocal() says, so the shared flag and isLocal() answer
         * separately.
         */
        override fun getMainIsLocal(): Boolean {
            return false
        }

        /**
         * Spans one row by two columns, the same span as Header.
         */
        fun getRows(): Int {
            return 1
        }

        fun getColumns(): Int {
            return 2
        }
    }

    /**
     * Titled section header without dates, so both validity getters return empty strings.
     */
    data class Header(
        var title: String?,
        val imageUrl: String?
    ): ProductOffer() {

        override fun getMainWeight(): Int {
            return -1
        }

        override fun getMainValidFrom(): String {
            return ""
        }

        override fun getMainValidTo(): String {
            return ""
        }

        fun getRows(): Int {
            return 1
        }

        fun getColumns(): Int {
            return 2
        }

        override fun getMainIsLocal(): Boolean {
            return false
        }
    }

    /**
     * Offer row parsed from JSON; the related* id fields carry no SerializedName, so Gson matches
     * them by property name, and salesPrice and the savings fields default to "0".
     */
    data class Product(
        var guid: String,
        @SerializedName("field_store") var store: List<Store>? = null,
        @SerializedName("field_related_product") var product: SProduct? = null,
        @SerializedName("field_priority_segment") var prioritySegment: Segment? = null,

        @SerializedName("field_offer_design") var design: SDesign? = null,

        var title: String? = null,
        var created: String? = null,
        var price: String? = null,
        @SerializedName("sales_price")
        var salesPrice: String = "0",

        @SerializedName("savings_amount") var savingsAmount: String? = "0",
        @SerializedName("savings_percent") var savingsPercent: String? = "0",
        @SerializedName("savings_type") var savingsType: String? = null,

        @SerializedName("special_message")
        var specialMessage: String? = null,
        @SerializedName("offer_type")
        var offerType: String? = null,
        @SerializedName("valid_from")
        var validFrom: String = "",
        @SerializedName("valid_to")
        var validTo: String = "",
        @SerializedName("variant_text") var variantText: String? = null,
        var weight: Int? = null,

        @SerializedName("field_segment")
        var segment: List<Segment>?,
        @SerializedName("links")
        var links: Pagination? = null,

        @SerializedName("field_hide_price_from_offer") val hidePrice: String? = null,
        @SerializedName("field_hide_offer_from_feed") val hideOffer: String? = null,

        val relatedProductId: String? = null,
        val relatedDesignId: String? = null,
        val relatedPrioritySegmentId: String? = null,
        val relatedStoreIds: List<RelatedObject>? = null,
        val relatedSegmentIds: List<RelatedObject>? = null
        ): ProductOffer() {

        override fun getMainWeight(): Int {
            // A null weight falls back to -1, the same fallback Ad uses.
            return weight ?: -1
        }

        override fun getMainValidFrom(): String {
            return validFrom
        }

        override fun getMainValidTo(): String {
            return validTo
        }

        override fun getMainIsLocal(): Boolean {
            return isOfferLocal()
        }

        // Only the related product is copied through its own getDeepCopy; store, design, segment
        // and links references are passed as they are. Arguments are positional, so a new
        // constructor parameter must be passed here in order, and unpassed ones take their
        // defaults.
        fun getDeepCopy(): Product {
            return Product(
                guid,
                store,
                product?.getDeepCopy(),
                prioritySegment,
                design,
                title,
                created,
                price,
                salesPrice,
                savingsAmount,
                savingsPercent,
                savingsType,
                specialMessage,
                offerType,
                validFrom,
                validTo,
                variantText,
                weight,
                segment,
                links,
                hidePrice,
                hideOffer
            )
        }

        fun shouldHideOffer(): Boolean {
            // Case-insensitive match on "yes", so "YES" hides the offer while null or any other
            // text does not.
            return hideOffer?.lowercase() == "yes"
        }

        fun shouldHidePrice(): Boolean {
            return hidePrice?.lowercase() == "yes"
        }

        // Compares the raw offerType string with the LOCAL type value, exactly as isOfferLocal
        // does.
        fun getLocalOffer(): Boolean {
            return offerType == OfferTypes.LOCAL.type
        }

        // True only when the text sits on the left and the offer is local; getLocalBoxRight
        // mirrors this for the right side.
        fun getLocalBoxLeft(): Boolean {
            return getTextPlacementLeft() && isOfferLocal()
        }

        fun isOfferLocal(): Boolean {
            return offerType == OfferTypes.LOCAL.type
        }

        fun getLocalBoxRight(): Boolean {
            return getTextPlacementRight() && isOfferLocal()
        }

        fun getTextPlacementLeft(): Boolean {
            return design?.textPlacement == TextPricePosition.LEFT.placement
        }

        fun getTextPlacementRight(): Boolean {
            return design?.textPlacement == TextPricePosition.RIGHT.placement
        }

        fun getPricePlacementLeft(): Boolean {
            return design?.pricePlacement == TextPricePosition.LEFT.placement
        }

        fun getPricePlacementRight(): Boolean {
            return design?.pricePlacement == TextPricePosition.RIGHT.placement
        }

        fun getPriceColor(): Int {
            // The design colour is stored without the leading hash, so one is prepended;
            // Color.parseColor throws IllegalArgumentException on strings it cannot parse.
            return Color.parseColor("#" + design?.priceColor)
        }

        fun getTextColor(): Int {
            return Color.parseColor("#" + design?.textColor)
        }

        fun getSalesUnit(): String {
            // Kotlin's toString on a null receiver yields the text "null", which
            // shouldShowSalesUnit filters out.
            return product?.salesUnit.toString()
        }

        fun getPant(): String {
            // Yields the pant resource text only when the product exists and its pant flag is
            // true; otherwise it yields an empty string.
            return if (product?.pant == true) context.resources.getString(R.string.product_pant) else ""
        }

        fun shouldShowPant(): Boolean {
            return product?.pant == true
        }

        fun shouldShowSalesUnit(): Boolean {
            val unit = getSalesUnit()
            return unit.isNotBlank() && unit != "null"
        }

        fun getPriceKr(): String {
            // Expects two decimals after a one-character separator; "129.95" loses its last three
            // characters to give "129".
            return salesPrice.substring(0, salesPrice.length - 3)
        }

        fun getPriceOre(): String {
            // Takes the last two characters and reformats them to two digits, so "12.05" gives
            // "05" and "129.95" gives "95".
            return String.format(
                "%02d",
                salesPrice.substring(salesPrice.length - 2).toInt()
            )
        }

        fun getShouldShowPriceOre(): Boolean {
            // "129.00" gives "00", so the öre part is hidden for whole prices.
            return getPriceOre() != "00"
        }

        fun getShouldShowDiscountOre(): Boolean {
            // The öre of the savings show only when they are non-zero and the sign from
            // getSavingsSign matches the DKK type.
            return getDiscountOre() != "00" && getSavingsSign() == PricingSign.DKK.type
        }

        fun getShouldShowSavings(): Boolean {
            // Only these four types show savings; NONE, null or any unlisted type yields false.
            return savingsType == SavingTypes.PRICE.type || savingsType == SavingTypes.PERCENT.type || savingsType == SavingTypes.UP_TO.type || savingsType == SavingTypes.UP_TO_PERCENT.type
        }

        fun getDiscount(): String {
            // Percent types give the whole percent, so "25.00" gives "25"; other non-NONE types
            // with an amount give its krone part, so "20.50" gives "20"; otherwise the result is
            // empty.
            return if (savingsType == SavingTypes.UP_TO_PERCENT.type || savingsType == SavingTypes.PERCENT.type) getSavingsPercentWhole() else {
                if (savingsType != SavingTypes.NONE.type && !savingsAmount.isNullOrEmpty()) {
                    savingsAmount?.substring(0, savingsAmount!!.length - 3)
                } else {
                    ""
                }
            }.toString()
        }

        fun getDiscountHeader(): String {
            // Both up-to types use the "up to" heading; every other type, including null, uses the
            // plain saving text.
            return if (savingsType == SavingTypes.UP_TO_PERCENT.type || savingsType == SavingTypes.UP_TO.type) context.resources.getString(R.string.saving_up_to) else context.resources.getString(R.string.saving)
        }

        fun getDiscountKr(): String {
            // Unlike getDiscount, this ignores savingsType and cuts whenever an amount is present.
            return if (!savingsAmount.isNullOrEmpty()) {
                savingsAmount?.substring(0, savingsAmount!!.length - 3)
            } else {
                ""
            }.toString()
        }

        fun getDiscountOre(): String {
            return if (!savingsAmount.isNullOrEmpty()) {
                // "7.05" yields "05", which toInt turns into 5 and "%02d" pads back to "05".
                val number = savingsAmount!!.substring(savingsAmount!!.length - 2)
                String.format("%02d", number.toInt())
            } else {
                ""
            }.toString()
        }

        fun getSavingsPercentWhole(): String {
            // Only null is checked here, unlike the isNullOrEmpty checks used for the amount.
            return if (savingsPercent != null) {
                savingsPercent!!.substring(0, savingsPercent!!.length - 3)
            } else {
                ""
            }.toString()
        }

        fun getSavingsSign(): String {
            // Percent types give "%", NONE gives an empty sign, and anything else, null included,
            // gives ",-".
            return when (savingsType) {
                SavingTypes.UP_TO_PERCENT.type, SavingTypes.PERCENT.type -> "%"
                SavingTypes.NONE.type -> ""
                else -> ",-"
            }
        }

        fun getValidity(): String {
            val validityString = context.resources.getString(R.string.offer_validity)
            // Same format as getValidityLower; the two differ only in the boolean passed to
            // getPrettyDateFromUTC.
            val fromString = getPrettyDateFromUTC(validFrom, false)
            val toString = getPrettyDateFromUTC(validTo, false)
            return String.format(validityString, fromString, toString)
        }

        fun getValidityLower(): String {
            val validityString = context.resources.getString(R.string.offer_validity)
            val fromString = getPrettyDateFromUTC(validFrom, true)
            val toString = getPrettyDateFromUTC(validTo, true)
            return String.format(validityString, fromString, toString)
        }

        fun getValidityTo(): String {
            // offer_valid_to takes a single placeholder, filled through the one-argument date
            // overload.
            val validityString = context.resources.getString(R.string.offer_valid_to)
            val toString = getPrettyDateFromUTC(validTo)
            return String.format(validityString, toString)
        }

        fun getColumns(): Int {
            // Grid span comes from the design; without a design both columns and rows are 0.
            return design?.columns ?: 0
        }

        fun getRows(): Int {
            return design?.rows ?: 0
        }

        // Both expiring-label flags are constant false.
        fun getExpiringLabelRight(): Boolean {
            return false
        }

        fun getExpiringLabelLeft(): Boolean {
            return false
        }
    }

    /**
     * Banner row parsed from JSON; the image_url key fills linkUrl, and offerSize encodes the grid
     * span.
     */
    data class Ad(
        var title: String,
        val created: String,
        @SerializedName("image_url")
        val linkUrl: String?,

        @SerializedName("field_media_background") var backgroundImage: MainImageMeta? = null,
        @SerializedName("valid_from")
        var validFrom: String = "",
        @SerializedName("valid_to")
        var validTo: String = "",
        val weight: Int?,
        @SerializedName("field_group")
        var productGroup: ProductGroup? = null,
        @SerializedName("field_segment")
        var segment: List<Segment>?,
        @SerializedName("field_hide_banner_from_feed")
        var hideBanner: Boolean?,
        @SerializedName("offer_size")
        val offerSize: String? = null,
        val relatedProductGroupId: String? = null,
        val relatedBackgroundImageId: String? = null,
        val relatedSegmentIds: List<RelatedObject>? = null
        ): ProductOffer() {

        /**
         * Only productGroup is copied, through its deepCopy property; the related* id fields are
         * not passed and take their null defaults.
         */
        fun getDeepCopy(): Ad {
            return Ad(
                title,
                created,
                linkUrl,
                backgroundImage,
                validFrom,
                validTo,
                weight,
                productGroup?.deepCopy,
                segment,
                hideBanner,
                offerSize
            )
        }

        override fun getMainWeight(): Int {
            return weight ?: -1
        }

        override fun getMainValidFrom(): String {
            return validFrom
        }

        override fun getMainValidTo(): String {
            return validTo
        }

        override fun getMainIsLocal(): Boolean {
            return false
        }

        fun getColumns(): Int {
            // For offerSize "2x3", the first character gives 2 columns and the third gives 3 rows;
            // the middle character is skipped, and a null size gives 0.
            return if (offerSize != null) offerSize.substring(0, 1).toInt() else 0
        }

        fun getRows(): Int {
            return if (offerSize != null) offerSize.substring(2, 3).toInt() else 0
        }

        // Picks the background image crop matching the ad's grid size
        fun getUrl(): String {
            val rows = getRows()
            val columns = getColumns()
            // The chosen crop path loses its first character before being appended to the base
            // URL; any span not listed, such as 2x2 or the 0x0 of a null size, uses crop_2x2.
            return "https://offers-api.example/" + when {
                rows == 1 && columns == 1 -> backgroundImage?.image?.derivatives?.crop_1x1?.url?.substring(1)
                rows == 1 && columns == 2 -> backgroundImage?.image?.derivatives?.crop_2x1?.url?.substring(1)
                rows == 2 && columns == 1 -> backgroundImage?.image?.derivatives?.crop_1x2?.url?.substring(1)
                rows == 3 && columns == 2 -> backgroundImage?.image?.derivatives?.crop_2x3?.url?.substring(1)
                else -> backgroundImage?.image?.derivatives?.crop_2x2?.url?.substring(1)
            }
        }

        fun getValidity(): String {
            val validityString = context.resources.getString(R.string.offer_validity)
            val fromString = getPrettyDateFromUTC(validFrom)
            val toString = getPrettyDateFromUTC(validTo)
            return String.format(validityString, fromString, toString)
        }
    }

    /**
     * Wraps a nested list of offers with a show flag; its shared queries return fixed
     * placeholders, so it never sorts by dates of its own.
     */
    data class PrioOfferList(
        var showPrioOffer: Boolean,
        var prioOffers: ArrayList<ProductOffer>): ProductOffer() {
        override fun getMainWeight(): Int {
            return -1
        }

        override fun getMainValidFrom(): String {
            return ""
        }

        override fun getMainValidTo(): String {
            return ""
        }

        override fun getMainIsLocal(): Boolean {
            return false
        }
    }
}
