/*
 * Shows the web content described by the navigation argument and lets the user leave it through
 * the top bar's action button. onCreateView hides the activity's main tabs, hands the WebDetails
 * to the layout's data binding and clears the WebView's history, form data and cache. It then
 * turns on JavaScript. A private LifecycleRegistry is marked CREATED, STARTED and DESTROYED from
 * the matching callbacks, separately from the fragment's own lifecycle.
 */
package dk.calderex.sengrosapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.NavigationGraphDirections
import dk.calderex.sengrosapp.data.WebDetails
import dk.calderex.sengrosapp.databinding.FragmentWebBinding

class ExternalWebFragment : Fragment(){
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentWebBinding
    /**
     * Stays null until onCreate, which is why onStart and onDestroy reach it through ?.
     */
    private var mLifecycleRegistry: LifecycleRegistry? = null
    /**
     * Read lazily from the arguments bundle, the same bundle newInstance fills.
     */
    val args: ExternalWebFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry!!.markState(Lifecycle.State.CREATED)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebBinding.inflate(inflater, container, false)
        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true

        // Hide bottomTab
        val activity = activity as MainActivity?
        activity?.hideMainNavigationTabs(true)

        val webDetails = args.webDetails

        binding.webDetails = webDetails

        // Clear cache
        binding.newsDetailsWebView.clearHistory()
        binding.newsDetailsWebView.clearFormData()
        // Passing true also removes cached files on disk, not only memory.
        binding.newsDetailsWebView.clearCache(true)

        // Enable javascript
        val webSettings: WebSettings = binding.newsDetailsWebView.settings
        webSettings.javaScriptEnabled = true


        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.newsDetailsWebView.webViewClient = WebViewClient()

        binding.topbarCatalogue.binding.actionButton.setOnClickListener {
            // The choice is fixed per WebDetails: true jumps to home through the global action,
            // false returns one back-stack entry.
            if(webDetails.navigateHome){
                val action = NavigationGraphDirections.globalNavigationToHome()
                findNavController().navigate(action)
            }else{
                findNavController().popBackStack()
            }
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

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
    }


    companion object {
        @JvmStatic
        fun newInstance(webDetails: WebDetails): ExternalWebFragment {
            val fragment = ExternalWebFragment()
            // Wraps webDetails in the generated args bundle so the navArgs delegate can read it
            // back.
            val args = ExternalWebFragmentArgs.Builder(webDetails).build().toBundle()
            fragment.arguments = args

            return fragment
        }
    }
}
