package dk.calderex.sengrosapp.adapters.remember

import androidx.recyclerview.widget.DiffUtil
import dk.calderex.sengrosapp.data.CTAItem

/**
 * A prompt is the same item while its type is the same; its contents are compared whole.
 */
class RememberDiffUtil : DiffUtil.ItemCallback<CTAItem>() {
    override fun areItemsTheSame(oldItem: CTAItem, newItem: CTAItem): Boolean = oldItem.ctaType == newItem.ctaType

    override fun areContentsTheSame(oldItem: CTAItem, newItem: CTAItem): Boolean = oldItem == newItem
}
