/*
 * Defines a Parse object of class Segment whose segmentName reads and writes the name key and
 * treats a missing name as empty.
 */
package dk.calderex.sengrosapp.data

import com.parse.ParseClassName
import com.parse.ParseObject

@ParseClassName("Segment")
class SegmentParse : ParseObject() {

    var segmentName: String
        get() = getString("name") ?: ""
        set(value) {
            put("name", value)
        }
}
