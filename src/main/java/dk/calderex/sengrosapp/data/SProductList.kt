/*
 * Provides an ArrayList of SProduct that is also marked Serializable. Every override here only
 * forwards to ArrayList.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable
import java.util.ArrayList

class SProductList : ArrayList<SProduct>(), Serializable {

    override val size: Int
        get() = super.size

    override fun indexOf(element: SProduct): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SProduct): Int {
        return super.lastIndexOf(element)
    }

    /**
     * JvmName gives this index-based remove a different JVM name, so it does not clash with the
     * inherited remove(int) that Kotlin exposes as removeAt. It only delegates to removeAt.
     */
    @JvmName("removeAtIndex")
    fun remove(i: Int): SProduct {
        return removeAt(i)
    }

    override fun remove(element: SProduct): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SProduct {
        return super.removeAt(index)
    }

    override operator fun contains(element: SProduct): Boolean {
        return super.contains(element)
    }
}
