/*
 * Singleton item-click listener for adapter views; its onItemClick accepts the click and takes no
 * action.
 */
package dk.calderex.sengrosapp.fragments

import android.view.View
import android.widget.AdapterView

object NotificationItemSelectedListener : AdapterView.OnItemClickListener
{
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
    }
}
