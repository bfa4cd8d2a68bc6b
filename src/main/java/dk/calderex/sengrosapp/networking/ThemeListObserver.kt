/*
 * Cleans each theme's related offer ids, registers the theme relationships with the client, then
 * hands the themes to the listener.
 */
package dk.calderex.sengrosapp.networking

import dk.calderex.sengrosapp.data.Theme
import dk.calderex.sengrosapp.data.ThemeResponseDataDTO

import io.reactivex.observers.DisposableObserver

class ThemeListObserver(
    private val listener: NetworkListener<List<Theme>>,
    private val client: DataSyncClient
) : DisposableObserver<ThemeResponseDataDTO>() {

    override fun onNext(themeList: ThemeResponseDataDTO) {
        themeList.themeList.forEach {
            // Ids equal to the literal "missing" are dropped; a null id list stays null.
            it.relatedProductOfferIds = it.relatedProductOfferIds?.filterNot { id ->
                id.id =="missing"
            }
        }
        // Registration runs before the listener is called, so the client already holds the
        // relationships when the listener reacts.
        client.addThemeRelationships(themeList)
        listener.networkActionOk(themeList.themeList)
    }

    override fun onError(e: Throwable) {
        listener.networkActionFailed()
    }

    override fun onComplete() {
    }
}
