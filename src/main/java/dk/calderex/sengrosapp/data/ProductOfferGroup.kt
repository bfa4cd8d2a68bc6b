package dk.calderex.sengrosapp.data

/**
 * Data class for holding a product group and a list of corresponding offers.
 *
 * @property productGroup [ProductGroup] to display.
 * @property offerList List of [ProductOffer] under the given product group.
 * @property order Integer defining the order of the product group.
 *
 * @property productGroupType [String] defining the product type (taken from the product group's name, empty if there is none)
 *
 */
data class ProductOfferGroup(
    val productGroup : ProductGroup? = null,
    var offerList: ArrayList<ProductOffer> = arrayListOf(),
    val order: Int
){
    /**
     * The getter ignores the backing field, so setting this has no effect on reads; it returns
     * productGroup's name, or "" when either is null.
     */
    var productGroupType : String = ""
        get() = productGroup?.name ?: ""
        set(value) {field = value}
}
