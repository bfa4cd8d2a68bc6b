/*
 * Holds Gson-parsed flags that say which app menu sections are enabled, plus an optional extra
 * menu entry with its own name and URL.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName

/**
 * In Kotlin every flag defaults to false and each extra-menu text to empty. playAndWin and contact
 * are var, so they can be changed after parsing.
 */
data class MenuStructure(
    @SerializedName("play_and_win")
    var playAndWin: Boolean = false,
    @SerializedName("offers")
    val offers: Boolean = false,
    @SerializedName("news")
    val news: Boolean = false,
    @SerializedName("shoppingList")
    val shoppingList: Boolean = false,
    @SerializedName("shop")
    val shop: Boolean = false,
    @SerializedName("catalogs")
    val catalogs: Boolean = false,
    @SerializedName("stores")
    val stores: Boolean = false,
    @SerializedName("bonus")
    val bonus: Boolean = false,
    @SerializedName("contact")
    var contact: Boolean = false,
    @SerializedName("extra_menu_name")
    val extraMenuName: String = "",
    @SerializedName("extra_menu_url")
    val extraMenuUrl: String = "",
    @SerializedName("extra_menu")
    val extraMenu: Boolean = false
)
