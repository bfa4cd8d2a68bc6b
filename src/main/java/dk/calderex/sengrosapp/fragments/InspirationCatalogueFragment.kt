/*
 * Runs in lifecycle order. onAttach requires the host activity to implement
 * OnListFragmentInteractionListener, and onCreate injects OfferPaperManager through a Dagger
 * component built on App.offerPaperComponent. onCreateView then prepares the WebView and passes
 * the navigation argument to the binding, and onResume hides the main tabs while the screen is
 * shown.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.databinding.FragmentOfferPaperBinding
import dk.calderex.sengrosapp.di.DaggerOfferPaperViewModelComponent
import dk.calderex.sengrosapp.managers.OfferPaperManager
import javax.inject.Inject

/**
 * Shows one offer paper or the product catalogue (the catalogue argument) in a WebView, under a
 * topbar with its title and a back button.
 */
class InspirationCatalogueFragment : Fragment() {

    private var listener: OnListFragmentInteractionListener? = null
    lateinit var binding: FragmentOfferPaperBinding

    @Inject
    lateinit var offerPaperManager: OfferPaperManager

    /**
     * Read lazily from the fragment's arguments. The catalogue argument must be present when
     * onCreateView reads it.
     */
    private val args: InspirationCatalogueFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onCreateView, and needs App.offerPaperComponent to be
        // set first.
        DaggerOfferPaperViewModelComponent.builder()
            .offerPaperComponent(App.offerPaperComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentOfferPaperBinding.inflate(inflater, container, false)

        binding.newsDetailsWebView.settings.javaScriptEnabled = true
        // Links stay inside this WebView instead of opening a browser.
        binding.newsDetailsWebView.webViewClient = WebViewClient()
        // The binding loads the paper's ipaper url and shows its title in the topbar.
        binding.offerPaper = args.catalogue

        binding.topbarCatalogue.binding.actionButton.setOnClickListener {
            // Pops this screen off the back stack of the NavController found from the topbar view.
            Navigation.findNavController(binding.topbarCatalogue).popBackStack()
        }

        return binding.root
    }

    /**
     * The MainActivity cast is nullable, so a null activity skips hiding the tabs. The tabs are
     * hidden before super.onResume runs.
     */
    override fun onResume() {
        (activity as MainActivity?)?.hideMainNavigationTabs(true)
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            // Stops at attach time, naming the host through its toString in the message.
            throw RuntimeException(
                context.toString() + " must implement OnListFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the fragment keeps no activity after detaching.
        listener = null
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
    }
}
