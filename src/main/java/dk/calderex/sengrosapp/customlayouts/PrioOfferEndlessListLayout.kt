/*
 * Shows priority offers as a horizontal, snapping RecyclerView carousel with optional dot
 * indicators, configured from XML attributes when it is constructed. After construction, a caller
 * must pass setData a view model, which builds the layout manager, asks the view model for the
 * priority list and hides the list until the result arrives. On success the download listener
 * rebuilds the adapter and dots, pads short lists with placeholder products, scrolls to a start
 * position and reveals the list after a short delay. A scroll listener then keeps the highlighted
 * dot in step with the first visible item and sends a scroll tracking event at most once every
 * five seconds. The flags isEndless, first and trackScroll are shared between these callbacks.
 */
package dk.calderex.sengrosapp.customlayouts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.FlexibleOfferEndlessListAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.ProductGroup
import dk.calderex.sengrosapp.data.ProductOffer
import dk.calderex.sengrosapp.data.ProductOfferGroup
import dk.calderex.sengrosapp.databinding.PrioOfferHorizontalListBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.SnapType
import dk.calderex.sengrosapp.managers.FlexibleOfferManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.utils.GravitySnapHelper
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.FlexibleOfferListViewModel
import java.util.ArrayList
import javax.inject.Inject

@Suppress("SENSELESS_COMPARISON")
class PrioOfferEndlessListLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // Injection runs before init, so storeManager is set once any constructor returns.
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)
        init(context, null)
    }

    /**
     * Used when the view is inflated from XML, where attrs can set snapType, layoutType and
     * displayTabDots.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)
        init(context, attrs)
    }

    /**
     * defStyleAttr only reaches the superclass; init reads the attributes with no default style.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)
        init(context, attrs)
    }

    /**
     * Filled in by the Dagger component at the start of every constructor.
     */
    @Inject
    lateinit var storeManager : StoreManager

    /**
     * Inflated in init and attached to this view; it holds prioRecyclerView and the offerDots
     * container.
     */
    lateinit var binding: PrioOfferHorizontalListBinding

    private val prefs = DataPreferences(App.context)

    /**
     * Set in init to NONE when the attribute is missing or names no SnapType.
     */
    private lateinit var snapType: SnapType
    /**
     * The mode actually in use, recomputed on every successful download; it is forced to false for
     * lists of two or fewer offers.
     */
    private var isEndless = false
    /**
     * The XML choice, kept so isEndless can be restored when a later list has more than two
     * offers.
     */
    private var endlessLayout = false
    /**
     * Guards against a second listener, because every download with more than two offers schedules
     * setupScrollListener.
     */
    private var scrollListenerAdded = false
    private var displayTabDots = false
    private lateinit var offerListViewModel: FlexibleOfferListViewModel

    private var snapHelper: LinearSnapHelper? = null
    /**
     * Created in setData; setAdapter and the scroll listener throw if they run before setData.
     */
    internal lateinit var layoutManager: CenterZoomLayoutManager

    /**
     * Ensures the view model's showLoading(false) is called only for the first finished download,
     * whether it succeeds or fails.
     */
    private var first = true

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PrioOfferHorizontalListBinding.inflate(inflater, this, true)

        // With the one-argument constructor attrs is null, so every read below returns its
        // default: no layout type, no snap type and no dots.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PrioOffersLayout, 0, 0)
        val snap = ta.getString(R.styleable.PrioOffersLayout_snapType)
        val endless = ta.getString(R.styleable.PrioOffersLayout_layoutType)
        displayTabDots = ta.getBoolean(R.styleable.PrioOffersLayout_displayTabDots,false)

        // The match ignores case, so "Endless" or "ENDLESS" also enables endless mode.
        if(endless?.lowercase() == ("endless")) {
            //endless
            isEndless = true
            endlessLayout = true
        }
        try {
            // A missing attribute makes valueOf("") throw, as does an unknown name; for example
            // "center" gives CENTER, while "diagonal" falls back to NONE.
            snapType = SnapType.valueOf(snap?.uppercase() ?: "")
        }catch (ignored: Exception){
           snapType = SnapType.NONE
        }
        ta.recycle()
    }

    /**
     * The callback receives true once a non-empty list is shown and false for an empty list or a
     * failed download.
     */
    fun setData(vm: FlexibleOfferListViewModel, callback : (state: Boolean) -> Unit){
        offerListViewModel = vm
        layoutManager = CenterZoomLayoutManager(App.context, RecyclerView.HORIZONTAL, false)
        binding.prioRecyclerView.layoutManager = layoutManager
        binding.prioRecyclerView.isNestedScrollingEnabled = false

        if(!displayTabDots){
            binding.offerDots.visibility = View.GONE
        }

        // Only the CENTER branch stores its helper; a list that already has a snap helper keeps
        // it on a later call.
        if (snapHelper == null && binding.prioRecyclerView.onFlingListener == null) {
            // With FIRST the gravity helper is attached but not stored, so only the recycler's
            // fling listener marks it as present; NONE adds no snapping.
            when(snapType){
                SnapType.FIRST -> GravitySnapHelper(Gravity.START).attachToRecyclerView(binding.prioRecyclerView)
                SnapType.CENTER -> snapHelper = LinearSnapHelper().also {
                    it.attachToRecyclerView(binding.prioRecyclerView)
                }
                else -> {}
            }
        }
        // Stays hidden until the delayed reveal below, so the jump to the start position is not
        // seen.
        binding.prioRecyclerView.visibility = View.INVISIBLE

        offerListViewModel.downloadPrioList(object: FlexibleOfferManager.DataDownloadedListener{

            override fun onDataDownloadedSuccessful(offerList: List<ProductOffer>) {
                // Each branch toggles scrolling 1000 ms later, and only the scrolling branch adds
                // the dot and tracking listener.
                if(offerList.size <= 2){
                    isEndless = false
                    Handler().postDelayed({
                        layoutManager.setScrollEnabled(false)
                    }, 1000)
                } else {
                    isEndless = endlessLayout
                    Handler().postDelayed({
                        layoutManager.setScrollEnabled(true)
                        setupScrollListener()
                    }, 1000)
                }

                // Must follow the isEndless update, because the adapter takes a snapshot of the
                // mode when it is built.
                setAdapter()
                binding.offerDots.removeAllViews()

                // One dot per real offer, with the first one highlighted; the placeholders added
                // below get no dot.
                offerList.forEachIndexed {index, _ ->
                    val view = ImageView(App.context)
                    view.setPadding(0,0, toPx(10),0)
                    if(index == 0) {
                        view.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.ic_vector_black_dot))
                    }else{
                        view.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.ic_vector_dark_dot_alpha))
                    }
                    binding.offerDots.addView(view)
                }

                //Add fake item
                val list = ArrayList(offerList)
                // Pads the list to at least three items: one offer becomes three items with two
                // placeholders, two offers become three, and three or more are left unchanged.
                when (offerList.size) {
                    1 -> {
                        //one item
                        list.add(ProductOffer.Product(
                            "fakeId", null,null,null,null,null,null,null,"","","","","","","","","",
                            null,null))
                        list.add(ProductOffer.Product(
                            "fakeId", null,null,null,null,null,null,null,"","","","","","","","","",
                            null,null))
                    }
                    2 -> {
                        //two items
                        list.add(ProductOffer.Product(
                            "fakeId", null, null, null, null, null, null,null,"","","","","","","","","",
                            null,null))
                    }
                }


                // On an empty list no adapter is attached, the list stays invisible and this
                // branch does not call showLoading.
                if (offerList.isNotEmpty()) {
                    adapter.submitList(list)
                    binding.prioRecyclerView.adapter = adapter

                    // Endless lists start at position 5000, which the dots map back by modulo, for
                    // example to dot 2 with three offers (5000 % 3).
                    if(isEndless) {
                        layoutManager.scrollToPosition(5000)
                    }else{
                        if(snapType == SnapType.CENTER) {
                            layoutManager.scrollToPosition(0)
                        }else{
                            layoutManager.scrollToPosition(1)
                        }
                    }

                    binding.prioRecyclerView.smoothScrollBy(1, 0)

                    // The reveal and the child scaling happen 100 ms later on the main looper,
                    // while the callback below fires at once.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.prioRecyclerView.visibility = View.VISIBLE
                        layoutManager.scaleChildren()

                        if (first) {
                            first = false
                            vm.showLoading(false)
                        }
                    }, 100)
                    callback(true)
                }else{
                    callback(false)
                }
            }

            // A failed download hides the whole layout, not just the list.
            override fun onDataDownloadFailed(errorMessage: String?) {
                callback(false)

                if(first){
                    first = false
                    vm.showLoading(false)
                }
                visibility = View.GONE
            }

            override fun onOffersInProductGroupDownloaded(
                pog: ProductOfferGroup, productGroup: ProductGroup, index: Int
            ) {

            }

            override fun onProductGroupsDownloaded(productGroups: ArrayList<ProductOfferGroup>) {

            }
        })
    }

    /**
     * Builds a new adapter from the current layoutManager, isEndless and view model, so it can
     * only run after setData.
     */
    fun setAdapter() {
        adapter = FlexibleOfferEndlessListAdapter(
            layoutManager,
            isEndless,
            toPx(290),
            toPx(90),
            null,
            offerListViewModel
        )
    }

    private lateinit var adapter : FlexibleOfferEndlessListAdapter

    /**
     * Sets up the onScrollListener for the RecyclerView.
     * Keeps track of Tab Dots.
     */
    private fun setupScrollListener(){
        if (scrollListenerAdded) return
        scrollListenerAdded = true
        binding.prioRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The event fires only when scrolling settles, after which tracking pauses until
                // startTrackScrollDelay resets the flag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && trackScroll) {
                    trackScroll = false
                    TrackingManager.track(TrackEvent.priorityOffersScrolled, ScreenTracking.home)
                    startTrackScrollDelay()
                }

                // The dot index is compared with the first visible adapter position, wrapped to
                // the dot count in endless mode.
                val dotCount = binding.offerDots.childCount
                // In endless mode with four dots, a first visible position of 5002 highlights dot
                // 2; in linear mode a position past the last dot highlights none.
                val position = layoutManager.findFirstVisibleItemPosition().let {
                    if (isEndless && dotCount > 0) it % dotCount else it
                }
                binding.offerDots.children.forEachIndexed { i, view ->
                    val dot = view as ImageView
                    if (i == position) {
                        dot.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.ic_vector_black_dot))
                    } else {
                        dot.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.ic_vector_dark_dot_alpha))
                    }
                }
            }
        })
    }

    /**
     * Cleared after each tracked scroll and set again 5000 ms later.
     */
    internal var trackScroll = true

    /**
     * Posts on the view's own handler, so cancelHandler removes a pending reset and trackScroll
     * can then stay false.
     */
    internal fun startTrackScrollDelay(){
        handler.postDelayed({
            trackScroll = true
        }, 5000)
    }

    /**
     * Removes only what was posted on this view's handler; the 1000 ms and 100 ms posts from
     * setData use separate Handler instances and still run.
     */
    fun cancelHandler(){
        if(handler != null) {
            handler.removeCallbacksAndMessages(null)
        }
    }
}
