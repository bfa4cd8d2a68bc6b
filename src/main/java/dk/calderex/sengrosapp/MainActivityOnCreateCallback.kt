/*
 * Singleton callback for lists of ParseObject that ignores its input.
 */
package dk.calderex.sengrosapp

import com.parse.ParseObject

internal object MainActivityOnCreateCallback: (List<ParseObject>) -> Unit {
    override fun invoke(list: List<ParseObject>) {
    }
}
