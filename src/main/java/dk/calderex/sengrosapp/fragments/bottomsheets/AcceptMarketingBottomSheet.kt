/*
 * Shows a bottom sheet that asks the user to give or change marketing consent, in one of three
 * layouts picked by the style argument. Once the view exists, it wires up the controls and then
 * asks ConsentRepo for the marketing terms document, keeping that document's id and uri. A consent
 * choice goes back to the host through bottomSheetCallback as a map, and then the sheet dismisses
 * itself. Opening the terms adds a BonusFragment to a container picked per style and dismisses the
 * sheet, and a listener on that fragment shows a fresh sheet when it closes. A failed document
 * load swaps the sheet for an alert dialog.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.consent.ConsentRepo
import dk.calderex.sengrosapp.databinding.BottomsheetAcceptMarketingBinding
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.fragments.BonusFragment
import dk.calderex.sengrosapp.preferences.DataPreferences

class AcceptMarketingBottomSheet : BottomSheetFullScreenDialog<BottomsheetAcceptMarketingBinding>() {

    /**
     * Read from the arguments; it sets both dot views and is passed on when the sheet is shown
     * again after the terms close.
     */
    private var hasDots: Boolean = false
    private lateinit var termsStyle: BottomSheetType
    /**
     * A layout id picked by style in onViewCreated and used for both the terms fragment and the
     * error dialog; styles not matched there keep -1.
     */
    private var container: Int = -1

    /**
     * Both are set only by the success callback of the terms-document request, so until it arrives
     * the consent buttons and the terms link do nothing.
     */
    private var documentId: String? = null
    private var documentUri: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The argument is stored under TERMS_STYLE by newInstance; the cast assumes the sheet was
        // built that way.
        termsStyle = arguments?.getSerializable(TERMS_STYLE) as BottomSheetType
        hasDots = arguments?.getBoolean(HAS_DOTS, false) ?: false
        binding = BottomsheetAcceptMarketingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dotLeft.isVisible = hasDots
        binding.dotRight.isVisible = hasDots

        // NEW_MARKETING also turns off isCancelable, so back presses and outside taps can't close
        // the sheet and the user has to answer yes or no.
        container = when (termsStyle) {
            BottomSheetType.FIRST_ACCEPT_MARKETING -> { R.id.onboarding_pin_frame }
            BottomSheetType.NEW_MARKETING -> { isCancelable = false; R.id.dialog_fragment_layout }
            BottomSheetType.MARKETING -> { R.id.dialog_fragment_layout }
            else -> container
        }

        // The two first-time styles get Yes and No buttons with the switch cleared, while
        // MARKETING shows a switch and a Save button that sends the switch's current state.
        when (termsStyle) {
            BottomSheetType.FIRST_ACCEPT_MARKETING,
            BottomSheetType.NEW_MARKETING -> {

                binding.layoutButtonControls.visibility = VISIBLE
                binding.layoutSwitchControls.visibility = GONE
                binding.acceptSwitch.isChecked = false

                binding.buttonNo.setOnClickListener {
                    commitMarketingConsent(false)
                }
                binding.buttonYes.setOnClickListener {
                    commitMarketingConsent(true)
                }

                binding.termsLink.isVisible = true
                binding.termsLink.setOnClickListener { showMarketingTermsDocument(it) }

            }
            BottomSheetType.MARKETING -> {

                binding.layoutButtonControls.visibility = GONE
                binding.layoutSwitchControls.visibility = VISIBLE
                // The switch starts from the stored choice, so if marketingAccepted is true and
                // the user taps Save without a change, true is sent again.
                binding.acceptSwitch.isChecked = DataPreferences(App.context).marketingAccepted

                binding.switchLabel.setOnClickListener { showMarketingTermsDocument(it) }
                binding.buttonSave.setOnClickListener {
                    commitMarketingConsent(binding.acceptSwitch.isChecked)
                }
                binding.termsLink.isVisible = false
            }
            else -> {}
        }

        // The request is made after the listeners are set, so taps made before the result arrives
        // hit null ids.
        ConsentRepo.getMarketingTermsDocument(
            { result ->
                documentId = result.id
                documentUri = result.uri
            },
            {
                Log.e("Mustache", "Error when acquiring Consent Documents", it)
                // The failure handler takes the host's manager, because the error dialog is added
                // there after this sheet dismisses.
                val fragmentManager = parentInterface.getParentFragmentManager()
                showErrorDialog(it.message ?: getString(R.string.general_error), fragmentManager)
            })
    }

    /**
     * For example, tapping No sends MARKETING_ACCEPTED false and DOCUMENT_ID with the stored id
     * for termsStyle, then dismisses; with no id yet, nothing is sent and the sheet stays open.
     */
    private fun commitMarketingConsent(termsAccepted: Boolean) {
        documentId?.let {
            parentInterface.bottomSheetCallback(
                type = termsStyle,
                result = mapOf(
                    MARKETING_ACCEPTED to termsAccepted,
                    DOCUMENT_ID to it
                )
            )
            dismiss()
        }
    }

    private fun showMarketingTermsDocument(view: View) {

        val fragmentManager = parentInterface.getParentFragmentManager()
        // The screen is tracked on every tap, even when no uri has arrived and nothing opens.
        TrackingManager.trackScreen(ScreenTracking.terms)

        documentUri?.let {

            val bonusFragment = BonusFragment.newInstance(it)
            // The listener is attached before the transaction, so closing the terms can bring the
            // sheet back.
            setupReopenSheetWhenClosingTermsFragment(bonusFragment)

            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_right,
                    R.anim.exit_left,
                    R.anim.pop_enter,
                    R.anim.pop_exit
                )
                .addToBackStack(null)
                .add(container, bonusFragment, "")
                .commit()

            // The sheet closes while the terms are shown. The listener set above shows a new sheet
            // when the terms fragment closes. Until the document has loaded, the sheet stays open.
            dismiss()
        }
    }

    private fun setupReopenSheetWhenClosingTermsFragment(bonusFragment: BonusFragment) {
        bonusFragment.setFragmentClosedListener {
            // The sheet only comes back while the host is resumed, so a host that is paused or
            // stopped gets no new sheet.
            if (parentInterface.getParentLifecycleState() == Lifecycle.State.RESUMED)
                // This builds a fresh instance with the same style and dots, and that instance
                // fetches the terms document again.
                show(termsStyle, hasDots, parentInterface.getParentFragmentManager())
        }
    }

    private fun showErrorDialog(text: String, fragmentManager: FragmentManager) {
        // The sheet is dismissed before the alert is added, so only the alert stays on screen.
        dismiss()

        val alertTitle = getString(R.string.alert_dialog_title)
        val bottomSheetDialog = BottomSheetDialog.newInstance(
            header = alertTitle,
            text = text,
            dialogType = DialogTypeEnum.ALERT
        )

        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit
            )
            .addToBackStack(null)
            .add(container, bottomSheetDialog, "")
            .commit()
    }

    companion object {

        private const val TERMS_STYLE = "terms_style"
        private const val HAS_DOTS = "HAS_DOTS"

        const val MARKETING_ACCEPTED = "MARKETING_ACCEPTED"
        const val DOCUMENT_ID = "DOCUMENT_ID"

        /**
         * The tag under which show adds the sheet to the given FragmentManager.
         */
        const val BOTTOMSHEET_FRAGMENT_TAG = "AcceptMarketingDialog"

        fun newInstance(style: BottomSheetType, hasDots: Boolean = false): AcceptMarketingBottomSheet {
            val fragment = AcceptMarketingBottomSheet()
            val args = Bundle()
            args.putSerializable(TERMS_STYLE, style)
            args.putBoolean(HAS_DOTS, hasDots)
            fragment.arguments = args
            return fragment
        }

        fun show(style: BottomSheetType, hasDots: Boolean = false, supportFragmentManager: FragmentManager) =
            newInstance(style, hasDots).show(supportFragmentManager, BOTTOMSHEET_FRAGMENT_TAG)
    }
}
