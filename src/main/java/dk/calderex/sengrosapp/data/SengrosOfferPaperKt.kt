/*
 * Lets data binding layouts open an offer paper URL in a WebView through the loadIpaperUrl
 * attribute.
 */
@file:JvmName("SengrosOfferPaperKt")

package dk.calderex.sengrosapp.data

import android.webkit.WebView
import androidx.databinding.BindingAdapter

@BindingAdapter("loadIpaperUrl")
fun WebView.loadIpaper(
    ipaperUrl: String
)
{
    loadUrl(ipaperUrl)
}
