/*
 * Holds one data-binding row. bind sets the item and view model variables, links a row click to
 * the callback, then applies the bindings at once.
 */
package dk.calderex.sengrosapp.adapters.remember

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.BR

class RememberViewHolder<T, U>(
    val binding: ViewDataBinding,
    val onClickCallback: (T) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T, viewModel: U) {
        binding.setVariable(BR.rememberItem, item)
        binding.setVariable(BR.viewModel, viewModel)
        // Each bind replaces the listener, so a click reports the item bound most recently.
        binding.root.setOnClickListener {
            onClickCallback(item)
        }
        binding.executePendingBindings()
    }
}
