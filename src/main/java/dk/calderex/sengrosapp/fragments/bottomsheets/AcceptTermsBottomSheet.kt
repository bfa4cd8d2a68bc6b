/*
 * Shows a full-screen bottom sheet that asks the user to accept the terms document. The
 * BottomSheetType argument picks one of two variants, and the variant sets the texts, the tappable
 * links in the body and the container that later fragments are added to. onViewCreated starts
 * loading the document from ConsentRepo, and the id and uri that arrive later gate both the accept
 * button and the terms link. The result goes back through parentInterface.bottomSheetCallback:
 * true with the document id on accept, false when the sheet closes without accepting or opening a
 * document. Opening a document dismisses this sheet and adds a BonusFragment, and a fresh sheet
 * with the same style and dots is shown when that fragment closes.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.consent.ConsentRepo
import dk.calderex.sengrosapp.databinding.BottomsheetAcceptTermsBinding
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.fragments.BonusFragment
import dk.calderex.sengrosapp.utils.ClickSpan

class AcceptTermsBottomSheet :
    BottomSheetFullScreenDialog<BottomsheetAcceptTermsBinding>() {

    /**
     * Filled by the ConsentRepo success callback; while null the accept button does nothing and
     * onDismiss reports nothing.
     */
    private var documentId: String? = null
    /**
     * Also filled on success; while null, taps on the terms link are ignored.
     */
    private var documentUri: String? = null
    /**
     * Set just before dismissing to open a document, so onDismiss skips the decline report.
     */
    private var detailViewOpened = false
    /**
     * Set after the accepted result is sent, so the dismiss that follows does not also send a
     * decline.
     */
    private var termsAccepted = false
    /**
     * Target view id for document and error fragments; it is -1 until onViewCreated sets it, and
     * it stays -1 for any style other than the two handled.
     */
    private var container: Int = -1

    private var hasDots = false
    private lateinit var termsStyle: BottomSheetType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The cast throws if the argument is missing, so the sheet has to be built through
        // newInstance or show.
        termsStyle = arguments?.getSerializable(TERMS_STYLE) as BottomSheetType
        hasDots = arguments?.getBoolean(HAS_DOTS, false) ?: false
        // Reset each time the view is created, so a new view starts with decline reporting
        // enabled.
        detailViewOpened = false

        binding = BottomsheetAcceptTermsBinding.inflate(inflater)
        when(termsStyle) {
            BottomSheetType.FIRST_ACCEPT_TERMS -> {
                binding.title.setText(R.string.dialog_accept_terms_title)
                binding.body.setText(R.string.dialog_accept_terms_body)
                binding.button.setText(R.string.dialog_accept_terms_button)
            }
            BottomSheetType.NEW_TERMS -> {
                // Back press and outside taps cannot close this variant, so the user has to accept
                // or open the document.
                isCancelable = false

                binding.title.setText(R.string.dialog_new_terms_title)
                binding.body.setText(R.string.dialog_new_terms_body)
                binding.button.setText(R.string.dialog_new_terms_button)
            }
            else -> { }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when(termsStyle) {
            BottomSheetType.FIRST_ACCEPT_TERMS -> {
                ClickSpan.clickify(
                    binding.body,
                    getString(R.string.dialog_terms_clickable_text)
                ) {
                    // Set before dismiss() so onDismiss does not report a decline. The sheet is
                    // shown again when the document fragment closes. Until the document has
                    // loaded, the sheet stays open.
                    if (documentUri != null) {
                        detailViewOpened = true
                        showTermsDocument()
                        dismiss()
                    }
                }

                ClickSpan.clickify(
                    binding.body,
                    getString(R.string.dialog_terms_clickable_personal_text)
                ) {
                    // This link does not depend on the loaded document, so unlike the terms link
                    // it opens at once.
                    detailViewOpened = true
                    showPersonalInformationDocument()
                    dismiss()
                }
            }
            BottomSheetType.NEW_TERMS -> {
                isCancelable = false
                ClickSpan.clickify(
                    binding.body,
                    getString(R.string.dialog_terms_clickable_text)
                ) {
                    if (documentUri != null) {
                        detailViewOpened = true
                        showTermsDocument()
                        dismiss()
                    }
                }
            }
            else -> { }
        }

        binding.button.setOnClickListener {
            // Until the document has loaded, or when loading failed, the tap is ignored and the
            // sheet stays open.
            documentId?.let { id ->
                parentInterface.bottomSheetCallback(
                    termsStyle,
                    mapOf(
                        TERMS_ACCEPTED to true,
                        DOCUMENT_ID to id
                    )
                )
                termsAccepted = true
                dismiss()
            }
        }

        // Both dots share one value: hasDots true gives VISIBLE, false gives GONE.
        val visibility: Int = if (hasDots) View.VISIBLE else View.GONE
        binding.dotLeft.visibility = visibility
        binding.dotRight.visibility = visibility

        // This has to be set before any document or error fragment is added, because those
        // transactions use it as their target.
        container = when(termsStyle) {
            BottomSheetType.FIRST_ACCEPT_TERMS -> R.id.onboarding_pin_frame
            BottomSheetType.NEW_TERMS -> R.id.dialog_fragment_layout
            else -> container
        }

        // The callbacks can arrive after the sheet has closed. onSuccess only writes fields, while
        // onError checks isAdded before calling getString or adding a dialog.
        ConsentRepo.getTermsAndConditionsDocument(
            onSuccess = {
                documentId = it.id
                documentUri = it.uri
            },
            onError = {
                Log.e("Mustache", "Error when acquiring Consent Documents", it)
                if (isAdded) {
                    // Falls back to the generic error text when the exception carries no message.
                    showErrorDialog(it.message ?: getString(R.string.general_error), parentInterface.getParentFragmentManager())
                }
            }
        )
    }

    // Closing the sheet without opening a document reports the terms as not accepted
    override fun onDismiss(dialog: DialogInterface) {
        // Example: the document has loaded and the user swipes the sheet away, so the id is set
        // and both flags are false, and false is reported with the id. If loading had not
        // finished, nothing is reported.
        if ((documentId != null) && !detailViewOpened && !termsAccepted) {
            parentInterface.bottomSheetCallback(
                BottomSheetType.FIRST_ACCEPT_TERMS,
                mapOf(
                    TERMS_ACCEPTED to false,
                    DOCUMENT_ID to documentId!!
                )
            )
        }
        // The result is reported before the dialog's own dismiss handling runs.
        super.onDismiss(dialog)
    }

    private fun showTermsDocument() {
        // The screen is tracked before the document fragment is added.
        TrackingManager.trackScreen(ScreenTracking.terms)
        documentUri?.let {
            val termsFragment = BonusFragment.newInstance(it)

            // Added to the back stack so that back pops the document. The commit is asynchronous
            // and finishes after the click handler has dismissed this sheet.
            parentInterface.getParentFragmentManager().beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_right,
                    R.anim.exit_left,
                    R.anim.pop_enter,
                    R.anim.pop_exit
                )
                .addToBackStack(null)
                .add(container, termsFragment, "")
                .commit()

            // The close listener is registered on the new fragment right after the commit, while
            // this sheet is still attached.
            setupReopenSheetWhenClosingTermsFragment(termsFragment)
        }
    }

    private fun showPersonalInformationDocument() {
        TrackingManager.trackScreen(ScreenTracking.privacyPolicy)
        val url = " https://shop.example/persondataforordningen?app=1"
        val termsFragment = BonusFragment.newInstance(url)

        parentInterface.getParentFragmentManager().beginTransaction()
            .setCustomAnimations(
                R.anim.enter_right,
                R.anim.exit_left,
                R.anim.pop_enter,
                R.anim.pop_exit
            )
            .addToBackStack(null)
            .add(container, termsFragment, "")
            .commit()

        setupReopenSheetWhenClosingTermsFragment(termsFragment)
    }

    private fun setupReopenSheetWhenClosingTermsFragment(termsFragment: BonusFragment) {
        termsFragment.setFragmentClosedListener {

            // The sheet is shown again only while the parent is resumed. Otherwise it stays
            // closed, and since detailViewOpened was true no result was sent.
            if (parentInterface.getParentLifecycleState() == Lifecycle.State.RESUMED) {
                // This calls the companion show, which builds a new instance, so the document is
                // loaded again and all flags start fresh.
                show(termsStyle, hasDots, parentInterface.getParentFragmentManager())
            }

        }
    }

    private fun showErrorDialog(text: String, fragmentManager: FragmentManager) {
        // The sheet is dismissed first; documentId is still null here, so onDismiss reports
        // nothing.
        dismiss()

        val title = getString(R.string.alert_dialog_title)
        val dialog = BottomSheetDialog.newInstance(
            title, text, DialogTypeEnum.ALERT
        )
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit
            )
            .addToBackStack(null)
            .add(container, dialog, "")
            .commit()
    }

    /**
     * TERMS_ACCEPTED and DOCUMENT_ID are the keys of the map passed to bottomSheetCallback.
     */
    companion object {
        const val TERMS_ACCEPTED = "TERMS_ACCEPTED"
        const val DOCUMENT_ID = "DOCUMENT_ID"

        private const val TERMS_STYLE = "terms_style"
        private const val HAS_DOTS = "HAS_DOTS"

        const val BOTTOMSHEET_FRAGMENT_TAG = "AcceptTermsDialog"

        fun newInstance(
            style: BottomSheetType,
            hasDots: Boolean = false
        ): AcceptTermsBottomSheet {
            val fragment = AcceptTermsBottomSheet()
            val args = Bundle()

            // The style is stored as a Serializable and read back with a cast in onCreateView.
            args.putSerializable(TERMS_STYLE, style)
            args.putBoolean(HAS_DOTS, hasDots)

            fragment.arguments = args
            return fragment
        }

        fun show(
            style: BottomSheetType,
            hasDots: Boolean = false,
            supportFragmentManager: FragmentManager
        ) {
            val fragment = newInstance(style, hasDots)

            // Shown under a fixed tag, so each new sheet from this method uses the same tag.
            fragment.show(supportFragmentManager, BOTTOMSHEET_FRAGMENT_TAG)
        }
    }
}
