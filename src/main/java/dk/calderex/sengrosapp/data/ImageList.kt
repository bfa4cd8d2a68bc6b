/*
 * Gives a named Serializable ArrayList of MainImageMeta entries whose lookup and removal overrides
 * only call the inherited ArrayList methods.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable
import java.util.ArrayList

class ImageList: ArrayList<MainImageMeta>(), Serializable {
    override fun contains(element: MainImageMeta): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: MainImageMeta): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MainImageMeta): Int {
        return super.lastIndexOf(element)
    }

    /**
     * remove(element) drops only the first equal entry, while removeAt shifts later items down one
     * index.
     */
    override fun remove(element: MainImageMeta): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MainImageMeta {
        return super.removeAt(index)
    }
}
