/*
 * Card number and holder name, with a primary flag that defaults to false.
 */
package dk.calderex.sengrosapp.data

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerCard(
    val cardNo:String,
    val name:String,
    val isPrimary: Boolean = false
):Serializable,Parcelable
