/*
 * Parse object of class checkGame exposing a game id and game URL, both starting empty.
 */
package dk.calderex.sengrosapp.data

import com.google.gson.annotations.SerializedName
import com.parse.ParseClassName
import com.parse.ParseObject
import java.io.Serializable

@ParseClassName("checkGame")
class PlayAndWin : ParseObject(), Serializable {
    @SerializedName("game_id")
    val gameId = ""

    @SerializedName("game_url")
    val gameUrl = ""

}
