package dk.calderex.sengrosapp.data

import java.io.Serializable

/**
 * Named list type that ThemeTypeAdapter reads the themes of a response into.
 */
class ListOfThemes : ArrayList<Theme>(), Serializable
