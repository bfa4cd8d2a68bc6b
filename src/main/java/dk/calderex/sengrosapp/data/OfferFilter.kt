/*
 * Groups the selected categories, product group categories, an optional segment and optional offer
 * ids into one Serializable value.
 */
package dk.calderex.sengrosapp.data

import dk.calderex.sengrosapp.enums.Category
import dk.calderex.sengrosapp.enums.ProductGroupCategory

import java.io.Serializable

data class OfferFilter(
    var category: ArrayList<Category>,
    var productGroupType: ArrayList<ProductGroupCategory>,
    var segment : Segment?,
    var offerIds: List<String>? = null
):Serializable {

}
