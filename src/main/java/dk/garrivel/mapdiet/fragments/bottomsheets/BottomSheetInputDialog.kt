/*
 * Builds a form from an InputDialog and inflates one row per field. The InputDialog comes from the
 * arguments, or from createInputFields when none was given. addFields fills errorLines in the same
 * order as the field list, so an index from typing, from a clickable choice or from the save
 * callback finds its line through showError. A save disables the button and shows progress until
 * the listener's callback is moved onto the main thread and reaches afterSave. afterSave and close
 * do nothing once the fragment is no longer added. save, cancel and dismissDialog all hide the
 * keyboard first.
 */
package dk.garrivel.mapdiet.fragments.bottomsheets

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.InputDialog
import dk.calderex.sengrosapp.data.InputField
import dk.calderex.sengrosapp.databinding.BottomSheetInputDialogBinding
import dk.calderex.sengrosapp.databinding.InputFieldCountBinding
import dk.calderex.sengrosapp.databinding.InputFieldEditBinding
import dk.calderex.sengrosapp.databinding.InputFieldTextBinding
import dk.calderex.sengrosapp.enums.InputDataTypeEnum
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import dk.calderex.sengrosapp.enums.InputFieldTypeEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BaseBottomSheetFragmentDialog

/**
 * A bottom sheet that asks for the fields of an InputDialog (log in, sign up, card details,
 * e-mail, amount). Typed fields write their text into the InputField as the user types; clickable
 * fields and the count buttons ask the listener, which answers through onDataChange.
 *
 * Save hands the field list to the listener's saveDataClicked. Its callback takes the index of a
 * field to mark as wrong (-1 for none) and whether the data was saved; a save closes the sheet.
 * Cancel tells the listener and closes the sheet.
 *
 * The listener is the parent fragment when it implements BottomSheetInputFieldListener, else the
 * activity. The sheet is shown as a dialog or added to a container of its host.
 */
class BottomSheetInputDialog : BaseBottomSheetFragmentDialog() {

    interface BottomSheetInputFieldListener {
        /**
         * selectedValues is the dialog's own field list, the same object the rows write into, so
         * the listener sees the texts as typed. The callback may come from any thread. An index
         * outside the list marks nothing, and success false leaves the sheet open with Save
         * enabled again.
         */
        fun saveDataClicked(
            selectedValues: ArrayList<InputField>,
            inputType: InputDialogTypeEnum,
            onCallbackAfterSaveDataClicked: (index: Int, success: Boolean) -> Unit
        )

        /**
         * Called just before the sheet closes. Cancel closes the sheet whether or not a listener
         * is attached.
         */
        fun cancelInputDialogClicked(inputType: InputDialogTypeEnum)

        /**
         * For a count row, inputData is a copy tagged REMOVE_ITEM or ADD_ITEM, so writing to it
         * does not change the shown row. Only onDataChange updates the row.
         */
        fun inputItemClicked(inputData: InputField, onDataChange: (dataText: String) -> Unit)

        /**
         * Called on every focus loss of a typed field, including a move to the next field with
         * Next. The EditText itself is passed.
         */
        fun inputItemLoseFocus(inputDialog: InputDialog, inputField: InputField, view: EditText)

        fun nothingSelected() {}
    }

    /**
     * Set in onCreateView. afterSave checks isAdded and the view before using it, because the save
     * callback can arrive after the view is gone.
     */
    private lateinit var binding: BottomSheetInputDialogBinding
    private lateinit var inputType: InputDialogTypeEnum
    /**
     * Rows write typed and chosen texts straight into the InputField objects of this dialog.
     */
    private lateinit var inputDialog: InputDialog

    /**
     * Cleared in onDetach, so a click or save after detaching finds no listener.
     */
    private var listener: BottomSheetInputFieldListener? = null

    /**
     * The line under each field that turns red when the listener marks the field; null for fields
     * without one. Same order as the field list.
     */
    private val errorLines = arrayListOf<View?>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? BottomSheetInputFieldListener
            ?: activity as? BottomSheetInputFieldListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        val args = arguments
        // A missing or wrongly typed argument falls back to CUSTOM, which createInputFields builds
        // with no fields.
        inputType = args?.getSerializable(INPUT_TYPE) as? InputDialogTypeEnum ?: InputDialogTypeEnum.CUSTOM
        // A given InputDialog's fields are shown as they are. inputType alone is what save and
        // cancel report to the listener.
        inputDialog = args?.getParcelable(INPUT_DIALOG) ?: createInputFields(inputType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetInputDialogBinding.inflate(inflater, container, false)
        binding.item = inputDialog
        // A blank cancel text hides the Cancel button instead of showing an empty one.
        binding.inputDialogCancel.visibility =
            if (inputDialog.cancelButtonText.isBlank()) View.GONE else View.VISIBLE
        addFields(inflater)
        binding.inputDialogSave.setOnClickListener { save() }
        binding.inputDialogCancel.setOnClickListener { cancel() }
        // Applies item now, so the header and button texts are in place when the view is returned,
        // not only on the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    private fun addFields(inflater: LayoutInflater) {
        val container = binding.inputFieldContainer
        // Clearing both keeps errorLines in line with the rows if onCreateView runs again for the
        // same fragment.
        container.removeAllViews()
        errorLines.clear()
        // A null field list shows no rows.
        val fields = inputDialog.inputFieldList ?: arrayListOf()
        // Each branch adds exactly one entry to errorLines, so entry i always belongs to field i.
        fields.forEachIndexed { index, field ->
            when (field.inputFieldType) {
                InputFieldTypeEnum.EDIT_FIELD -> {
                    val fieldBinding = InputFieldEditBinding.inflate(inflater, container, true)
                    fieldBinding.item = field
                    fieldBinding.executePendingBindings()
                    // isLast is measured against the whole list, not only typed fields. In SIGNUP
                    // the phone is index 0 of 3, so it gets Next, and pressing that never saves.
                    setUpEditText(fieldBinding.inputFieldEditText, field, index, index == fields.size - 1)
                    errorLines.add(fieldBinding.inputFieldErrorLine)
                }
                InputFieldTypeEnum.CLICKABLE_FIELD -> {
                    val fieldBinding = InputFieldTextBinding.inflate(inflater, container, true)
                    fieldBinding.item = field
                    fieldBinding.executePendingBindings()
                    fieldBinding.root.setOnClickListener {
                        // A field with selection disabled ignores taps and does not call the
                        // listener.
                        if (field.isSelectionEnabled) {
                            listener?.inputItemClicked(field) { dataText ->
                                field.dataText = dataText
                                // Forces every binding expression to be read again from field,
                                // since the row is not told of the change otherwise.
                                fieldBinding.invalidateAll()
                                fieldBinding.executePendingBindings()
                                showError(index, false)
                            }
                        }
                    }
                    errorLines.add(fieldBinding.inputFieldErrorLine)
                }
                InputFieldTypeEnum.MODIFY_FIELD -> {
                    val fieldBinding = InputFieldCountBinding.inflate(inflater, container, true)
                    fieldBinding.item = field
                    fieldBinding.executePendingBindings()
                    // Shared by minus and plus. Unlike the clickable answer it leaves the error
                    // line alone, which count rows do not have.
                    val onDataChange: (String) -> Unit = { dataText ->
                        field.dataText = dataText
                        fieldBinding.invalidateAll()
                        fieldBinding.executePendingBindings()
                    }
                    fieldBinding.inputFieldMinus.setOnClickListener {
                        // The copy carries the current dataText, so the listener can work out the
                        // new amount from it and send it back through onDataChange.
                        listener?.inputItemClicked(field.withDataType(InputDataTypeEnum.REMOVE_ITEM), onDataChange)
                    }
                    fieldBinding.inputFieldPlus.setOnClickListener {
                        listener?.inputItemClicked(field.withDataType(InputDataTypeEnum.ADD_ITEM), onDataChange)
                    }
                    // Count rows have no error line. The null keeps indexes aligned and makes
                    // showError return without doing anything for them.
                    errorLines.add(null)
                }
            }
        }
    }

    private fun setUpEditText(editText: EditText, field: InputField, index: Int, isLast: Boolean) {
        // TYPE_NULL leaves the input type the layout set.
        if (field.keyboardType != InputType.TYPE_NULL) {
            editText.inputType = field.keyboardType
        }
        editText.imeOptions = if (isLast) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit writes into the field and clears its error mark, so a field marked
                // wrong returns to the normal colour as soon as it changes.
                field.dataText = s?.toString() ?: ""
                showError(index, false)
            }
        })
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                listener?.inputItemLoseFocus(inputDialog, field, view as EditText)
            }
        }
        if (isLast) {
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    save()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun save() {
        hideKeyboard()
        // Save stays disabled until afterSave runs, which blocks a second save while the first is
        // pending. If the callback never comes, it stays disabled.
        binding.inputDialogSave.isEnabled = false
        binding.inputDialogProgress.visibility = View.VISIBLE
        val fields = inputDialog.inputFieldList ?: arrayListOf()
        // The listener may call back from a worker thread, so afterSave is moved to the main
        // thread before it touches views.
        val onCallback: (Int, Boolean) -> Unit = { index, success ->
            runOnMainThread { afterSave(index, success) }
        }
        val currentListener = listener
        if (currentListener == null) {
            // With no listener the save fails at once: progress hides, nothing is marked and the
            // sheet stays open.
            afterSave(-1, false)
        } else {
            currentListener.saveDataClicked(fields, inputType, onCallback)
        }
    }

    private fun afterSave(index: Int, success: Boolean) {
        // A callback that arrives after the sheet was closed or its view destroyed is dropped.
        if (!isAdded || view == null) {
            return
        }
        binding.inputDialogSave.isEnabled = true
        binding.inputDialogProgress.visibility = View.GONE
        // -1 and any index past the list fall outside errorLines.indices, so nothing is marked.
        // For example, index 1 in SIGNUP turns the store line red.
        if (index in errorLines.indices) {
            showError(index, true)
        }
        // An error index together with success true marks the field and still closes the sheet.
        if (success) {
            close()
        }
    }

    private fun cancel() {
        hideKeyboard()
        listener?.cancelInputDialogClicked(inputType)
        close()
    }

    private fun showError(index: Int, error: Boolean) {
        // getOrNull gives null both past the end and for count rows, and either case just returns.
        val line = errorLines.getOrNull(index) ?: return
        // true paints corelib_input_error; false restores corelib_input_line.
        val color = if (error) R.color.corelib_input_error else R.color.corelib_input_line
        line.setBackgroundColor(ContextCompat.getColor(line.context, color))
    }

    /**
     * Closes the sheet after delay milliseconds without telling the listener.
     */
    override fun dismissDialog(delay: Long) {
        hideKeyboard()
        // Zero or less closes at once. For example, 1500 closes one and a half seconds later, and
        // close skips that if the fragment was removed in the meantime.
        if (delay <= 0) {
            close()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ close() }, delay)
        }
    }

    private fun close() {
        // A second close, such as a delayed one after the user cancelled, stops here because the
        // fragment is no longer added.
        if (!isAdded) {
            return
        }
        // showsDialog tells how the sheet was shown: as a dialog it is dismissed, and in a
        // container it is removed by a transaction. The state-loss variants let this run after the
        // host has saved its state.
        if (showsDialog) {
            dismissAllowingStateLoss()
        } else {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    private fun hideKeyboard() {
        // Without a view there is no window token, so nothing is done.
        val root = view ?: return
        val inputMethodManager = root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(root.windowToken, 0)
    }

    private fun runOnMainThread(action: () -> Unit) {
        // On the main thread the action runs at once and keeps its order with the caller's steps.
        // From any other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post(action)
        }
    }

    /**
     * Copies every constructor argument but the data type, so the shown field keeps its own type.
     */
    private fun InputField.withDataType(dataType: InputDataTypeEnum) =
        InputField(keyboardType, labelText, dataText, hintText, inputFieldType, dataType, isSelectionEnabled)

    companion object {
        private const val INPUT_TYPE = "input_type"
        private const val INPUT_DIALOG = "input_dialog"

        /**
         * Without an inputDialog the sheet shows the fields createInputFields gives for the type.
         */
        fun newInstance(inputType: InputDialogTypeEnum, inputDialog: InputDialog? = null): BottomSheetInputDialog {
            val fragment = BottomSheetInputDialog()
            val args = Bundle()
            args.putSerializable(INPUT_TYPE, inputType)
            if (inputDialog != null) {
                // The InputDialog must be Parcelable to go into the bundle. onCreate reads it back
                // under the same key.
                args.putParcelable(INPUT_DIALOG, inputDialog)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * The texts and fields of each dialog type. Callers may change them before newInstance.
         * - LOGIN: the phone number
         * - SIGNUP: the phone number, the store and the segment (the last two chosen by the
         *   listener's inputItemClicked)
         * - CARD_DETAILS, ADD_CARD, ADD_OR_EDIT_CARD: the card number, then the card name
         * - MODIFY_AMOUNT: the amount, "1" to begin with
         * - EMAIL: the e-mail address
         * - CUSTOM: no fields
         */
        fun createInputFields(inputType: InputDialogTypeEnum): InputDialog {
            // All texts come through App.context, not through a fragment, so this runs before any
            // sheet exists.
            val context = App.context
            val save = context.getString(R.string.input_dialog_save)
            val cancel = context.getString(R.string.input_dialog_cancel)
            // Built before the type is checked and used only by the LOGIN and SIGNUP branches.
            // Each call makes a new one.
            val phone = InputField(
                InputType.TYPE_CLASS_PHONE,
                context.getString(R.string.input_dialog_phone_label),
                "",
                context.getString(R.string.input_dialog_phone_hint),
                InputFieldTypeEnum.EDIT_FIELD,
                InputDataTypeEnum.PHONE_NUMBER
            )
            // The when has no else, so it must cover every enum value, and a new dialog type will
            // not compile until it gets a branch here.
            return when (inputType) {
                InputDialogTypeEnum.LOGIN -> InputDialog(
                    inputType, context.getString(R.string.input_dialog_login_header),
                    context.getString(R.string.input_dialog_login_save), cancel, arrayListOf(phone)
                )
                InputDialogTypeEnum.SIGNUP -> InputDialog(
                    inputType, context.getString(R.string.input_dialog_signup_header),
                    context.getString(R.string.input_dialog_signup_save), cancel,
                    arrayListOf(
                        phone,
                        InputField(
                            InputType.TYPE_NULL,
                            context.getString(R.string.input_dialog_store_label),
                            "",
                            context.getString(R.string.input_dialog_store_hint),
                            InputFieldTypeEnum.CLICKABLE_FIELD,
                            InputDataTypeEnum.STORES
                        ),
                        InputField(
                            InputType.TYPE_NULL,
                            context.getString(R.string.input_dialog_segment_label),
                            "",
                            context.getString(R.string.input_dialog_segment_hint),
                            InputFieldTypeEnum.CLICKABLE_FIELD,
                            InputDataTypeEnum.SEGMENT
                        )
                    )
                )
                // Three types share one form: card number, then name. Because the name is last,
                // Done on it saves.
                InputDialogTypeEnum.CARD_DETAILS, InputDialogTypeEnum.ADD_CARD, InputDialogTypeEnum.ADD_OR_EDIT_CARD -> InputDialog(
                    inputType, context.getString(R.string.input_dialog_card_header), save, cancel,
                    arrayListOf(
                        InputField(
                            InputType.TYPE_CLASS_NUMBER,
                            context.getString(R.string.input_dialog_card_number_label),
                            "",
                            context.getString(R.string.input_dialog_card_number_hint),
                            InputFieldTypeEnum.EDIT_FIELD,
                            InputDataTypeEnum.CARD_NUMBER
                        ),
                        InputField(
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                            context.getString(R.string.input_dialog_card_name_label),
                            "",
                            context.getString(R.string.input_dialog_card_name_hint),
                            InputFieldTypeEnum.EDIT_FIELD,
                            InputDataTypeEnum.CARD_NAME
                        )
                    )
                )
                // The only count row. Its text starts as "1" with no hint, and minus and plus
                // change it only through the listener.
                InputDialogTypeEnum.MODIFY_AMOUNT -> InputDialog(
                    inputType, context.getString(R.string.input_dialog_amount_header), save, cancel,
                    arrayListOf(
                        InputField(
                            InputType.TYPE_CLASS_NUMBER,
                            context.getString(R.string.input_dialog_amount_label),
                            "1",
                            "",
                            InputFieldTypeEnum.MODIFY_FIELD,
                            InputDataTypeEnum.MODIFY_ITEM
                        )
                    )
                )
                InputDialogTypeEnum.EMAIL -> InputDialog(
                    inputType, context.getString(R.string.input_dialog_email_header), save, cancel,
                    arrayListOf(
                        InputField(
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                            context.getString(R.string.input_dialog_email_label),
                            "",
                            context.getString(R.string.input_dialog_email_hint),
                            InputFieldTypeEnum.EDIT_FIELD,
                            InputDataTypeEnum.MAIL
                        )
                    )
                )
                // No fields, so only the buttons show and save passes an empty list.
                InputDialogTypeEnum.CUSTOM -> InputDialog(inputType, "", save, cancel, arrayListOf())
            }
        }
    }
}
