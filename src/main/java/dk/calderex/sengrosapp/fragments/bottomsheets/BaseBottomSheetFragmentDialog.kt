/*
 * Bottom-sheet base class whose dialogs share one BottomSheetInputViewModel through the injected
 * ViewModelBackstack and react to its action state. onCreate injects the backstack. onResume finds
 * or adds the shared view model and subscribes callBack to its actionObservable, and onPause
 * unsubscribes it, so the subscription lasts only while the dialog is resumed. A BACK action calls
 * dismissDialog, which subclasses override because the base version does nothing.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.di.DaggerAuthenticationComponent
import dk.calderex.sengrosapp.enums.ActionPressedEnum
import dk.calderex.sengrosapp.fragments.BaseFragment
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.viewmodels.BottomSheetInputViewModel
import java.util.UUID
import javax.inject.Inject

open class BaseBottomSheetFragmentDialog : BottomSheetDialogFragment(), BaseFragment {

    @Inject
    lateinit var viewModelBackstack: ViewModelBackstack

    /**
     * Assigned in onResume before callBack is registered, so callBack and onPause can read it.
     */
    lateinit var inputDialogViewModel: BottomSheetInputViewModel

    fun registerDialogViewModel(viewModel: BottomSheetInputViewModel) {
        viewModel.actionObservable.addOnPropertyChangedCallback(callBack)
    }

    /**
     * Every action other than NO_ACTION is consumed by resetting it to NO_ACTION, so it is handled
     * once and the shared model goes back to its idle value. The reset fires this callback again,
     * but NO_ACTION makes that second call a no-op.
     */
    val callBack = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val actionState = inputDialogViewModel.actionObservable.get()
            if (actionState == ActionPressedEnum.BACK) {
                dismissDialog()
            }
            if (actionState != ActionPressedEnum.NO_ACTION) {
                inputDialogViewModel.actionObservable.set(ActionPressedEnum.NO_ACTION)
            }
        }
    }

    open fun dismissDialog(delay: Long = 400) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAuthenticationComponent.builder()
            .coreComponent(App.coreComponent)
            .build()
            .inject(this)
    }

    override fun onResume() {
        activity?.window?.statusBarColor =
            ContextCompat.getColor(App.context, R.color.main_darker_background)
        // Find existing viewmodel
        val newDialogModel = ViewModelBackstackItem(
            UUID.randomUUID().toString(), BottomSheetInputViewModel(),
            true
        )
        // The first backstack entry holding a BottomSheetInputViewModel is reused, so all dialogs
        // built on this class share it. A new entry with a random UUID key is added only when no
        // such entry exists.
        val dialogViewModelItem = viewModelBackstack.viewModelBackstack.find { it.viewModel is BottomSheetInputViewModel }
        val dialogViewModel = if (dialogViewModelItem?.viewModel is BottomSheetInputViewModel) {
            dialogViewModelItem.viewModel
        } else {
            null
        }
        if (dialogViewModel == null) {
            viewModelBackstack.viewModelBackstack.add(newDialogModel)
            inputDialogViewModel = newDialogModel.viewModel as BottomSheetInputViewModel
        } else {
            inputDialogViewModel = dialogViewModel
        }
        registerDialogViewModel(inputDialogViewModel)
        super.onResume()
    }

    override fun onPause() {
        inputDialogViewModel.actionObservable.removeOnPropertyChangedCallback(callBack)
        super.onPause()
    }
}
