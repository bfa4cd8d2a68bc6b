/*
 * A bottom-sheet dialog base that injects a ViewModelBackstack and, in onCreate, finds or
 * registers one BottomSheetInputViewModel that all fragments built on it share through that
 * backstack. While the fragment is resumed, callBack listens to the view model's actionObservable:
 * BACK calls dismissDialog, and any action other than NO_ACTION is then reset to NO_ACTION.
 * onCreate must run before onResume or onPause, because inputDialogViewModel is lateinit.
 */
package dk.calderex.sengrosapp.fragments

import android.os.Bundle

import androidx.databinding.Observable

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.di.DaggerAuthenticationComponent
import dk.calderex.sengrosapp.enums.ActionPressedEnum
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.viewmodels.BottomSheetInputViewModel

import java.util.UUID

import javax.inject.Inject

open class BaseNavigationFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

//  BottomSheetInputViewModel will handle interaction between activity and fragment/dialog
    private lateinit var inputDialogViewModel: BottomSheetInputViewModel

    /**
     * Filled by the Dagger inject call in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelBackstack: ViewModelBackstack

    /**
     * Open so subclasses can run work, such as an exit animation, before dismissing; callBack
     * calls it when BACK is set.
     */
    open fun dismissDialog() = this.dismiss()

    override fun onPause() {
        // Removed here and re-added in onResume, so actions set while this fragment is paused do
        // not reach it.
        inputDialogViewModel.actionObservable.removeOnPropertyChangedCallback(callBack)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerAuthenticationComponent.builder()
                .coreComponent(App.coreComponent)
                .build()
                .inject(this)

        val uid = UUID.randomUUID().toString()
        val uiViewModel = BottomSheetInputViewModel()
        val item = ViewModelBackstackItem(uid, uiViewModel, persistViewModel = true)
        // Takes the first backstack entry whose viewModel is a BottomSheetInputViewModel, so once
        // one is registered, every later fragment reuses that same instance.
        val existingVm = viewModelBackstack.viewModelBackstack.find { it.viewModel is BottomSheetInputViewModel }
        // Reuse the input view model already on the backstack, otherwise register the new one
        inputDialogViewModel = (existingVm?.viewModel as? BottomSheetInputViewModel)
                ?: uiViewModel.also { viewModelBackstack.viewModelBackstack.add(item) }
    }

    override fun onResume() {
        inputDialogViewModel.actionObservable.addOnPropertyChangedCallback(callBack)
        super.onResume()
    }

    /**
     * Kept in a field so the same instance is added in onResume and removed in onPause.
     */
    val callBack = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val action = inputDialogViewModel.actionObservable.get()
            when (action) {
                ActionPressedEnum.BACK -> {
                    dismissDialog()
                }
                else -> {}
            }
            // If setting NO_ACTION notifies callbacks again, the re-entry reads NO_ACTION and
            // skips this set, so the callback cannot loop.
            if (action != ActionPressedEnum.NO_ACTION) {
                inputDialogViewModel.actionObservable.set(ActionPressedEnum.NO_ACTION)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
