/*
 * A Serializable ArrayList of SDesign. Every override simply delegates to ArrayList, so it behaves
 * exactly like a plain list of SDesign.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable

class DesignList : ArrayList<SDesign>(), Serializable {
    override operator fun contains(element: SDesign): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: SDesign): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SDesign): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: SDesign): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SDesign {
        return super.removeAt(index)
    }
}
