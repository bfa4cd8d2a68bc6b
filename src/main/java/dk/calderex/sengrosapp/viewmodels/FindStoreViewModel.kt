/*
 * Store search view model in which picking a suggestion or opening a find-store notification
 * publishes a StoreSelect through storeSelectedObservable. Suggestions map back to stores by name,
 * and notifications map by guid taken from the message action. The search base's filter hooks are
 * left empty.
 */
package dk.calderex.sengrosapp.viewmodels

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import dk.calderex.sengrosapp.data.OfferFilter
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.data.StoreSelect
import dk.calderex.sengrosapp.enums.SelectStoreEnum
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.push.Pages

// Search suggestions are shown as "name//address"
class FindStoreViewModel(
    val storeList: List<Store>?
) : SearchViewModel(storeList?.map { it.name + "//" + it.address }?.toMutableList()) {

    // Initial NOT_INITIALIZED state with an empty guid and no store, before any choice is made.
    val storeSelectedObservable = ObservableField<StoreSelect>().apply {
        set(
            StoreSelect(
                "",
                null,
                SelectStoreEnum.NOT_INITIALIZED
            )
        )
    }

    var fromHome = false

    override fun autoCompletionItemClicked(view: View, text: String) {
        // "Bakery//Main St 3" gives "Bakery", and text without the separator is used whole as the
        // name.
        val name =
            if (text.contains("//")) text.split("//")[0]
            else text
        // The first store with that exact name wins when names repeat.
        val store = storeList?.firstOrNull { it.name == name }

        // A match is published after 300 ms, while a miss publishes NO_STORE_SELECTED at once.
        if (store != null) Handler().postDelayed({
            storeSelectedObservable.set(
                StoreSelect(
                    store.guid,
                    store,
                    SelectStoreEnum.STORE_SELECTED
                )
            )
        }, 300)
        else storeSelectedObservable.set(
            StoreSelect(
                "",
                null,
                SelectStoreEnum.NO_STORE_SELECTED
            )
        )
    }

    override fun setCurrentShownList() {}

    override val currentFilter get() = OfferFilter(ArrayList(), ArrayList(), null)

    override fun setFilter(filter: OfferFilter, text: String) {}

    fun ifFromNotificationNavigateToDetails(): Int {
        val details = NotificationMessageManager.notificationDetails
        if (details != null && details.messageType == Pages.FIND_STORE.label) {
            val indexedStore =
                storeList?.withIndex()
                    ?.firstOrNull { details.messageAction ?: "" == it.value.guid }
            // The matched store is published on the main looper after one second.
            if (indexedStore != null) Handler(Looper.getMainLooper()).postDelayed({
                storeSelectedObservable.set(
                    StoreSelect(
                        indexedStore.value.guid,
                        indexedStore.value,
                        SelectStoreEnum.STORE_SELECTED
                    )
                )
            }, 1000)
            // Cleared even without a match, so each notification is handled once.
            NotificationMessageManager.notificationDetails = null
            return indexedStore?.index ?: NotificationMessageManager.CONTENT_NOT_AVAILABLE
        }
        // -1 means no find-store notification was pending.
        return -1
    }
}
