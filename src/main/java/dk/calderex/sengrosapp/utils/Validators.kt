/*
 * Simple form input checks: email uses Android's address pattern, a phone number must be exactly
 * eight digits with no plus or spaces, and a password need only be non-empty.
 */
package dk.calderex.sengrosapp.utils

import android.text.TextUtils
import android.util.Patterns

import java.util.regex.Pattern

object Validators {
    fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidPhoneNumber(number: String): Boolean {
        return Pattern.compile("[0-9]+").matcher(number).matches() && number.length == 8
    }

    fun isValidPassword(password: String): Boolean {
        return !TextUtils.isEmpty(password)
    }
}
