package dk.calderex.sengrosapp.data

import com.parse.ParseClassName
import com.parse.ParseObject

/**
 * A Parse "Store" object; storeName reads and writes the "name" key and returns an empty string
 * when it is unset.
 */
@ParseClassName("Store")
class StoreParse : ParseObject() {
    var storeName: String
        get() = getString("name").orEmpty()
        set(value) = put("name", value)
}
