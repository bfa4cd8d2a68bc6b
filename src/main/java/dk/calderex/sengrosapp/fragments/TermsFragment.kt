/*
 * Shows a legal document in a WebView, chosen by the serializable "type" argument: terms and
 * conditions or marketing terms. onViewCreated sets the toolbar title and asks ConsentRepo for the
 * matching document. On success the document's uri is loaded into the WebView; on failure an alert
 * shows the error message. The toolbar's action button pops the back stack, and onResume reports a
 * screen view based on the same argument.
 */
package dk.calderex.sengrosapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.consent.ConsentRepo
import dk.calderex.sengrosapp.databinding.FragmentTermsBinding

class TermsFragment : Fragment() {
    /**
     * lateinit: assigned in onCreateView, so onViewCreated and the ConsentRepo callbacks must run
     * after it.
     */
    lateinit var binding: FragmentTermsBinding

    /**
     * Passed as the "type" argument; SettingsFragment sends TERMS_AND_CONDITIONS.
     */
    enum class TermTypes {
        TERMS_AND_CONDITIONS,
        MARKETING
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTermsBinding.inflate(inflater, container, false)

        binding.toolbarTerms.binding.actionButton.setOnClickListener {
            Navigation.findNavController(binding.root).popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val type = arguments?.getSerializable("type")
        // Any other or missing type leaves the title unset and loads nothing.
        when {
            type == TermTypes.TERMS_AND_CONDITIONS -> {
                binding.toolbarTerms.setTitle(getString(R.string.settings_terms_title))
                ConsentRepo.getTermsAndConditionsDocument({ document ->
                    setupWebView(document.uri)
                }, ::showError)
            }

            type == TermTypes.MARKETING -> {
                binding.toolbarTerms.setTitle(getString(R.string.settings_marketing_title))
                ConsentRepo.getMarketingTermsDocument({ document ->
                    setupWebView(document.uri)
                }, ::showError)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any type other than TERMS_AND_CONDITIONS, including a missing one, is tracked as
        // privacyPolicy.
        if (arguments?.getSerializable("type") == TermTypes.TERMS_AND_CONDITIONS) {
            TrackingManager.trackScreen(ScreenTracking.terms)
        } else {
            TrackingManager.trackScreen(ScreenTracking.privacyPolicy)
        }
    }

    /**
     * JavaScript and DOM storage are enabled before loading, and a plain WebViewClient keeps link
     * navigation inside this WebView instead of handing it to a browser.
     */
    private fun setupWebView(url: String) {
        binding?.termsWebView?.settings?.javaScriptEnabled = true
        binding?.termsWebView?.settings?.domStorageEnabled = true
        binding?.termsWebView?.webViewClient = WebViewClient()
        binding?.termsWebView?.loadUrl(url)
    }

    /**
     * Uses the throwable's localizedMessage as the body; the button only dismisses the dialog and
     * leaves the screen in place.
     */
    private fun showError(error: Throwable) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.data_load_failed_title)
                .setMessage(error.localizedMessage)
                .setPositiveButton(R.string.data_load_failed_button) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
        }
    }
}
