/*
 * Shows a full-screen dialog fragment that draws one of three bottom-sheet layouts, fills in
 * header and body text and reports button taps to a listener. newInstance packs the header, text,
 * optional second text and dialog type into arguments, and onCreate reads them back. onCreateView
 * picks the layout from the type, and onViewCreated branches on the inflated binding class to set
 * texts, labels and click handlers. The listener is taken in onAttach from the parent fragment or
 * the activity, and it is told nothing was selected on detach. Animated dismissal slides the sheet
 * down and fades the dim layer before dismiss runs.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.databinding.BottomsheetAlertDialogBinding
import dk.calderex.sengrosapp.databinding.BottomsheetDialogBinding
import dk.calderex.sengrosapp.databinding.BottomsheetInfoBinding
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.fragments.BonusFragment
import dk.calderex.sengrosapp.managers.UserDataManager

class BottomSheetDialog : DialogFragment() {

    companion object {
        /**
         * Index values passed to dialogButtonClicked: BUTTON_OK for buttonOk taps and
         * BUTTON_CANCEL for buttonNo taps.
         */
        const val BUTTON_OK = 1
        const val BUTTON_CANCEL = 2
        /**
         * Argument keys written by newInstance and read back in onCreate.
         */
        private const val HEADER_TEXT = "header_text"
        private const val TEXT = "main_text"
        private const val TEXT2 = "main_text2"
        private const val DIALOG_TYPE = "dialog_type"
        /**
         * Values go into the arguments Bundle rather than fields so they are still there when the
         * fragment is recreated; a null text2 is stored as null and read back as an empty string.
         */
        fun newInstance(header: String, text: String, dialogType: DialogTypeEnum, text2: String? = null): BottomSheetDialog {
            val fragment = BottomSheetDialog()
            val args = Bundle()
            args.putString(HEADER_TEXT, header)
            args.putString(TEXT, text)
            args.putString(TEXT2, text2)
            args.putSerializable(DIALOG_TYPE, dialogType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; its concrete binding class, not dialogType, selects the branch in
     * onViewCreated.
     */
    private lateinit var binding: ViewDataBinding
    /**
     * Set in onAttach and cleared in onDetach; every call uses ?. so a null listener just skips
     * the callback.
     */
    private var mListener: BottomSheetDialogListener? = null

    // Interface for passing events back to calling objects
    interface BottomSheetDialogListener {
        /**
         * index is BUTTON_OK or BUTTON_CANCEL, and the meaning of each depends on dialogType
         * because the alert branches relabel the buttons.
         */
        fun dialogButtonClicked(index: Int, dialogType: DialogTypeEnum)
        fun nothingSelected()
    }

    private var header = ""
    private var mainText = ""
    private var mainText2 = ""
    /**
     * Default used when there are no arguments or the stored type is missing.
     */
    private var dialogType: DialogTypeEnum = DialogTypeEnum.TERMS_AND_CONDITIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With null arguments the texts stay empty and the type stays TERMS_AND_CONDITIONS.
        arguments?.let {
            header = it.getString(HEADER_TEXT).orEmpty()
            mainText = it.getString(TEXT).orEmpty()
            mainText2 = it.getString(TEXT2).orEmpty()
            // The cast is to a nullable type, so a missing key yields null and falls back to the
            // default instead of throwing.
            dialogType =
                it.getSerializable(DIALOG_TYPE) as DialogTypeEnum? ?: DialogTypeEnum.TERMS_AND_CONDITIONS
        }

        // Recolours the status bar of the host activity's window, not the dialog's, and nothing
        // here restores it.
        activity?.window?.statusBarColor = ContextCompat.getColor(App.context, R.color.main_darker_background)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // INFO uses the info layout, and ALERT, UPDATE, DUPLICATE_USER, USER_NOT_FOUND and
        // CONTENT_NOT_FOUND use the alert layout. TERMS_AND_CONDITIONS and any other type use the
        // standard dialog layout.
        binding = when (dialogType) {
            DialogTypeEnum.INFO -> BottomsheetInfoBinding.inflate(inflater, container, false)
            DialogTypeEnum.ALERT, DialogTypeEnum.UPDATE, DialogTypeEnum.DUPLICATE_USER, DialogTypeEnum.USER_NOT_FOUND, DialogTypeEnum.CONTENT_NOT_FOUND -> BottomsheetAlertDialogBinding.inflate(inflater, container, false)
            DialogTypeEnum.TERMS_AND_CONDITIONS -> BottomsheetDialogBinding.inflate(inflater, container, false)
            else -> BottomsheetDialogBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own dim layer and sheet
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Because this matches on the binding class, every type that falls into the else branch
        // above also gets the terms flow, including the acceptPrivacyPolicy screen tracking.
        when (binding) {
            is BottomsheetDialogBinding -> {
                val bottomSheetBinding = (binding as BottomsheetDialogBinding)

                TrackingManager.trackScreen(ScreenTracking.acceptPrivacyPolicy)

                bottomSheetBinding.apply {
                    // Hidden first; showViewAnimated at the end of this block makes it visible and
                    // fades its alpha to 1.
                    backgroundDim.visibility = View.GONE
                    dialogHeader.text = header
                    // Both texts are parsed as HTML, so markup such as links or bold in the
                    // arguments is rendered.
                    dialogText1.text = Html.fromHtml(mainText)
                    dialogText2.text = Html.fromHtml(mainText2)

                    // One manager instance is shared by both text click handlers below.
                    val userDataManager = UserDataManager()

                    dialogText1.setOnClickListener {
                        // Each tap fetches both URLs but opens only the terms one, adding a
                        // BonusFragment into the activity's onboarding_pin_frame container on the
                        // back stack so Back pops it.
                        userDataManager.getTermsAndConditionsUrls { urlTerms, urlPrivacy ->
                            TrackingManager.trackScreen(ScreenTracking.terms)
                            val fragment = BonusFragment.newInstance(urlTerms)
                            requireActivity().supportFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.enter_right,
                                    R.anim.exit_left,
                                    R.anim.pop_enter,
                                    R.anim.pop_exit
                                )
                                .addToBackStack(null)
                                .add(R.id.onboarding_pin_frame, fragment, "")
                                .commit()
                        }
                    }

                    dialogText2.setOnClickListener {
                        // Same flow as the first text, but it opens the privacy URL and tracks the
                        // privacyPolicy screen.
                        userDataManager.getTermsAndConditionsUrls { urlTerms, urlPrivacy ->
                            TrackingManager.trackScreen(ScreenTracking.privacyPolicy)
                            val fragment = BonusFragment.newInstance(urlPrivacy)
                            requireActivity().supportFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.enter_right,
                                    R.anim.exit_left,
                                    R.anim.pop_enter,
                                    R.anim.pop_exit
                                )
                                .addToBackStack(null)
                                .add(R.id.onboarding_pin_frame, fragment, "")
                                .commit()
                        }
                    }
                    buttonOk.setOnClickListener {
                        // The listener is called right away, while the slide-out animation is
                        // still running, not after dismiss.
                        dismissDialog(bottomSheetBinding)
                        mListener?.dialogButtonClicked(BUTTON_OK, dialogType)
                    }

                    buttonNo.setOnClickListener {
                        dismissDialog(bottomSheetBinding)
                        mListener?.dialogButtonClicked(BUTTON_CANCEL, dialogType)
                    }

                    showViewAnimated(backgroundDim)
                }
            }

            is BottomsheetInfoBinding -> {
                val bottomSheetBinding = (binding as BottomsheetInfoBinding)

                bottomSheetBinding.apply {
                    backgroundDim.visibility = View.GONE
                    dialogHeader.text = header
                    // Unlike the other layouts, the info text is set as plain text, and its
                    // buttons dismiss at once with no exit animation.
                    dialogText1.text = mainText

                    buttonOk.setOnClickListener {
                        dismiss()
                        mListener?.dialogButtonClicked(BUTTON_OK, dialogType)
                    }

                    buttonNo.setOnClickListener {
                        dismiss()
                        mListener?.dialogButtonClicked(BUTTON_CANCEL, dialogType)
                    }

                    showViewAnimated(backgroundDim)
                }
            }

            is BottomsheetAlertDialogBinding -> {
                val bottomSheetBinding = (binding as BottomsheetAlertDialogBinding)

                // USER_NOT_FOUND shows both buttons: OK is labelled edit phone and No is labelled
                // sign up.
                if (dialogType == DialogTypeEnum.USER_NOT_FOUND) {
                    bottomSheetBinding.apply {

                        backgroundDim.visibility = View.GONE
                        dialogHeader.text = header
                        dialogText1.text = Html.fromHtml(mainText)

                        buttonNo.visibility = View.VISIBLE
                        buttonOk.text = getString(R.string.edit_phone)
                        buttonOk.isAllCaps = false
                        buttonNo.text = getString(R.string.onboarding_sign_up)
                        buttonNo.isAllCaps = false

                        buttonOk.setOnClickListener {
                            dismissDialog(bottomSheetBinding)
                            mListener?.dialogButtonClicked(BUTTON_OK, dialogType)
                        }

                        buttonNo.setOnClickListener {
                            dismissDialog(bottomSheetBinding)
                            mListener?.dialogButtonClicked(BUTTON_CANCEL, dialogType)
                        }
                    }
                } else if (dialogType == DialogTypeEnum.DUPLICATE_USER) {
                    // DUPLICATE_USER swaps the roles: OK is log in and No is edit phone. Editing
                    // the phone is BUTTON_OK here but BUTTON_CANCEL for USER_NOT_FOUND, so callers
                    // must check dialogType as well as the index.
                    bottomSheetBinding.apply {

                        backgroundDim.visibility = View.GONE
                        dialogHeader.text = header
                        dialogText1.text = Html.fromHtml(mainText)
                        buttonNo.visibility = View.VISIBLE
                        buttonOk.text = getString(R.string.onboarding_log_in)
                        buttonOk.isAllCaps = false
                        buttonNo.text = getString(R.string.edit_phone)
                        buttonNo.isAllCaps = false

                        buttonOk.setOnClickListener {
                            dismissDialog(bottomSheetBinding)
                            mListener?.dialogButtonClicked(BUTTON_OK, dialogType)
                        }

                        buttonNo.setOnClickListener {
                            dismissDialog(bottomSheetBinding)
                            mListener?.dialogButtonClicked(BUTTON_CANCEL, dialogType)
                        }
                    }
                } else {
                    // ALERT, UPDATE and CONTENT_NOT_FOUND wire only the OK button, and buttonNo
                    // keeps whatever visibility the layout gives it.
                    bottomSheetBinding.apply {

                        backgroundDim.visibility = View.GONE
                        dialogHeader.text = header
                        dialogText1.text = Html.fromHtml(mainText)

                        buttonOk.setOnClickListener {
                            dismissDialog(bottomSheetBinding)
                            mListener?.dialogButtonClicked(BUTTON_OK, dialogType)
                        }

                        if (dialogType == DialogTypeEnum.UPDATE) {

                            // UPDATE turns OK into a red button with the go label and keeps the
                            // same BUTTON_OK callback.
                            buttonOk.backgroundTintList =
                                    ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.delete_red))
                            buttonOk.text = getString(R.string.force_update_alert_go)
                            buttonOk.isAllCaps = false
                        }
                    }
                }
                // The dim fade-in is shared by all three alert branches.
                showViewAnimated(bottomSheetBinding.backgroundDim)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point, so its enter and exit animations can be set from
        // the style.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogStyle
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the window fills the screen and the layout draws its own sheet
        // and dim area.
        dialog?.window?.setLayout(-1, -1)
    }

    /**
     * Runs on the UI thread and does nothing once the fragment is no longer added. The sheet root
     * slides down by its own height over 400 ms and then dismisses, while the dim layer fades to
     * alpha 0 over 200 ms at the same time.
     */
    fun dismissDialog(binding: BottomsheetDialogBinding) {
        activity?.runOnUiThread {
            if (isAdded) {
                // For example, a root that is 800 px tall gets translationY 800, which moves it
                // fully below its laid-out position.
                binding.dialogStringPickerRoot.animate()
                    .translationY(binding.dialogStringPickerRoot.height.toFloat())
                    .setDuration(400).withEndAction {

                        // Here we check if the fragment is still added to the activity
                        if (isAdded) {
                            dismiss()
                        }
                    };
                binding.backgroundDim.animate().alpha(0.0f).setDuration(200).withEndAction {

                }.start()
            }
        }
    }

    /**
     * Same exit sequence as the overload above, for the alert layout, which has the same root and
     * dim view ids.
     */
    fun dismissDialog(binding: BottomsheetAlertDialogBinding) {
        activity?.runOnUiThread {
            if (isAdded) {
                binding.dialogStringPickerRoot.animate()
                    .translationY(binding.dialogStringPickerRoot.height.toFloat())
                    .setDuration(400).withEndAction {
                        // Here we check if the fragment is still added to the activity
                        if (isAdded) {
                            dismiss()
                        }
                    };
                binding.backgroundDim.animate().alpha(0.0f).setDuration(200).withEndAction {

                }.start()
            }
        }
    }

    /**
     * A parent fragment that implements the listener takes priority over the activity. If neither
     * implements it, attaching fails with a RuntimeException whose message starts with the
     * parent's tag, or with "null" when there is no parent fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFrag = parentFragment

        if (parentFrag is BottomSheetDialogListener) mListener = parentFrag else if (activity is BottomSheetDialogListener) mListener =
            activity as BottomSheetDialogListener? else throw RuntimeException(parentFrag?.tag.toString() + " must implement BottomSheetDialogListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Fires on every detach with a listener set, including after a button tap has already
        // reported a choice.
        mListener?.nothingSelected()
        mListener = null
    }

    /**
     * The view becomes visible at once. After a 300 ms delay on the main looper, its alpha
     * animates to 1 over 500 ms, but only if the fragment is still added by then.
     */
    fun showViewAnimated(view: View) {
        view.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({

            // Check if fragment is attached to the activities lifecycle.
            if (isAdded) {
                view.animate().alpha(1.0f).setDuration(500).start()
            }
        }, 300)
    }
}
