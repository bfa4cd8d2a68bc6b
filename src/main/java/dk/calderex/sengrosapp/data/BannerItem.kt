/*
 * Describes one banner with its text, link, sort order, publish flag and update time, observable
 * for data binding.
 */
package dk.calderex.sengrosapp.data

import android.graphics.Bitmap

import androidx.databinding.BaseObservable

import java.io.Serializable
import java.util.Date

data class BannerItem (
    val id: String,
    val title: String,
    val ctaMessage: String,
    val url: String,
    var image: Bitmap? = null,
    val published: Boolean,
    val sortOrder: Int,
    val updatedAt: Date
): BaseObservable(), Serializable
