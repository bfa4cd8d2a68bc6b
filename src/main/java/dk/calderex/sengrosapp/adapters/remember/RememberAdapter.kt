/*
 * A BaseAdapter for list-style views that counts and returns items straight from the given list.
 * Each row is an item_remember layout.
 */
package dk.calderex.sengrosapp.adapters.remember

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import dk.calderex.sengrosapp.databinding.ItemRememberBinding

class RememberAdapter<RememberItem>(val rememberItemList: List<RememberItem>):
    BaseAdapter() {

    override fun getCount(): Int {
        return rememberItemList.size
    }

    override fun getItem(position: Int): RememberItem {
        return rememberItemList[position]
    }

    /**
     * Every row reports the same id, 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Inflates a new row on every call rather than reusing convertView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemBinding = ItemRememberBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )

        return itemBinding.root
    }
}
