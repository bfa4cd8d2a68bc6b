/*
 * Holds which bottom-sheet action was pressed, starting as NOT_INITIALIZED until a press is set.
 */
package dk.calderex.sengrosapp.viewmodels

import androidx.databinding.ObservableField
import dk.calderex.sengrosapp.enums.ActionPressedEnum

class BottomSheetInputViewModel: BaseViewModel() {
    val actionObservable = ObservableField<ActionPressedEnum>().apply { set(ActionPressedEnum.NOT_INITIALIZED) }
}
