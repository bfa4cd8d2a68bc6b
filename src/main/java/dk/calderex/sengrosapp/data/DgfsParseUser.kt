/*
 * Binds the Parse "_User" class to a subclass that adds nothing to ParseUser.
 */
package dk.calderex.sengrosapp.data

import com.parse.ParseClassName
import com.parse.ParseUser

@ParseClassName("_User") class DgfsParseUser : ParseUser() {

}
