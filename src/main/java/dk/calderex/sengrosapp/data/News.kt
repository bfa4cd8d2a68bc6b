/*
 * Holds a news item mapped from JSON by Gson that also acts as a data-binding observable. It
 * reports whether the item is global and gives HTML-free versions of its title and body.
 */
package dk.calderex.sengrosapp.data

import android.os.Build
import android.text.Html

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class News : BaseObservable() , Serializable {
    @SerializedName("news_url")
    @get:Bindable
    @set:Bindable
    var newsUrl: String? = null
    @SerializedName("offer_type")
    var type: String? = null
    @SerializedName("guid")
    var guid: String? = null
    var title: String? = null
    var body: String? = null
    @SerializedName("publish_date")
    var publishDate: String? = null
    @SerializedName("unpublish_date")
    var unpublishDate: String? = null
    @SerializedName("field_store")
    var store: List<Store>? = null
    var image: ImageMeta? = null
    var created: String? = null
    var formattedDate: String? = null

    /**
     * Compares offer_type case-insensitively with "global"; a null type counts as not global.
     */
    fun isGlobal(): Boolean = type?.equals("global", true) ?: false
    private var isGlobal: Boolean = false
    /**
     * Computed again on every read, not cached.
     */
    val titleHtmlStripped: String
        get() = stripHtml(title)

    val bodyHtmlStripped: String
        get() = stripHtml(body)

    /**
     * Turns the HTML into plain text with the Html.fromHtml variant suited to the API level, then
     * removes every newline so paragraphs run together.
     */
    fun stripHtml(html: String?): String {
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        else
            Html.fromHtml(html).toString()).replace("\n", "");
    }
}
