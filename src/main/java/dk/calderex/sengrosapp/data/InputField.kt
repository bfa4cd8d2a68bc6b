package dk.calderex.sengrosapp.data

import android.os.Parcelable
import dk.calderex.sengrosapp.enums.InputDataTypeEnum
import dk.calderex.sengrosapp.enums.InputFieldTypeEnum
import kotlinx.parcelize.Parcelize

/**
 * One field of an input dialog.
 * - keyboardType: the android.text.InputType the field's keyboard uses (0 leaves the default)
 * - labelText: the label above the field
 * - dataText: what the field holds; the dialog writes the typed or chosen text back here
 * - hintText: shown while dataText is empty
 * - inputFieldType: how the field is shown (edit text, clickable text, or count with minus/plus)
 * - inputDataType: what the field asks for, which is how callers find it in the list
 * - isSelectionEnabled: false shows the text without letting the user change it
 */
@Parcelize
class InputField(
    var keyboardType: Int,
    var labelText: String,
    var dataText: String,
    var hintText: String,
    var inputFieldType: InputFieldTypeEnum,
    var inputDataType: InputDataTypeEnum,
    @set:JvmName("updateSelectionEnabled")
    var isSelectionEnabled: Boolean = true
) : Parcelable {

    /**
     * The same as assigning isSelectionEnabled.
     */
    fun setSelectionEnabled(enabled: Boolean) {
        isSelectionEnabled = enabled
    }
}
