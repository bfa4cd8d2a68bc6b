/*
 * Builds a placeholder Store that carries only a name, with every other field blank, zero or
 * empty.
 */
@file:JvmName("StoreKt")

package dk.calderex.sengrosapp.data

fun getHarcodedStore(name: String): Store {
    return Store("", -1, name, "", "", "", "", emptyList(), SengrosLocation(0.0, 0.0, 0.0, 0.0, 0.0), null, emptyList(), emptyList())
}
