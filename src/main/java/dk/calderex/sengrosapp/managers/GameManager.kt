/*
 * Asks Parse Cloud whether an unplayed game is available for the current store and segment, caches
 * the answer in DataPreferences, and reports a played game back. setStoreManager must run before
 * doesNewGameExist, because storeManager is lateinit and reading it unset throws. doesNewGameExist
 * writes unplayedGameExist, gameId and gameUrl, and finishCurrentGame and isGameOngoing read them
 * later.
 */
package dk.calderex.sengrosapp.managers

import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseInstallation
import com.parse.ParseObject
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.data.PlayAndWin
import dk.calderex.sengrosapp.preferences.DataPreferences

object GameManager {
    private lateinit var storeManager: StoreManager

    fun setStoreManager(storeManager: StoreManager) {
        this.storeManager = storeManager
    }

    fun doesNewGameExist(onResult: (gameExists: Boolean) -> Unit) {
        val dataPreferences = DataPreferences(App.context)
        val currentStore = storeManager.getCurrentStore()
        val currentSegment = storeManager.getCurrentSegment()
        // Both names must be non-blank; otherwise no cloud call is made and the result is false.
        if (!currentStore?.name.isNullOrBlank() && !currentSegment?.name.isNullOrBlank()) {
            ParseObject.registerSubclass(PlayAndWin::class.java)
            val param = HashMap<String, String>()
            param["installation_id"] = ParseInstallation.getCurrentInstallation().objectId
            param["segment_name"] = currentSegment?.name ?: ""
            param["store_name"] = currentStore?.name ?: ""
            // checkGame replies with a string map, and a game counts only when game_url is
            // non-blank and game_status is exactly "game_available".
            ParseCloud.callFunctionInBackground("checkGame", param,
                FunctionCallback<HashMap<String, String>> { playAndWin, e ->
                    val dataPreferences = DataPreferences(App.context)
                    val returnedGameUrl = playAndWin?.get("game_url")
                    val returnedGameId = playAndWin?.get("game_id")
                    val gameStatus = playAndWin?.get("game_status")
                    if (e != null) {
                        // On a call error the cached flag is returned unchanged, so a failed check
                        // keeps reporting a game found earlier.
                        onResult(/* gameExists = */ dataPreferences.unplayedGameExist)
                    } else if (!returnedGameUrl.isNullOrBlank() && gameStatus == "game_available") {
                        dataPreferences.gameUrl = returnedGameUrl
                        dataPreferences.gameId = returnedGameId
                        dataPreferences.unplayedGameExist = true
                        onResult(/* gameExists = */ true)
                    } else {
                        // Any other reply clears the cached game, which makes isGameOngoing return
                        // false afterwards.
                        dataPreferences.unplayedGameExist = false
                        dataPreferences.gameId = null
                        dataPreferences.gameUrl = null
                        onResult(/* gameExists = */ false)
                    }
                })
        } else {
            onResult(/* gameExists = */ false)
        }
    }

    fun finishCurrentGame(onGameFinished: (success: Boolean) -> Unit) {
        val installation: ParseInstallation = ParseInstallation.getCurrentInstallation()
        val dataPreferences = DataPreferences(App.context)
        val param = HashMap<String, String>()
        param["installation_id"] = installation.objectId
        param["game_id"] = dataPreferences.gameId ?: ""
        // Success means only that no exception came back; the returned object is ignored, and the
        // cached game state is left as it was.
        ParseCloud.callFunctionInBackground<ParseObject>("gamePlayed", param,
            FunctionCallback { _, e -> onGameFinished(e == null) }
        )
    }

    fun isGameOngoing(): Boolean {
        val dataPreferences = DataPreferences(App.context)
        // Needs both a stored phone number and the unplayed flag; e.g. a game found before any
        // phone number is saved gives false.
        return !dataPreferences.gamePhoneNumber.isNullOrBlank() &&
                dataPreferences.unplayedGameExist
    }
}
