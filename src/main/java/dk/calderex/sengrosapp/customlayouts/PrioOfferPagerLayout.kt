/*
 * A ConstraintLayout that shows a horizontally scrolling carousel of priority offers, filtered to
 * the current store segment and store. The Dagger init block injects storeManager, and each
 * constructor then inflates the binding. setData builds a CenterZoomLayoutManager and a
 * FlexibleOfferEndlessListAdapter, then asks the view model to download the priority list. Every
 * download outcome (matching offers, no matches, or failure) tells the view model to stop loading
 * and fetch the main offer list, once per view, guarded by first. With no matches or on failure
 * the whole layout is hidden. setData relies on binding, so it can only run after a constructor
 * has inflated the view.
 */
package dk.calderex.sengrosapp.customlayouts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.adapters.FlexibleOfferEndlessListAdapter
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferGroup
import dk.calderex.sengrosapp.databinding.PrioOfferHorizontalPagerBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel
import javax.inject.Inject

class PrioOfferPagerLayout : ConstraintLayout {
    private val prefs = DataPreferences(App.context)
    lateinit var binding: PrioOfferHorizontalPagerBinding
    private var snapHelper: LinearSnapHelper? = null
    private lateinit var layoutManager: CenterZoomLayoutManager
    private lateinit var adapter: FlexibleOfferEndlessListAdapter
    private lateinit var offerListViewModel: FlexibleOfferListViewModel

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Kotlin runs this init block after the super call and before each secondary constructor body.
     * That means storeManager is already injected when init(context) inflates the layout.
     */
    init {
        DaggerStoreViewModelComponent.builder()
            .storeComponent(App.storeComponent)
            .build()
            .inject(this)
    }

    @Inject
    lateinit var storeManager: StoreManager

    private fun init(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PrioOfferHorizontalPagerBinding.inflate(inflater, this, true)
    }


    /**
     * Stays true until the first download outcome calls showLoading(false) and getOfferList().
     * Later setData calls on the same view skip those two calls.
     */
    private var first = true
    fun setData(viewModel: FlexibleOfferListViewModel) {

        offerListViewModel = viewModel

        layoutManager =
            CenterZoomLayoutManager(App.context, LinearLayoutManager.HORIZONTAL, false)
        binding.prioRecyclerView.layoutManager = layoutManager
        binding.prioHeaderText.visibility = GONE
        // The sizes 150 and 170 are converted by toPx and passed to the adapter as the item width
        // and height.
        val itemWidth = 150.toPx()
        val itemHeight = 170.toPx()
        adapter =
            FlexibleOfferEndlessListAdapter(
                layoutManager,
                true,
                itemWidth,
                itemHeight,
                null,
                offerListViewModel
            )
        binding.prioRecyclerView.adapter = adapter

        offerListViewModel.downloadPrioList(object : FlexibleOfferManager.DataDownloadedListener {
            override fun onDataDownloadedSuccessful(offerList: List<ProductOffer>) {

                val segment = storeManager.getCurrentSegment()
                val store = storeManager.getCurrentStore()
                // Only ProductOffer.Product items with a non-null prioritySegment survive. That
                // segment's name, or its parent's name, must also equal the current segment's
                // name.
                val prioOffers = offerList.filter {
                    if (it is ProductOffer.Product) {
                        if (it.prioritySegment != null) {

                            if (it.prioritySegment?.name == segment?.name || it.prioritySegment?.parent?.name == segment?.name) {
                                //Also filter for the stores list - showing only if the current store is in the list.
                                var returnItem = true
                                // A null or empty store list keeps the offer. A non-empty list
                                // keeps it only if some entry's name equals the current store's
                                // name. For example, stores [A, B] with current store C drop the
                                // offer.
                                it.store?.let { list ->
                                    var hasStore = false
                                    list.forEach { item ->
                                        if (item.name == store?.name) {
                                            hasStore = true
                                        }
                                    }
                                    if (list.isNotEmpty() && !hasStore) {
                                        returnItem = false
                                    }
                                }
                                returnItem
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }

                if (prioOffers.isNotEmpty()) {
                    adapter.submitList(prioOffers)
                    // Jumps the carousel to position 5000 instead of 0 before the delayed scaling
                    // runs.
                    layoutManager.scrollToPosition(5000)
                    // The header reveal and scaleChildren() run 100 ms later on the main thread,
                    // after the scroll has had a chance to lay out children. The first-time
                    // loading hand-off is also deferred until then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.prioHeaderText.visibility = VISIBLE
                        layoutManager.scaleChildren()
                        if (first) {
                            first = false
                            viewModel.showLoading(false)
                            viewModel.getOfferList()
                        }
                    }, 100)

                } else {
                    if (first) {
                        first = false
                        viewModel.showLoading(false)
                        viewModel.getOfferList()
                    }

                    // Hides the whole pager, not just the header, when no offer matches.
                    this@PrioOfferPagerLayout.visibility = GONE
                }
            }

            // The priority list only needs the success and failure callbacks, so the group
            // callbacks do nothing here.
            override fun onProductGroupsDownloaded(productGroups: java.util.ArrayList<ProductOfferGroup>) {}
            override fun onOffersInProductGroupDownloaded(
                pog: ProductOfferGroup,
                productGroup: ProductGroup,
                index: Int
            ) {
            }

            // A failed download is treated like an empty result, and errorMessage is not used.
            override fun onDataDownloadFailed(errorMessage: String?) {
                if (first) {
                    first = false
                    viewModel.showLoading(false)
                    viewModel.getOfferList()
                }
                this@PrioOfferPagerLayout.visibility = GONE
            }
        })


    }


}
