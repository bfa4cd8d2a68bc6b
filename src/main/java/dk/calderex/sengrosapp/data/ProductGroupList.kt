/*
 * Serializable product group list; remove_2 removes and returns the group at index i.
 */
package dk.calderex.sengrosapp.data

import java.io.Serializable

class ProductGroupList :ArrayList<ProductGroup>(), Serializable{
    fun remove_2(i:Int) = removeAt(i)

}
