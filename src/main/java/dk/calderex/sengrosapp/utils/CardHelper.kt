/*
 * Checks the card number and name typed into a list of input fields and passes them to the member
 * card manager to add or change a customer card. The outcome goes back through a callback with a
 * success flag, the card and an error text. Invalid input never reaches the manager; instead the
 * callback gets a string resource error at once. If the user already has a membership card, a card
 * that was added successfully is followed by a dialog asking whether to make it primary, and the
 * callback fires only after the user answers. The callbacks must return a String, which this code
 * never reads, so it supplies empty strings where needed.
 */
package dk.calderex.sengrosapp.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.data.InputField
import dk.calderex.sengrosapp.databinding.PrimaryCardDialogBinding
import dk.calderex.sengrosapp.enums.InputDataTypeEnum
import dk.calderex.sengrosapp.managers.UserDataManager

object CardHelper {

    /**
     * Validates and adds card to backend
     */
    fun addCard(selectedValues: List<InputField>, userManager: UserDataManager, activity: AppCompatActivity,
                onCardChecked: (isSuccess: Boolean, card: CustomerCard, errorText: String?) -> String
    ) {
        // Only the first CARD_NUMBER field counts; a missing field gives null, which fails the
        // check below.
        val cardNumber = selectedValues.firstOrNull {
            it.inputDataType == InputDataTypeEnum.CARD_NUMBER
        }?.dataText

        val cardName = selectedValues.firstOrNull {
            it.inputDataType == InputDataTypeEnum.CARD_NAME
        }?.dataText

        // A number must be non-blank and at least four characters long, so "123" fails with the
        // customer number error; the card sent back holds whatever was entered, with null turned
        // into an empty string.
        if (cardNumber.isNullOrBlank() || cardNumber.length < 4) {
            onCardChecked(false, CustomerCard(cardNumber ?: "", cardName
                ?: ""), activity.getString(R.string.customer_no_error))
        }
        else if (cardName.isNullOrBlank()) {
            onCardChecked(false, CustomerCard(cardNumber, cardName ?: ""), activity.getString(R.string.customer_name_error))
        }
        else {
            val card = CustomerCard(cardNumber, cardName)

            // A duplicate card is rejected before any backend call.
            if (userManager.memberCardManager.doesCardExist(card)) {
                onCardChecked(false, CustomerCard(cardNumber, cardName), activity.getString(R.string.card_exist_error))
            }
            else if (userManager.memberCardManager.hasMembershipCard()) {
                // The card is added first; the dialog then asks whether it should become the primary card
                addCardToBackend(userManager, false, card, activity) { isSuccess, addedCard, errorText ->
                    if (!isSuccess) {
                        onCardChecked(isSuccess, addedCard, errorText)
                        // On failure no dialog is shown; the empty string only satisfies the
                        // lambda's String return type.
                        return@addCardToBackend ""
                    }
                    val builder = AlertDialog.Builder(activity)
                    val inflater = activity.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // The root view is passed only for layout parameters; because attach is false,
                    // the dialog takes the view through setView.
                    val binding = PrimaryCardDialogBinding.inflate(inflater, activity.findViewById<View>(android.R.id.content).rootView as ViewGroup, false)
                    builder.setView(binding.root)
                    val dialog = builder.create()
                    binding.setAcceptListener(View.OnClickListener {
                        // Accepting makes the new card primary, and the caller then gets the
                        // result of that request instead of the add result.
                        userManager.memberCardManager.setPrimaryAndUpdateSortOrder(addedCard.cardNo) { isPrimarySuccess, primaryCard, errorMessage ->
                            onCardChecked(isPrimarySuccess, primaryCard, errorMessage)
                            ""
                        }
                        dialog.dismiss()
                    })
                    binding.setDeclineListener(View.OnClickListener {
                        // Declining reports the original add result unchanged, which is always a
                        // success at this point.
                        onCardChecked(isSuccess, addedCard, errorText)
                        dialog.dismiss()
                    })
                    // A transparent window background lets the inflated layout's own background
                    // show.
                    dialog.window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT))
                    val window = dialog.window
                    val wlp = window?.attributes
                    wlp?.windowAnimations = R.style.SlidingDialogAnimation
                    // Touches outside the dialog are ignored, so the user answers through the
                    // accept or decline button.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    ""
                }
            } else {
                // Without a membership card, the add result goes straight to the caller with no
                // dialog.
                addCardToBackend(userManager, false, card, activity, onCardChecked)
            }
        }
    }

    /**
     * Forwards the manager's add result and replaces a null error text with the generic add error.
     */
    private fun addCardToBackend(userManager: UserDataManager, isPrimary: Boolean, card: CustomerCard,
                                 activity: Activity,
                                 onCardChecked: (isSuccess: Boolean, card: CustomerCard, errorText: String?) -> String) {
        userManager.memberCardManager.addCard(card, isPrimary) { isSuccess, addedCard, errorText ->
            if (isSuccess) {
                onCardChecked(true, addedCard, null)
            } else {
                // If errorText is null, fallback to default error message
                val finalErrorText = errorText ?: activity.getString(R.string.customer_card_add_error)
                onCardChecked(false, addedCard, finalErrorText)
            }
        }
    }

    fun modifyCard(oldCard: CustomerCard, selectedValues: List<InputField>, userManager: UserDataManager,
                   activity: Activity,
                   onCardChecked: (card: CustomerCard?, isSuccess: Boolean, errorText: String?) -> String
    ) {
        val cardNumber = selectedValues.firstOrNull {
            it.inputDataType == InputDataTypeEnum.CARD_NUMBER
        }?.dataText

        val cardName = selectedValues.firstOrNull {
            it.inputDataType == InputDataTypeEnum.CARD_NAME
        }?.dataText

        if (cardNumber.isNullOrBlank() || cardNumber.length < 4) {
            // Unlike addCard, a failed check here passes a null card instead of the entered
            // values.
            onCardChecked(null, false, activity.getString(R.string.customer_no_error))
        }
        else if (cardName.isNullOrBlank()) {
            onCardChecked(null, false, activity.getString(R.string.customer_name_error))
        }
        else {
            val card = CustomerCard(cardNumber, cardName ?: "")
            // The old card is identified by its number, so the new card may carry a different
            // number; the new card is returned whether the change succeeds or fails.
            userManager.memberCardManager.modifyCard(oldCard.cardNo, card) { isSuccess, errorText ->
                if (isSuccess) {
                    onCardChecked(card, true, null)
                } else {
                    // If errorText is null, fallback to default error message
                    val finalErrorText = errorText ?: activity.getString(R.string.customer_card_add_error)
                    onCardChecked(card, false, finalErrorText)
                }
            }
        }
    }
}
