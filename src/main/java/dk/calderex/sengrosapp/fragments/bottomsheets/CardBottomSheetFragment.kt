/*
 * Shows a bottom sheet with edit and delete actions for a card and hands the chosen action to the
 * parent fragment, which must implement BottomSheetFragmentCardListener. The listener is bound in
 * onAttach and cleared in onDetach, so a click only reaches the parent while the sheet is
 * attached. After a callback runs, the sheet dismisses itself, so the parent does not need to
 * close it.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.databinding.LayoutBottomSheetCardBinding

class CardBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: LayoutBottomSheetCardBinding
    private var mListener: BottomSheetFragmentCardListener? = null

    interface BottomSheetFragmentCardListener {
        fun editCard()
        fun deleteCard()
    }

    companion object {

        fun newInstance() = CardBottomSheetFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = LayoutBottomSheetCardBinding.inflate(inflater, container, false)

        /** apply click listeners */
        binding.bottomSheetCardEdit.setOnClickListener(this)
        binding.bottomSheetCardDelete.setOnClickListener(this)

        /** update the status bar color */
        activity?.window?.statusBarColor = ContextCompat.getColor(App.context, R.color.main_darker_background)

        return binding.root
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // The sheet must be shown as a child fragment; if it is shown from an activity's manager,
        // parentFragment is null, this check fails and attaching throws, with "null" as the tag in
        // the message.
        if (parentFragment is BottomSheetFragmentCardListener)
            mListener = parentFragment as BottomSheetFragmentCardListener
        else
            throw RuntimeException("${parentFragment?.tag} must implement BottomSheetFragmentCardListener")
    }

    override fun onDetach()
    {
        super.onDetach()
        mListener = null
    }

    override fun onClick(v: View?)
    {
        // A null view or any id other than the two buttons is ignored.
        when (v?.id)
        {
            R.id.bottom_sheet_card_edit ->
            {
                // If the listener has already been cleared, nothing is called and the sheet stays
                // open.
                mListener?.let {
                    it.editCard()
                    dismiss()
                }
            }
            R.id.bottom_sheet_card_delete ->
            {
                mListener?.let {
                    it.deleteCard()
                    dismiss()
                }
            }
        }
    }
}
