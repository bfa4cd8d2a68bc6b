/*
 * Gives a list of ProductOffer.Ad entries its own Serializable type.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable

class AdList(): ArrayList<ProductOffer.Ad>(), Serializable {

}
