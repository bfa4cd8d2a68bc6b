/*
 * Keeps up to five customer card numbers in fixed fields of the current Parse installation,
 * reading them into a list and writing a whole list back. Adding, replacing, removing and
 * migrating the legacy card each read the current list, build a changed list and hand it to
 * updateCardListRemotely. That method overwrites all five fields and saves in the background. The
 * outcome reaches an UpdateCustomerCardListener later, after the calling method has already
 * returned. Duplicate checks compare card numbers only.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import android.os.Build
import com.parse.ParseInstallation
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.calderex.sengrosapp.preferences.DataPreferences

class LegacyCardManager(val loginManager: AuthenticationManager, val client: DataSyncClient, val context: Context) {

    /**
     * Holds the legacy card number that replaceLegacyCard reads and later clears.
     */
    val prefs = DataPreferences(App.context)

    /**
     * onCustomerCardExist reports a number already on the list, or from replaceLegacyCard that
     * there is nothing to migrate; onCustomerCardsUpdated carries the list after a successful
     * save; onUpdateFailed covers save errors and, in removeCard, a card that is not found.
     */
    interface UpdateCustomerCardListener {
        fun onCustomerCardExist(card: CustomerCard)
        fun onCustomerCardsUpdated(customerCardList: List<CustomerCard>)
        fun onUpdateFailed()
    }

    companion object {
        /**
         * Both the read and the write loops use this count, so slot 0 maps to "member_id" and slot
         * k to "member_id_{k+1}", giving member_id and member_id_2 through member_id_5.
         */
        private const val CUSTOMER_LIST_SIZE = 5
    }

    /**
     * Check if the card is present
     * @param card
     */
    fun doesCardExist(card: CustomerCard): Boolean {
        // Matches on cardNo alone and rereads the installation on each call.
        return this.getCustomerCardList().firstOrNull { it.cardNo == card.cardNo } != null
    }

    /**
     * Get the customer card list
     * @return - Returns a CustomerCard list
     */
    fun getCustomerCardList(): List<CustomerCard> {
        val currentInstallation = ParseInstallation.getCurrentInstallation()
        val customerCardList = ArrayList<CustomerCard>()

        // Blank or missing fields are skipped, so the list is compacted: with member_id_2 blank
        // and member_id_3 set, the latter ends up at index 1.
        for (key in 0 until CUSTOMER_LIST_SIZE) {
            if(key == 0) {
                val cardNumber = currentInstallation.getString("member_id")
                if (!cardNumber.isNullOrBlank()) {
                    customerCardList.add(CustomerCard(cardNumber, "Mustache"))
                }
            } else {
                val cardNumber = currentInstallation.getString("member_id_${key + 1}")
                if (!cardNumber.isNullOrBlank()) {
                    customerCardList.add(CustomerCard(cardNumber, "Mustache"))
                }
            }
        }

        return customerCardList
    }

    /**
     * Do the user have a customer card
     * @return - Returns true if user has a card, otherwise false
     */
    fun hasCustomerCard(): Boolean {
        return this.getCustomerCardList().isNotEmpty()
    }


    /**
     * Move the card number stored in the preferences to the installation's card list
     * @param listener
     */
    fun replaceLegacyCard(listener: UpdateCustomerCardListener) {
        val oldUserCardNo = prefs.userCardNo
        // The type check also rules out null.
        if (oldUserCardNo is String) {
            this.addCard(oldUserCardNo, object : UpdateCustomerCardListener {
                override fun onCustomerCardExist(card: CustomerCard) {
                    listener.onCustomerCardExist(card)
                }

                override fun onCustomerCardsUpdated(customerCardList: List<CustomerCard>) {
                    // The preference is cleared only after a successful save, so a failed save
                    // keeps the legacy number for another attempt; an already present card leaves
                    // it in place too.
                    prefs.deleteUserCard()
                    listener.onCustomerCardsUpdated(customerCardList)
                }

                override fun onUpdateFailed() {
                    listener.onUpdateFailed()
                }
            })
        } else {
            // An empty card number tells the listener there was nothing to migrate.
            listener.onCustomerCardExist(CustomerCard("", "Mustache"))
        }
    }

    /**
     * Add the given cards to the card list and save it remotely
     * @param card
     * @param listener
     */
    fun addCardList(card: List<CustomerCard>, listener: UpdateCustomerCardListener? = null) {

        // The cast relies on getCustomerCardList returning an ArrayList. Cards are appended
        // without a duplicate check or a size cap, and only the first five are written to the
        // installation.
        val cardList = this.getCustomerCardList() as ArrayList<CustomerCard>
        cardList.addAll(card)

        this.updateCardListRemotely(cardList, object : UpdateCustomerCardListener {
            override fun onCustomerCardExist(card: CustomerCard) {
                listener?.onCustomerCardExist(card)
            }

            override fun onCustomerCardsUpdated(customerCardList: List<CustomerCard>) {
                listener?.onCustomerCardsUpdated(customerCardList)
            }

            override fun onUpdateFailed() {
                listener?.onUpdateFailed()
            }
        })

        // The listener receives the unsaved list right away, and it hears again from the save
        // callback.
        listener?.onCustomerCardsUpdated(cardList)
    }

    /**
     * Returns false and reports onCustomerCardExist if the replacement number is already present.
     * If cardNoToReplace is not found, the unchanged list is still saved.
     */
    fun replaceCard(cardNoToReplace: String, cardReplacement: String, listener: UpdateCustomerCardListener? = null): Boolean {
        val oldCardList = this.getCustomerCardList()
        val replacementCard = CustomerCard(cardReplacement, "Mustache")
        val cardExistBool = this.doesCardExist(replacementCard)

        if (!cardExistBool) {
            val newCardList = oldCardList.map {
                if (it.cardNo == cardNoToReplace) {
                    replacementCard
                } else {
                    it
                }
            }

            this.updateCardListRemotely(newCardList, object: UpdateCustomerCardListener {
                override fun onCustomerCardExist(card: CustomerCard) {
                    listener?.onCustomerCardExist(card)
                }

                override fun onCustomerCardsUpdated(customerCardList: List<CustomerCard>) {
                    listener?.onCustomerCardsUpdated(customerCardList)
                }

                override fun onUpdateFailed() {
                    listener?.onUpdateFailed()
                }
            })
        } else {
            listener?.onCustomerCardExist(replacementCard)
        }

        return !cardExistBool
    }

    /**
     * The true result only means a save was started; its outcome arrives through the listener.
     */
    fun addCard(cardNo: String, listener: UpdateCustomerCardListener? = null): Boolean {

        val card = CustomerCard(cardNo, "Mustache")
        val cardExistBool = this.doesCardExist(card)

        if (!cardExistBool) {
            this.addCard(card, listener)
        } else {
            listener?.onCustomerCardExist(card)
        }

        return !cardExistBool
    }

    /**
     * No duplicate check happens here, and onCustomerCardExist from the save is ignored.
     */
    fun addCard(card: CustomerCard, listener: UpdateCustomerCardListener? = null) {
        val customerCardList = this.getCustomerCardList() as ArrayList<CustomerCard>
        customerCardList.add(card)

        this.updateCardListRemotely(customerCardList, object: UpdateCustomerCardListener {
            override fun onCustomerCardExist(card: CustomerCard) {

            }

            override fun onCustomerCardsUpdated(customerCardList: List<CustomerCard>) {
                listener?.onCustomerCardsUpdated(customerCardList)
            }

            override fun onUpdateFailed() {
                listener?.onUpdateFailed()
            }
        })
    }

    /**
     * Write the card numbers to the installation's member id fields (empty for unused slots) and save it
     * @param cardList
     * @param listener
     */
    fun updateCardListRemotely(cardList: List<CustomerCard>, listener: UpdateCustomerCardListener) {
        val currentInstallation = ParseInstallation.getCurrentInstallation()

        for (key in 0 until CUSTOMER_LIST_SIZE) {
            // For a list of two cards, member_id and member_id_2 get their numbers and member_id_3
            // to member_id_5 are set to "".
            val cardNumber = if (key < cardList.size) {
                cardList[key].cardNo
            } else {
                ""
            }
            if(key == 0) {
                currentInstallation.put("member_id", cardNumber)
            } else {
                currentInstallation.put("member_id_${key + 1}", cardNumber)
            }
        }

        // The callback argument is null on success and holds the exception otherwise.
        currentInstallation.saveInBackground {
            if(it == null) {
                listener.onCustomerCardsUpdated(cardList)
            } else {
                listener.onUpdateFailed()
            }
        }
    }

    fun removeCard(card: CustomerCard, listener: UpdateCustomerCardListener? = null) {
        val cardList = this.getCustomerCardList() as ArrayList<CustomerCard>

        // removeIf needs API 24. The older path removes only the first matching entry, while
        // removeIf removes every entry with that number.
        if (Build.VERSION.SDK_INT < 24) {
            val index = cardList.withIndex().firstOrNull { ( _, customerCard) -> customerCard.cardNo == card.cardNo}?.index
            if (index != null) {
                cardList.removeAt(index)
            } else {
                // If no card matches, failure is reported and nothing is saved.
                listener?.onUpdateFailed()
                return
            }
        } else {
            if (!cardList.removeIf { _card -> _card.cardNo == card.cardNo }) {
                listener?.onUpdateFailed()
                return
            }
        }

        this.updateCardListRemotely(cardList, object : UpdateCustomerCardListener {
            override fun onCustomerCardExist(card: CustomerCard) {
            }

            override fun onCustomerCardsUpdated(customerCardList: List<CustomerCard>) {
                listener?.onCustomerCardsUpdated(customerCardList)
            }

            override fun onUpdateFailed() {
                listener?.onUpdateFailed()
            }
        })
    }
}
