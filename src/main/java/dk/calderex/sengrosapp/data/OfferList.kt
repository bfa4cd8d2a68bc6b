/*
 * Serializable wrapper around a nullable list of product offers.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable

class OfferList(
    var offers: List<ProductOffer>? = null
) : Serializable
