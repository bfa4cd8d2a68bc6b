/*
 * Bottom-sheet base class, typed by its data-binding class, that opens fully expanded at 90% of
 * the screen height and reports results to a host. onAttach picks the host: the parent fragment if
 * it implements BottomSheetDialogInterface, otherwise the activity. Subclasses reach the host
 * through parentInterface and send it a BottomSheetType together with a result map.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.calderex.sengrosapp.R

open class BottomSheetFullScreenDialog<T : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * This class never sets it, so subclasses must assign it before they read it.
     */
    protected lateinit var binding: T
    private lateinit var mInterface: BottomSheetDialogInterface

    val parentInterface: BottomSheetDialogInterface
        get() = mInterface

    interface BottomSheetDialogInterface {
        fun getParentFragmentManager(): FragmentManager
        fun getParentLifecycleState(): Lifecycle.State
        fun bottomSheetCallback(type: BottomSheetType, result: Map<String, Any>)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs after the dialog is shown, when the material sheet container exists. Sizing the
        // container to 0.9 of the display height (for example, 2000 px gives 1800 px) and forcing
        // STATE_EXPANDED opens the sheet fully instead of at its peek height. If the container is
        // missing, the sheet keeps its default size.
        dialog.setOnShowListener { dialog1: DialogInterface ->
            val d = dialog1 as BottomSheetDialog

            //This id specific to android material design library
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            val displayMetrics = DisplayMetrics()
            (this.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = (0.9f * displayMetrics.heightPixels).toInt()
            bottomSheet.layoutParams = layoutParams
            val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        val activity: Activity? = getActivity()
        // The parent fragment wins when both it and the activity implement the interface. If
        // neither does, attaching throws, so parentInterface is set after every successful attach.
        if (parentFragment is BottomSheetDialogInterface) {
            mInterface = parentFragment
        } else if (activity is BottomSheetDialogInterface) {
            mInterface = activity
        } else {
            throw RuntimeException(parentFragment?.tag + " must implement BottomSheetInputListener")
        }
    }

    enum class BottomSheetType {
        FIRST_ACCEPT_TERMS,
        NEW_TERMS,
        FIRST_ACCEPT_MARKETING,
        NEW_MARKETING,
        MARKETING
    }
}
