/*
 * Shows autocomplete suggestions from SearchViewModel.autocompletionList in a RecyclerView.
 * getItemCount and onBindViewHolder both read that observable list, and a null list counts as zero
 * rows. Each entry displays only its text before the first "//", while the whole string and its
 * position go to viewModel.itemClicked when the row is tapped. Each bind also starts a slide-in
 * animation whose start delay grows with the row position, so rows appear staggered.
 */
package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.databinding.ItemAutocompleteBinding
import dk.calderex.sengrosapp.viewmodels.SearchViewModel

class StoresAutoCompleteAdapter(private val viewModel: SearchViewModel) : RecyclerView.Adapter<StoresAutoCompleteAdapter.AutocompleteViewHolder>() {
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutocompleteViewHolder {
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemAutocompleteBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_autocomplete, parent, false)
        return AutocompleteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AutocompleteViewHolder, position: Int) {
        // A null or empty list binds nothing.
        viewModel.autocompletionList.get()?.let {
            if (it.isNotEmpty()) {
                val value = it[position]
                // A value without "//" is shown whole.
                val name = value.split("//")[0]
                holder.binding.autoCompletionText = name
                // The full unsplit value is passed on, so the view model receives more than the
                // displayed name.
                holder.binding.autocompletionLayout.setOnClickListener {
                    viewModel.itemClicked(holder.binding.autocompletionLayout, value, position)
                }
                val animation = AnimationUtils.loadAnimation(App.context, R.anim.slide_in)
                // startOffset is in milliseconds. Positions 0 to 5 wait 20 ms per step, so
                // position 3 waits 60 ms. Later positions wait position + 100, so position 6 waits
                // 106 ms.
                if (position <= 5) {
                    animation.startOffset = (20 * (position)).toLong()
                } else {
                    animation.startOffset = (position + 100).toLong()
                }
                holder.binding.autocompletionLayout.startAnimation(animation)
            }
        }
    }

    override fun getItemCount(): Int {
        return viewModel.autocompletionList.get()?.size ?: 0
    }

    inner class AutocompleteViewHolder(val binding: ItemAutocompleteBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
