package dk.calderex.sengrosapp.data

import android.webkit.WebView
import androidx.databinding.BindingAdapter
import java.io.Serializable

/**
 * Mutable url and navigateHome still take part in equals and hashCode.
 */
data class WebDetails(val title: String, var url: String, var navigateHome: Boolean = false): Serializable

/**
 * Loads the page of fragment_web's WebDetails into its web view; the binding passes null while
 * no WebDetails is set.
 */
@BindingAdapter("loadWebUrl")
fun loadWebUrl(webView: WebView, url: String?) {
    url?.let { webView.loadUrl(it) }
}
