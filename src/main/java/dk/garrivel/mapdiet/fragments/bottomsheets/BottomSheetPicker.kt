/*
 * Shows a non-cancelable bottom sheet with a number picker over a list of strings and reports the
 * chosen entry to its parent fragment. `newInstance` packs the parameter type, the list and the
 * starting index into the arguments bundle, and `onCreate` unpacks them. `onViewCreated` then sets
 * up the picker and the OK button. `onAttach` insists that the parent fragment implements the
 * listener. A click on OK sends `itemSelected` and dismisses the sheet, while `onDetach` sends
 * `nothingSelected` on every detach.
 */
package dk.garrivel.mapdiet.fragments.bottomsheets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.databinding.BottomsheetSignupPickerBinding
import dk.calderex.sengrosapp.enums.BottomSheetParameterType

class BottomSheetPicker : BottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var paramType: BottomSheetParameterType
    private var values: List<String>? = null
    /**
     * Filled from `getInt`, which yields 0 when the key is absent, so it is null only if no
     * arguments were supplied.
     */
    private var currentValueIndex: Int? = null

    private var mListener: BottomSheetPickerListener? = null

    private lateinit var binding: BottomsheetSignupPickerBinding

    interface BottomSheetPickerListener {
        fun itemSelected(paramType: BottomSheetParameterType, value: String, selectedIndex: Int)
        fun nothingSelected()
    }

    /**
     * Replaces the window background with two layers: a `GradientDrawable` with no colour set, and
     * a white rectangle.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)

            val layerDrawable = LayerDrawable(arrayOf<Drawable>(dimDrawable, navigationBarDrawable))

            // Push the white layer below the screen height so it only covers the navigation bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                layerDrawable.setLayerInsetTop(1, metrics.heightPixels)
            }

            window.setBackgroundDrawable(layerDrawable)

            // Assigns the flag rather than OR-ing it in, so any other system UI flags on the decor
            // view are cleared; the light flag gives dark navigation icons on the white layer.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            paramType = it.getSerializable(PARAM) as BottomSheetParameterType
            values = it.getStringArrayList(VALUES)
            currentValueIndex = it.getInt(CURRENT_VALUE_INDEX)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomsheetSignupPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps will not close the sheet, which leaves the OK button as
        // the way out.
        isCancelable = false

        //Make bottomsheet background white and navigation bar white
        if (dialog != null) {
            setWhiteNavigationBar(dialog!!)
        }

        binding.signupPicker.minValue = 0
        // The picker's indices map one to one onto the list. For example, 3 values give the range
        // 0..2, and a null list collapses the range to 0.
        binding.signupPicker.maxValue = values?.size?.minus(1) ?: 0
        binding.signupPicker.displayedValues = values?.toTypedArray()
        binding.signupPicker.wrapSelectorWheel = false
        binding.signupPicker.value = currentValueIndex ?: 0

        binding.signupPickerOk.setOnClickListener(this)

        // This changes the status bar of the hosting activity, not the dialog's own window.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(
                App.context,
                R.color.main_darker_background
            )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // Only a parent fragment counts; a host activity that implements the interface is
        // rejected. A parent with no tag produces the text "null must implement …".
        if (parent is BottomSheetPickerListener) {
            mListener = parent
        } else {
            throw RuntimeException(parent?.tag + " must implement BottomSheetPickerListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener?.nothingSelected()
        mListener = null
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.signup_picker_ok) {
            if (mListener != null) {
                // Reads the label at the picker's current index, so the string and the index
                // passed on always refer to the same entry.
                val selectedValue = binding.signupPicker.displayedValues[binding.signupPicker.value]
                mListener!!.itemSelected(paramType, selectedValue, binding.signupPicker.value)
            }
            // Dismissal also leads to detachment, so `onDetach` then fires `nothingSelected` after
            // `itemSelected`.
            dismiss()
        }
    }

    companion object {
        private const val PARAM = "param"
        private const val VALUES = "values"
        private const val CURRENT_VALUE_INDEX = "current_value_index"

        fun newInstance(paramType: BottomSheetParameterType, values: List<String>, currentValueIndex: Int): BottomSheetPicker {
            val fragment = BottomSheetPicker()
            val args = Bundle()
            args.putSerializable(PARAM, paramType)
            // The cast requires callers to pass an actual `ArrayList`; any other `List`
            // implementation throws `ClassCastException` here.
            args.putStringArrayList(VALUES, values as ArrayList<String>)
            args.putInt(CURRENT_VALUE_INDEX, currentValueIndex)
            fragment.arguments = args
            return fragment
        }
    }
}
