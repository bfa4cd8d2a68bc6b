/*
 * A named, Serializable ArrayList type that holds Store objects.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable

class StoreList : ArrayList<Store>(), Serializable
