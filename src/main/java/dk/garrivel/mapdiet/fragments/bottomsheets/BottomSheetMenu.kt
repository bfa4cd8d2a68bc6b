/*
 * Shows a bottom-sheet dialog that offers two or three text choices under a header and reports
 * which one the user tapped. newInstance packs the title, texts and menu type into the arguments
 * bundle. onViewCreated unpacks them, fills the header and option views, and wires each option so
 * a tap dismisses the sheet and passes the option's text, index and menu type to the listener.
 * onAttach finds the listener, and onDetach reports nothingSelected and then drops it.
 */
package dk.garrivel.mapdiet.fragments.bottomsheets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.databinding.BottomsheetMenuBinding
import dk.calderex.sengrosapp.enums.MenuDialogType

class BottomSheetMenu : BottomSheetDialogFragment() {

    interface BottomSheetMenuListener {
        fun itemSelected(text: String, index: Int, menuType: MenuDialogType)
        fun nothingSelected()
    }

    private lateinit var binding: BottomsheetMenuBinding

    /**
     * Set in onAttach and cleared in onDetach, so callbacks only reach a host while the sheet is
     * attached.
     */
    private var mListener: BottomSheetMenuListener? = null

    private lateinit var textList: ArrayList<String>
    private lateinit var menuType: MenuDialogType
    private lateinit var title: String

    companion object {
        private const val TEXT_LIST = "text_list"
        private const val MENU_TYPE = "menu_type"
        private const val MENU_TITLE = "menu_title"

        /**
         * The list must hold at least two texts, because onViewCreated reads indices 0 and 1
         * without checking. A third text adds a third option, and any further texts are ignored.
         */
        fun newInstance(title: String, buttonTextList: ArrayList<String>, menuType: MenuDialogType = MenuDialogType.CUSTOM): BottomSheetMenu {
            val bottomSheetDialog = BottomSheetMenu()
            val args = Bundle()
            args.putStringArrayList(TEXT_LIST, buttonTextList)
            args.putSerializable(MENU_TYPE, menuType)
            args.putString(MENU_TITLE, title)
            bottomSheetDialog.arguments = args
            return bottomSheetDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This recolours the hosting activity's status bar, and nothing in this class restores it.
        activity?.window?.statusBarColor = ContextCompat.getColor(App.getContext(), R.color.main_darker_background)

        arguments?.let {
            textList = it.getStringArrayList(TEXT_LIST) ?: arrayListOf()
            // If the type is missing from the bundle, it falls back to CUSTOM, the same default
            // that newInstance uses.
            menuType = if(it.getSerializable(MENU_TYPE)!=null) {
                it.getSerializable(MENU_TYPE) as MenuDialogType
            } else {
                MenuDialogType.CUSTOM
            }
            title = it.getString(MENU_TITLE) ?: ""
        }

        binding.menuHeader.text = title
        // A list with fewer than two entries, including the empty list used when the key is
        // missing, throws IndexOutOfBoundsException here.
        binding.menuOption1.text = textList[0]
        binding.menuOption2.text = textList[1]
        // The third option is only shown when a third text is supplied
        if(textList.size > 2) {
            binding.menuOption3.text = textList[2]
            binding.primaryCardOption.visibility = View.VISIBLE
            binding.menuOption3.setOnClickListener {
                // Dismiss is skipped if the fragment is no longer added, but the listener is still
                // told the text, the position (0, 1 or 2) and the menu type.
                if (isAdded) { dismiss() }
                mListener?.itemSelected(textList[2], 2, menuType)
            }
        }

        binding.menuOption1.setOnClickListener {
            if (isAdded) { dismiss() }
            mListener?.itemSelected(textList[0], 0, menuType)
        }

        binding.menuOption2.setOnClickListener {
            if (isAdded) { dismiss() }
            mListener?.itemSelected(textList[1], 1, menuType)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogStyle
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the activity, so a hosting fragment wins when both
        // implement the interface.
        if (parentFragment is BottomSheetMenuListener) {
            mListener = parentFragment as BottomSheetMenuListener?
        } else if (activity is BottomSheetMenuListener) {
            mListener = activity as BottomSheetMenuListener?
        } else {
            // Without a parent fragment, the message begins with "null".
            throw RuntimeException(parentFragment?.tag + " must implement BottomSheetMenuListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This runs on every detach, whether or not an option was tapped.
        mListener?.nothingSelected()
        mListener = null
    }
}
