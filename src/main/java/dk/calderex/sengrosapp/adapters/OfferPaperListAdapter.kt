package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.SengrosOfferPaper
import dk.calderex.sengrosapp.databinding.OfferPaperRowItemBinding

/**
 * Rows of offer paper thumbnails. Reassigning offerPaperList does not refresh the list by itself;
 * notify the adapter afterwards.
 */
class OfferPaperListAdapter(
    var offerPaperList: List<SengrosOfferPaper>,
    private val listener: OfferPaperListAdapterListener?)
    : RecyclerView.Adapter<OfferPaperListAdapter.OfferPaperViewHolder>()
{

    //Required interface
    interface OfferPaperListAdapterListener {
        /**
         * Called with the offer paper whose thumbnail was tapped; with a null listener, taps do
         * nothing.
         */
        fun onOfferPaperClicked(offerPaper: SengrosOfferPaper)
    }

    /**
     * Created once from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferPaperViewHolder {
        //Create layoutinflater if not present
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Create the offerpaper row item databindingutil from layoutinflater, layout id, parent and attachtoparent boolean
        val binding = DataBindingUtil.inflate<OfferPaperRowItemBinding>(layoutInflater!!, R.layout.offer_paper_row_item,
                parent, false)
        // Return a new offerpaperviewholder from the created binding
        return OfferPaperViewHolder(binding)
    }

    // Use databinding to bind data to the view
    override fun onBindViewHolder(holder: OfferPaperViewHolder, position: Int) {
        //Set the OfferPaper object in the binding
        holder.binding.offerpaper = offerPaperList[position]
        // Sets onClick to the onOfferPaperClicked from the listener if present
        holder.binding.thumbnail.setOnClickListener {
            // Uses the position captured when the row was bound, not the holder's current
            // position.
            this.listener?.onOfferPaperClicked(offerPaperList[position])
        }
    }

    // Returns the size of the offerpaper list for recyclerview
    override fun getItemCount(): Int {
        return offerPaperList.size
    }

    // OfferPaper view holder that takes an offerpaper row item binding object.
    inner class OfferPaperViewHolder(val binding: OfferPaperRowItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
