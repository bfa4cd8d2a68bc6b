/*
 * Serializable list of ProductOffer.Product that ProductOfferDataDTO fills through a Gson adapter
 * factory; each override only delegates to ArrayList unchanged.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable

class ProductOfferList : ArrayList<ProductOffer.Product>(), Serializable{

    override fun contains(element: ProductOffer.Product): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ProductOffer.Product): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ProductOffer.Product): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removing by element returns false if it is absent, whereas removeAt throws for an index
     * outside 0 until size.
     */
    override fun remove(element: ProductOffer.Product): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ProductOffer.Product {
        return super.removeAt(index)
    }
}
