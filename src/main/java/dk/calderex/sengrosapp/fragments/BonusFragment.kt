/*
 * Shows a web page in a full-screen bottom sheet, taking the URL from its arguments and choosing
 * the title by whether the URL contains "persondata". The WebView has its history, form data and
 * cache cleared, and JavaScript and DOM storage turned on, each time the view is created. While
 * started, the fragment hides the main navigation tabs. On stop it shows them again and calls the
 * closed listener. Dismissing, by BACK from the shared input view model or by the top-bar button,
 * first slides the layout off to the right. The host context must implement
 * OnListFragmentInteractionListener or attaching throws.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import dk.calderex.sengrosapp.BaseActivity
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.databinding.FragmentBonusBinding

class BonusFragment : BaseNavigationFragment() {
    private var listener: OnListFragmentInteractionListener? = null
    private var mLifecycleRegistry: LifecycleRegistry? = null
    lateinit var binding: FragmentBonusBinding
    private var bonusUrl: String = ""
    private var fragmentClosedListener: (() -> Unit)? = null

    /**
     * Runs on the UI thread so the view animation can start there; if activity is null, nothing
     * runs and the sheet stays open.
     */
    override fun dismissDialog() {
        activity?.runOnUiThread {
            binding.webMainLayout.animate().also {
                // Moving by the layout's own width pushes it fully off-screen, e.g. a width of
                // 1080 px gives translationX 1080.
                val targetPosition = binding.webMainLayout.width.toFloat()
                it.translationX(targetPosition)
                        .setDuration(300)
                        .withEndAction {
                            // The fragment may have been removed during the 300 ms animation, so
                            // dismiss is called only while it is still added.
                            if (isAdded) dismiss()
                        }
            }
        }
    }

    /**
     * The listener runs from onStop, so it fires on every stop, not only on final close.
     */
    fun setFragmentClosedListener(fragmentClosedListener: (() -> Unit)) {
        this.fragmentClosedListener = fragmentClosedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so bonusUrl and the closed listener
        // survive rotation.
        retainInstance = true
        mLifecycleRegistry = LifecycleRegistry(this).also {
            it.markState(Lifecycle.State.CREATED)
        }
        arguments?.let {
            // A missing or null argument leaves bonusUrl empty, which later selects the terms
            // title.
            bonusUrl = it.getString(ARG_URL) ?: ""
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = FragmentBonusBinding.inflate(inflater, container, false)
        binding.bonusUrl = bonusUrl
        // Any URL with "persondata" anywhere in it, query included, gets the personal data title;
        // every other URL gets the terms title.
        if (bonusUrl.contains("persondata")) {
            binding.topbarWeb.binding.topbarTitle.text = getString(R.string.personal_data_title)
        } else {
            binding.topbarWeb.binding.topbarTitle.text = getString(R.string.terms_title)
        }
        binding.topbarWeb.binding.actionButton.setOnClickListener {
            dismissDialog()
        }
        binding.contactDetailsWebView.apply {
            clearHistory()
            clearFormData()
            // The true argument also clears the cache files on disk, not only the in-memory cache.
            clearCache(true)
            val settings: WebSettings = this.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.contactDetailsWebView.webViewClient = WebViewClient()


        (activity as? BaseActivity)?.prepareSoftKeyboardDismiss()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
        (activity as? MainActivity)?.hideMainNavigationTabs(false)
    }

    override fun onStop() {
        (activity as? MainActivity)?.showMainNavigationTabs(false)
        fragmentClosedListener?.invoke()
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
        /**
         * The key newInstance writes and onCreate reads the URL under.
         */
        const val ARG_URL = "arg_url"

        @JvmStatic
        fun newInstance(url: String) =
                BonusFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_URL, url)
                    }
                }
    }

    /**
     * Converts dp to pixels using the display density and rounds to the nearest pixel, e.g. 16 dp
     * at density 2.0 gives 32.
     */
    private fun dpToPx(dp: Int): Int {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                resources.displayMetrics))
    }
}
