package dk.calderex.sengrosapp.data

import android.os.Parcelable
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import kotlinx.parcelize.Parcelize

/**
 * What an input dialog shows: its header, the texts of its save and cancel buttons and its
 * fields, in order. An empty cancelButtonText hides the cancel button.
 */
@Parcelize
class InputDialog(
    var inputType: InputDialogTypeEnum,
    var headerText: String = "",
    var saveButtonText: String = "",
    var cancelButtonText: String = "",
    var inputFieldList: ArrayList<InputField>? = null
) : Parcelable
