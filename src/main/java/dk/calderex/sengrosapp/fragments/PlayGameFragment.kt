/*
 * Shows a game page in a WebView at a url passed as the ARG_URL argument, and tells GameManager
 * when the page reaches a win or loss url. onCreate copies the argument into gameUrl. onCreateView
 * binds the url and sets up the WebView only when that url is not blank. Every url the page
 * navigates to passes through shouldOverrideUrlLoading, which only observes: it still lets the
 * WebView load the url. When a url contains WIN_URL or LOST_URL, the current game is finished and
 * GameManager is then asked whether a new game exists.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.databinding.FragmentPlayGameBinding
import dk.calderex.sengrosapp.managers.GameManager
import dk.calderex.sengrosapp.preferences.DataPreferences

class PlayGameFragment : Fragment() {

    lateinit var binding: FragmentPlayGameBinding

    /**
     * Left empty when no url argument arrives, which skips the binding and WebView setup in
     * onCreateView.
     */
    private var gameUrl = ""

    // Lifecycle support
    private var mLifecycleRegistry: LifecycleRegistry? = null
    private var listener: OnListFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true

        // Get lifecycle registry
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry!!.markState(Lifecycle.State.CREATED)

        arguments?.run {
            // The "" default means a missing key gives a blank url rather than null.
            gameUrl = this.getString(ARG_URL, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        binding = FragmentPlayGameBinding.inflate(inflater, container, false)

        // Load url if possible
        if (gameUrl.isNotBlank()) {
            binding.gameUrl = gameUrl
        }

        if (gameUrl.isNotBlank()) {

            with(binding.gameWebView) {
                // Clearing first means the page starts without a previous session's back history,
                // saved form data or cached files. clearCache(true) also removes files cached on
                // disk.
                clearHistory()
                clearFormData()
                clearCache(true)
                this.settings.javaScriptEnabled = true
                this.webViewClient = object : WebViewClient() {
                    // Matching is by substring, so a url that carries extra path or query after
                    // WIN_URL or LOST_URL still counts. A win and a loss take the same action.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                        val dataPrefs = DataPreferences(App.context)

                        if (url.contains(WIN_URL)) {
                            gamePlayed()
                        } else if (url.contains(LOST_URL)) {
                            gamePlayed()
                        }

                        // Returning false lets the WebView itself load every url, result pages
                        // included.
                        return false
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                    }

                    fun gamePlayed() {
                        // finishCurrentGame is started on the UI thread. Its completion then calls
                        // doesNewGameExist with an empty handler, so this screen takes no action
                        // on its answer.
                        activity!!.runOnUiThread {
                            GameManager.finishCurrentGame {
                                GameManager.doesNewGameExist {}
                            }
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
    }

    companion object {

        // Fragment args
        const val ARG_URL = "arg_url"

        /**
         * These are compared as substrings of each url the page loads, not as exact matches.
         */
        const val WIN_URL = "https://play.example/spilogvind/vinder"
        const val LOST_URL = "https://play.example/spilogvind/taber"

        /**
         * Stores the url under ARG_URL, the same key PlayAndWinFragment uses when it navigates
         * here with bundleOf, so onCreate reads it the same way on either path.
         */
        @JvmStatic
        fun newInstance(url: String) = PlayGameFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
            }
        }
    }
}
