/*
 * Shows one news item from the navigation arguments in a WebView and sends analytics when it
 * opens. onCreate injects NewsManager through a Dagger component and starts a LifecycleRegistry
 * kept by hand, which onStart and onDestroy move forward. onCreateView then sets newsManager to
 * the activity's instance, binds the item and sets up the WebView only when the item has a URL.
 * Attaching needs a context that implements OnListFragmentInteractionListener, and each resume
 * hides the activity's main tabs.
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
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.databinding.FragmentNewsDetailsBinding
import dk.calderex.sengrosapp.di.DaggerNewsViewModelComponent
import dk.calderex.sengrosapp.managers.NewsManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import javax.inject.Inject

class NewsDetailsFragment : Fragment() {

    private var listener: OnListFragmentInteractionListener? = null
    lateinit var binding: FragmentNewsDetailsBinding
    @Inject
    lateinit var newsManager : NewsManager

    private var mLifecycleRegistry: LifecycleRegistry? = null
    private val args: NewsDetailsFragmentArgs by navArgs()



    private fun dpToPx(dp: Int): Int {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), resources.displayMetrics))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the injected fields stay
        // set.
        retainInstance = true
        DaggerNewsViewModelComponent.builder()
            .newsComponent(App.newsComponent)
            .build()
            .inject(this)
        // This registry is separate from the fragment's own lifecycle and is only marked CREATED,
        // STARTED and DESTROYED.
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry!!.markState(Lifecycle.State.CREATED)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsDetailsBinding.inflate(inflater, container, false)

        // Overwrites the injected manager with the one held by MainActivity.
        newsManager = (activity as MainActivity).newsManager
        val item = args.news

        // With a null URL nothing is bound or tracked, but the back button below is still wired.
        if(item.newsUrl != null){
            binding.news = item
            // No screen is reported when the fragment has no activity
            val screen: ScreenTracking? = activity?.let {
                val datapref = DataPreferences(it)
                // The push flag is read and cleared in one step. The first news view after opening
                // from a push reports the push screen, and later views report news.
                if (datapref.openedFromPush) {
                    datapref.openedFromPush = false
                    ScreenTracking.push
                } else ScreenTracking.news
            }
            // A null URL or title is sent as an empty string.
            TrackingManager.track(
                TrackEvent.viewNews,
                TrackParam.browser to "WebView",
                TrackParam.location to (item.newsUrl ?: ""),
                TrackParam.newsTitle to (item.title ?: ""),
                TrackParam.site to "Dagrofa FoodService App",
                screen = screen
            )

            TrackingManager.trackScreen(ScreenTracking.newsDetails)

            // Clears history, form data and cache, including disk files because of the true
            // argument, so nothing from earlier pages carries into this one.
            binding.newsDetailsWebView.clearHistory()
            binding.newsDetailsWebView.clearFormData()
            binding.newsDetailsWebView.clearCache(true)
            binding.newsDetailsWebView.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            binding.newsDetailsWebView.webViewClient = WebViewClient()

        }


        // Back
        binding.topbarNewsDetails.getBinding().actionButton.setOnClickListener {
            // Finds the controller from the top bar view and returns to the previous destination.
            Navigation.findNavController(binding.topbarNewsDetails)
                .popBackStack()
        }

        return binding.root

    }



    override fun onStart() {
        super.onStart()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        (activity as MainActivity?)?.hideMainNavigationTabs(true)
        super.onResume()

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
        // A host that doesn't implement the listener makes attaching fail with its own description
        // in the message.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnListFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the detached host isn't held.
        listener = null
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
    }



    companion object {
        @JvmStatic
        fun newInstance(): NewsDetailsFragment {
            return NewsDetailsFragment()
        }

    }


}
