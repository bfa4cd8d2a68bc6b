/*
 * Shows a contact page in a WebView inside a plain Fragment, taking the URL from the "url_arg"
 * argument. When a URL is present, the binding receives it, and the WebView has its history, form
 * data and cache cleared, JavaScript turned on and a plain WebViewClient set. When there is no
 * URL, both the binding and the WebView are left untouched. A LifecycleRegistry is marked CREATED,
 * STARTED and DESTROYED in step with the fragment callbacks. The host must implement
 * OnListFragmentInteractionListener or attaching throws.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import dk.calderex.sengrosapp.databinding.FragmentContactBinding

class ContactFragment : Fragment() {
    private var listener: OnListFragmentInteractionListener? = null
    private var mLifecycleRegistry: LifecycleRegistry? = null
    private var url: String? = null
    lateinit var binding: FragmentContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so url is not read again from
        // arguments.
        retainInstance = true
        mLifecycleRegistry = LifecycleRegistry(this).also {
            it.markState(Lifecycle.State.CREATED)
        }
        arguments?.let {
            // Uses the same literal key as newInstance and CONTACT_URL_ARG; a missing argument
            // leaves url null.
            url = it.getString("url_arg")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactBinding.inflate(inflater, container, false)
        url?.let {
            binding.contactUrl = it
        }
        // Skips WebView setup when no URL was passed, leaving the view with its default settings.
        if (url != null) {
            binding.contactDetailsWebView.apply {
                clearHistory()
                clearFormData()
                clearCache(true)
                // Only JavaScript is turned on; DOM storage stays at the WebView default.
                settings.javaScriptEnabled = true
            }
            // Keeps link navigation inside this WebView instead of opening an external browser.
            binding.contactDetailsWebView.webViewClient = WebViewClient()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context without the interface fails at once with a RuntimeException.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
    }

    companion object {
        const val CONTACT_URL_ARG = "url_arg"

        /**
         * Stores urlArg under "url_arg", the key onCreate reads.
         */
        @JvmStatic
        fun newInstance(urlArg: String) =
                ContactFragment().apply {
                    arguments = Bundle().apply {
                        putString("url_arg", urlArg)
                    }
                }
    }

    /**
     * Converts dp to pixels with the display density, rounding, e.g. 24 dp at density 3.0 gives
     * 72.
     */
    private fun dpToPx(dp: Int): Int {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                resources.displayMetrics))
    }
}
