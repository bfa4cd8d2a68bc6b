/*
 * Provides a Serializable ArrayList of Segment whose overrides pass straight to ArrayList. Lookups
 * such as indexOf, contains and remove therefore rest on Segment's data-class equals, which
 * compares id, name, description and parent.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable
import java.util.ArrayList

class SegmentList : ArrayList<Segment>(), Serializable {

    override val size: Int
        get() = super.size

    override fun indexOf(element: Segment): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Segment): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Segment): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Segment {
        return super.removeAt(index)
    }

    override operator fun contains(element: Segment): Boolean {
        return super.contains(element)
    }
}
