/*
 * Binds each article in the view model's newsList to a news_row_item row, giving the row's binding
 * both the article and the view model itself. The item count and the article for each position are
 * read from that list on every call.
 */
package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.databinding.NewsRowItemBinding
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.NewsViewModel

/**
 * The recyclerViewAdapter for the News list
 *
 * This is the viewHolder and the adapter, it connects the row_item layout to the relevant card
 */
class NewsAdapter(private val viewModel: NewsViewModel) :
    RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<NewsRowItemBinding>(layoutInflater!!, R.layout.news_row_item, parent, false)
        return NewsViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val article = viewModel.newsList[position]
        holder.binding.news = article
        // Global articles get text padding of 16 on the left and bottom and 5 on the top and
        // right, each value passed through toPx. Non-global articles get no padding call here.
        if (article.isGlobal()) {
            holder.binding.newsTextTextview.setPadding(16.toPx(), 5.toPx(), 5.toPx(), 16.toPx())
        }
        holder.binding.viewModel = viewModel
    }

    override fun getItemCount(): Int {
        // Read directly from newsList, so the count and onBindViewHolder always index the same
        // list.
        return viewModel.newsList.size
    }

    /**
     * The viewHolder
     */
    inner class NewsViewHolder(val binding: NewsRowItemBinding) : RecyclerView.ViewHolder(binding.root)
}
