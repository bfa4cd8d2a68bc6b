/*
 * Card view model that forwards add, delete and primary-card requests to an optional callback,
 * while removing the stored card number from preferences itself.
 */
package dk.calderex.sengrosapp.viewmodels

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.managers.MembershipCardManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.preferences.DataPreferences

class CustomerCardViewModel(val storeManager: StoreManager, val userManager: UserDataManager, val cardManager: MembershipCardManager, var callback: ModifyCardsCallback? = null): BaseViewModel() {

    /**
     * Created once per view model from App.context.
     */
    private val prefs: DataPreferences = DataPreferences(App.context)

    fun deleteCardNo(){
        prefs.deleteUserCard()
    }

    fun deleteCard(index: Int, card: CustomerCard) {
        // With no callback set, these requests are silently dropped.
        callback?.deleted(index, card)
    }

    fun addCard(card: CustomerCard) {
        callback?.added(card)
    }

    fun setCardPrimary(card: CustomerCard) {
        callback?.primary(card)
    }
}
