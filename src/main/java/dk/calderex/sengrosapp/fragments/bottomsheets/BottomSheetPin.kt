/*
 * Shows a four-digit PIN entry page and passes every decision to the host activity through
 * BottomSheetPinListener. Its step, and so its header, comes from the PinEnum in its arguments, so
 * it has to be created with newInstance. The view model's pin field drives the flow: each change
 * moves focus to the next empty box, and a full PIN goes to the listener for checking. clearPin
 * resets the boxes and the field, which starts the flow again at the first box.
 */
package dk.calderex.sengrosapp.fragments.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.fragment.app.Fragment

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.databinding.BottomsheetPinBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.PinEnum
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.viewmodels.PinViewModel

import javax.inject.Inject

/**
 * Four-digit PIN page for the steps of PinEnum. When four digits are in, the host checks them
 * (pinCheckValidity) and is then told whether they were accepted.
 */
class BottomSheetPin : Fragment() {

    /**
     * Set in onCreate by DaggerStoreViewModelComponent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var storeManager: StoreManager

    private lateinit var binding: BottomsheetPinBinding
    private val viewModel by lazy { PinViewModel() }
    private lateinit var pinType: PinEnum
    private var customerCard: CustomerCard? = null
    private var pinToCheck: String? = null
    /**
     * Set in onAttach and cleared in onDetach, so the ?. calls drop any callback that arrives
     * after the page is detached.
     */
    private var mListener: BottomSheetPinListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the activity can be the listener, not a parent fragment; an activity without the
        // interface makes attaching throw.
        if (activity is BottomSheetPinListener) {
            mListener = activity as BottomSheetPinListener
        } else {
            throw RuntimeException(activity.toString() + " must implement BottomSheetPinListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)
        // The cast fails when PIN_TYPE is missing, for example when the fragment was made without
        // newInstance.
        pinType = arguments?.getSerializable(PIN_TYPE) as PinEnum
        customerCard = arguments?.getParcelable(CUSTOMER_CARD)
        pinToCheck = arguments?.getString(PIN_TO_CHECK)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetPinBinding.inflate(inflater, container, false)
        // Set before the first binding pass, so each digit gets its watcher and focus listener.
        binding.viewModel = viewModel
        binding.customerCard = customerCard
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the when is used as an expression it has to cover every PinEnum value, so a new
        // constant needs its own header here.
        binding.pinHeader.text = getString(
            when (pinType) {
                PinEnum.NEW_PIN -> R.string.onboarding_pin_new_header
                PinEnum.REPEAT_NEW_PIN -> R.string.onboarding_pin_repeat_header
                PinEnum.ENTER_PIN -> R.string.onboarding_pin_enter_header
            }
        )
        binding.topbarPin.binding.actionButton.setOnClickListener {
            // Pops this page first, then tells the listener which step was left.
            parentFragmentManager.popBackStack()
            mListener?.pinDialogDismissed(pinType)
        }
        // Forgot PIN: only where an existing PIN is asked for.
        binding.pinMissing.visibility = if (pinType == PinEnum.ENTER_PIN) View.VISIBLE else View.GONE
        binding.pinMissing.setOnClickListener {
            // With no card, an empty string goes in as the phone argument; the callback ignores
            // its Boolean and always clears the digits.
            mListener?.resetPin(customerCard?.cardNo ?: "", pinType) { clearPin() }
        }
        // Fires on every change, including the "" that clearPin sets, so clearing also moves focus
        // back to the first box.
        viewModel.pinObservableField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                pinChanged(viewModel.pinObservableField.get() ?: "")
            }
        })
        binding.pinDigit1.pinDigitText.requestFocus()
    }

    /**
     * Index n is the box for the digit at position n of the PIN.
     */
    private fun digits() = listOf(binding.pinDigit1, binding.pinDigit2, binding.pinDigit3, binding.pinDigit4)

    private fun pinChanged(pin: String) {
        // For example, "12" has length 2, so focus goes to digits()[2], the third box; a length of
        // 4 or more goes to the check.
        if (pin.length < 4) {
            digits()[pin.length].pinDigitText.requestFocus()
            return
        }
        mListener?.pinCheckValidity(pin, pinToCheck, pinType) { valid ->
            binding.root.post {
                if (valid) {
                    mListener?.pinEnteredAndAccepted(pin, pinType)
                } else {
                    // A null pinToCheck goes out as ""; the listener calls back when it wants the
                    // digits cleared.
                    mListener?.pinNotAccepted(pin, pinToCheck ?: "", pinType) { clearPin() }
                }
            }
        }
    }

    private fun clearPin() {
        // Empties each box and then the field; the field change calls pinChanged(""), which puts
        // focus back on the first box.
        digits().forEach { it.pinDigitText.text.clear() }
        viewModel.pinObservableField.set("")
    }

    interface BottomSheetPinListener {
        fun pinEnteredAndAccepted(pin: String, pinType: PinEnum)
        fun pinCheckValidity(pin: String, pinToCheck: String?, pinType: PinEnum, onPinValidationFinished: (Boolean) -> Unit)
        fun pinNotAccepted(pin: String, pinToCheck: String, pinType: PinEnum, onPinCallback: () -> Unit)
        fun pinDialogDismissed(pinType: PinEnum)
        /**
         * The caller in this class passes the card number as phone.
         */
        fun resetPin(phone: String, pinType: PinEnum, onPinError: (Boolean) -> Unit)
    }

    companion object {
        private const val PIN_TYPE = "pin_type"
        private const val CUSTOMER_CARD = "customer_card"
        private const val PIN_TO_CHECK = "pin_to_check"

        /**
         * The card and pinToCheck can be null, and onCreate then reads them back as null.
         */
        fun newInstance(pinType: PinEnum, customerCard: CustomerCard? = null, pinToCheck: String? = null): BottomSheetPin {
            return BottomSheetPin().apply {
                arguments = Bundle().apply {
                    putSerializable(PIN_TYPE, pinType)
                    putParcelable(CUSTOMER_CARD, customerCard)
                    putString(PIN_TO_CHECK, pinToCheck)
                }
            }
        }
    }
}
