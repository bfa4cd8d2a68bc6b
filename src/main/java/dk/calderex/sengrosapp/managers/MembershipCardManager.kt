/*
 * Keeps the current Parse user's membership cards as MemberCard objects. They are read with
 * blocking queries sorted by their order field and written with background saves. Reads return
 * CustomerCard values for callers, while adds, renames, deletes and primary changes work on the
 * Parse objects directly. Operations over several cards are chained, each save's callback starting
 * the next step, so each step sees the previous save's result. Chained steps that query again
 * start on a new thread. Results reach callers through callbacks, some posted to the main looper
 * and some called straight from the save callback.
 */
package dk.calderex.sengrosapp.managers

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.parse.ParseException
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.data.MembershipCardParse
import dk.calderex.sengrosapp.networking.DataSyncClient
import dk.calderex.sengrosapp.preferences.DataPreferences

class MembershipCardManager(val loginManager: AuthenticationManager, val client: DataSyncClient, val context: Context) {

    val prefs = DataPreferences(App.context)

    /**
     * Matches only on card number against the current user's cards, and blocks on a Parse query.
     * With no logged-in user the list is null and the result is false.
     */
    fun doesCardExist(card: CustomerCard): Boolean {
        val cards = getCustomerCardList()

        cards?.forEach { localCard ->
            if (localCard.cardNo == card.cardNo) {
                return true
            }
        }

        return false
    }

    /**
     * Unlike doesCardExist, the query filters only on card_no and not on the user, so a card saved
     * by any user counts. find() blocks, and its ParseException reaches the caller. Returns false
     * when no one is logged in.
     */
    @Throws(ParseException::class)
    fun doesCardExistInParse(card: CustomerCard): Boolean {
        val user = ParseUser.getCurrentUser()
        if (user != null) {
            val query = ParseQuery.getQuery<MembershipCardParse>("MemberCard")
            query.whereEqualTo("card_no", card.cardNo)
            val cardResultList = query.find()

            if (!cardResultList.isNullOrEmpty()) {
                return true
            }
        }


        return false
    }

    /**
     * Keeps card number, name and primary flag; the order field is dropped, but the list keeps its
     * order.
     */
    fun convertToCustomerCard(listToConvert: List<MembershipCardParse>): List<CustomerCard> {
        return listToConvert.map {
            CustomerCard(it.getCardNo(), it.getCardName(), it.isPrimary())
        }
    }

    /**
     * Null means no logged-in user, while an empty list means a user with no cards;
     * hasMembershipCard treats both as having none.
     */
    fun getCustomerCardList(): List<CustomerCard>? {
        val user = ParseUser.getCurrentUser()
        if (user != null) {
            val query = ParseQuery.getQuery<MembershipCardParse>("MemberCard")
            query.orderByAscending("order").whereEqualTo("user", user)
            val cardList = query.find()

            return convertToCustomerCard(cardList)
        }
        return null
    }

    /**
     * Runs the same query as getCustomerCardList but returns the Parse objects so they can be
     * changed and saved. Gives an empty list rather than null when there is no user. The ascending
     * sort on order means last() holds the highest order.
     */
    private fun getParseCardList(): List<MembershipCardParse> {
        val user = ParseUser.getCurrentUser()
        var cardList = listOf<MembershipCardParse>()
        if (user != null) {
            val query = ParseQuery.getQuery<MembershipCardParse>("MemberCard")
            query.orderByAscending("order").whereEqualTo("user", user)
            cardList = query.find()
        }
        return cardList
    }

    fun hasMembershipCard(): Boolean {
       return getCustomerCardList().isNullOrEmpty().not()
    }

    /**
     * The saves run one after another. The callback gets false once for each card that fails, and true
     * when the save of the last card in the list succeeds.
     */
    fun addCardList(cardList: List<CustomerCard>, onAddingCardList: (Boolean, String?) -> Unit) {
        if (cardList.isNotEmpty()) {
            addCardListFrom(cardList, 0, onAddingCardList)
        } else {
            val emptyCardListText = App.context.getString(R.string.no_card_to_add_error)
            onAddingCardList(false, emptyCardListText)
        }
    }

    private fun addCardListFrom(cardList: List<CustomerCard>, i: Int, onAddingCardList: (Boolean, String?) -> Unit) {
        // Each card is added with isPrimary false, so this path makes a card primary only when the
        // user had no cards, and then it is the first one saved. Example with three cards where
        // the second fails: the callback gets false for i=1, then true for i=2.
        addCard(cardList[i], false) { cardAdded, _, error ->
            if (cardAdded.not()) {
                onAddingCardList(false, error)
            } else if (i == cardList.count() - 1) {
                onAddingCardList(true, error)
            }
            // The next card starts only from this callback, after the previous save is done, so
            // its addCard query sees that card and gives the new card the next order value. It
            // runs on a new thread because addCard blocks on a query and this callback runs on the
            // main looper. A failure does not stop the remaining cards.
            if (i < cardList.count() - 1) {
                Thread { addCardListFrom(cardList, i + 1, onAddingCardList) }.start()
            }
        }
    }

    /**
     * The Boolean returned by replaceCard is dropped here; only the callback reports the outcome.
     */
    fun modifyCard(oldCardNo: String, card: CustomerCard, onReplace: (Boolean, String?) -> Unit) {
        replaceCard(oldCardNo, card.cardNo, card.name, onReplace)
    }

    /**
     * Renames the first of the user's cards whose number matches, setting both number and name.
     * Returns true once a save has started, and the callback comes later on the main looper. With
     * no match, or no cards, the callback gets false with an error text at once and the result is
     * false.
     */
    fun replaceCard(cardNoToReplace: String, cardReplacement: String, newName: String, onReplace: (Boolean, String?) -> Unit) : Boolean {

        val cardList = getParseCardList()

        if (cardList.isNotEmpty()) {
            val cardToReplace =  cardList.firstOrNull({ it.getCardNo() == cardNoToReplace})

            cardToReplace?.setCardNo(cardReplacement)
            cardToReplace?.setCardName(newName)

            cardToReplace?.saveInBackground {
                Handler(Looper.getMainLooper()).post {
                    if (it==null) {
                        onReplace(true, null)
                    } else {
                        onReplace(false, it.message)
                    }
                }
            }

            if (cardToReplace==null) {
                onReplace(false, App.context.getString(R.string.no_card_to_replace_error))
            }

            return cardToReplace!=null
        } else {
            onReplace(false, App.context.getString(R.string.no_card_to_replace_error))
        }


        return false
    }

    /**
     * Returns false only when no user is logged in, after calling back with an error. Otherwise it
     * returns true as soon as the save starts, before its result is known.
     */
    private fun addCard(cardNo: String, cardName: String, isPrimary:Boolean = false, onCardAdded: (Boolean, CustomerCard, String?) -> Unit) : Boolean {
        val user = ParseUser.getCurrentUser()

        val cardParseList = getParseCardList().toMutableList()

        // The first card a user adds always becomes the primary card
        val isPrimaryFlag = isPrimary || cardParseList.isEmpty()

        if (user!=null) {
            val newMembershipCard = MembershipCardParse()
            newMembershipCard.put("card_no", cardNo)
            newMembershipCard.put("card_alias", cardName)
            newMembershipCard.put("user", user)
            newMembershipCard.put("is_primary", isPrimaryFlag)

            if (cardParseList.isNotEmpty()) {
                // Example: existing orders 0, 1, 2 give the new card order 3; with no cards it
                // starts at 0.
                newMembershipCard.put("order", cardParseList.last().getOrder().toInt() + 1)
            } else {
                newMembershipCard.put("order", 0)
            }

            newMembershipCard.saveInBackground {
                Handler(Looper.getMainLooper()).post {
                    if (it == null) {
                        onCardAdded(true, CustomerCard(cardNo, cardName), null)

                        if (isPrimaryFlag) {
                            // Reached on the main looper only after a primary card saved
                            // successfully.
                            TrackingManager.identifyExponeaCustomer()
                        }
                    } else {
                        onCardAdded(false, CustomerCard(cardNo, cardName), it.message)
                    }
                }
            }
        } else {
            onCardAdded(false, CustomerCard(cardNo, cardName), App.context.getString(R.string.no_card_added_error))
            return false
        }

        return true
    }

    fun setCardPrimary(card: CustomerCard, onCardAdded: (Boolean, CustomerCard, String?) -> String){
        setPrimaryAndUpdateSortOrder(card.cardNo, onCardAdded)
    }

    // Saves the cards one after another, each save starting the next, and reports once the last one is done
    private fun setOrderAndPrimary(cardParseList: List<MembershipCardParse>, order: Int, isPrimary: Boolean, cardListSize: Int, onCardAdded: (Boolean, CustomerCard, String?) -> String) {

        // order serves as both the list index and the saved order value, so each card ends with
        // its position as its order. Only the first call passes isPrimary true, and every later
        // step passes false, clearing any old primary flag. A failed save stops the chain and
        // leaves later cards unchanged.
        val card = cardParseList[order]
        card.setPrimary(isPrimary)
        card.setOrder(order.toInt())
        card.saveInBackground {
            if (it != null) {
                onCardAdded(false, CustomerCard(card.getCardNo(), card.getCardName()), it.message)
            } else if (order < cardListSize-1) {
                setOrderAndPrimary(cardParseList, order+1, false, cardListSize, onCardAdded)
            } else {
                // On success the callback gets the card at index 0, which is the new primary.
                onCardAdded(true, CustomerCard(cardParseList[0].getCardNo(), cardParseList[0].getCardName()), null)
            }
        }
    }

    fun setPrimaryAndUpdateSortOrder(primaryCardId: String, onCardAdded: (Boolean, CustomerCard, String?) -> String) {
        // The new primary card is moved to the front of the list
        val cardParseList = getParseCardList().toMutableList().sortedByDescending { it.getCardNo() == primaryCardId }

        // sortedByDescending is stable and puts true before false, so cards A, B, C with
        // primaryCardId B become B, A, C and are saved with orders 0, 1, 2. With no match, the
        // current first card becomes primary. Index 0 is read at once, so the user must have at
        // least one card.
        setOrderAndPrimary(cardParseList, 0, true, cardParseList.size, onCardAdded)
    }

    fun addCard(card: CustomerCard, isPrimary:Boolean=false, onCardAdded: (Boolean, CustomerCard, String?) -> Unit) {
        addCard(card.cardNo, card.name, isPrimary, onCardAdded)
    }

    fun removeCard(card: CustomerCard, onCardDelete: (Boolean, String?) -> Unit) {
            // Deletes the first of the user's cards with the same number; the lookup blocks on a
            // query.
            val cardToDelete = getParseCardList().firstOrNull { it.getCardNo() == card.cardNo }
            if (cardToDelete!=null) {
                cardToDelete.deleteInBackground {
                    if (it == null) {
                        // The blocking re-query in updatePrimaryCardAfterDelete runs on a
                        // separate thread; results are posted to the main thread.
                        Thread {
                            updatePrimaryCardAfterDelete { deleted, message ->
                                Handler(Looper.getMainLooper()).post { onCardDelete(deleted, message) }
                            }
                        }.start()
                    } else {
                        // A failed delete calls back directly from the delete callback, without
                        // posting to the main looper.
                        onCardDelete(false, it.message)
                    }
                }
            } else {
                onCardDelete(false, App.context.getString(R.string.no_card_to_delete_error))
            }
    }

    // A single remaining card is made the primary card
    private fun updatePrimaryCardAfterDelete(onCardDelete: (Boolean, String?) -> Unit) {
        // Counts the remaining cards with one query, then queries again for the card itself. With
        // none or two or more cards nothing changes and the result is success. A single card that
        // is already primary also succeeds without a save.
        val cardListSize = getParseCardList().size

        if (cardListSize == 1) {
            val primaryCard = getParseCardList()[0]
            if (!primaryCard.isPrimary()) {
                primaryCard.setOrder(0)
                primaryCard.setPrimary(true)
                primaryCard.saveInBackground {
                    Handler(Looper.getMainLooper()).post {
                        if (it == null) {
                            onCardDelete(true, null)
                        } else {
                            onCardDelete(false, it.message)
                        }
                    }
                }
            } else {
                onCardDelete(true, null)
            }
        } else {
            onCardDelete(true, null)
        }
    }
}
