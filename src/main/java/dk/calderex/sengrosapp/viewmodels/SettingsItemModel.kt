/*
 * Holds one row of a settings list and its state; a click records the row's own title as the
 * selected item and passes ids and title to the row's callback.
 */
package dk.calderex.sengrosapp.viewmodels

data class SettingsItemModel(
        val sectionTitle: String,
        val capsTitle: Boolean,
        val itemTitle: String,
        var selectedItem: String,
        val primaryId: String,
        val secondaryId: String,
        var inProgress: Boolean,
        val hideDivider: Boolean,
        val callBack: SettingsItemCallBack
) {

    fun flipProgress() {
        inProgress = !inProgress
    }

    fun onItemClicked(primaryId: String, secondaryId: String) {
        // The callback receives the ids passed to this method, not the primaryId and secondaryId
        // fields.
        selectedItem = itemTitle
        callBack.onSettingsItemClicked(primaryId, secondaryId, itemTitle)
    }

    interface SettingsItemCallBack {
        fun onSettingsItemClicked(primaryId: String, secondaryId: String, title: String)
    }
}
