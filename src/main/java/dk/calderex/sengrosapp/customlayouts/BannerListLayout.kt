/*
 * Shows offers in a horizontally scrolling list with an optional row of position dots. Each
 * constructor injects dependencies and then reads three styleable attributes: whether dots are
 * shown, an "endless" style and a snap type. setData must run before any other member that uses
 * layoutManager or adapter. It sets up the layout manager and snap helper, hides the list and asks
 * the view model to download the offers. The download callback builds the adapter and the dots,
 * pads short lists, picks a start position and reveals the list after a short delay. For more than
 * two offers it also adds a scroll listener that records a tracking event at most once per
 * five-second window and moves the highlighted dot.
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
import javax.inject.Inject

class BannerListLayout: ConstraintLayout {

    /**
     * The effective endless mode for the current data, reset on each successful download: false
     * for two or fewer offers, otherwise copied from endlessLayout.
     */
    private var isEndless: Boolean = false
    /**
     * Holds the XML style choice, so isEndless can be restored after a short list has turned it
     * off.
     */
    private var endlessLayout: Boolean = false
    /**
     * Kept so that a later download can remove the previous listener before adding a new one,
     * which leaves a single listener on the list.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var displayTabDots: Boolean = false
    private lateinit var snapType: SnapType
    private var snapHelper: LinearSnapHelper? = null
    private lateinit var adapter: FlexibleOfferEndlessListAdapter
    private lateinit var offerListViewModel: FlexibleOfferListViewModel
    lateinit var layoutManager: CenterZoomLayoutManager
    lateinit var binding: PrioOfferHorizontalListBinding
    private val prefs = DataPreferences(App.context)
    /**
     * Ensures showLoading(false) is called only once, on whichever download outcome arrives first.
     */
    private var first = true
    /**
     * Gate for scroll tracking: cleared when an event is sent and set back to true by
     * startTrackScrollDelay after 5000 ms.
     */
    var trackScroll: Boolean = true

    @Inject lateinit var storeManager: StoreManager

    constructor(context: Context): super(context) {
        // Every constructor injects first and then calls init; the one-argument constructor passes
        // null attrs, so each attribute falls back to its default.
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)
        init(context, null)
    }
    constructor(context: Context,attrs: AttributeSet): super(context, attrs) {
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        DaggerStoreViewModelComponent.builder().storeComponent(App.storeComponent).build().inject(this)
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        //set binding
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PrioOfferHorizontalListBinding.inflate(inflater, this, true)
        //read the attrs
        val a = context.obtainStyledAttributes(attrs, R.styleable.PrioOffersLayout, 0, 0)
        // The attributes are read by position within R.styleable.PrioOffersLayout: 0 is the dots
        // flag, 1 is the style and 2 is the snap type.
        val snapType = a.getString(2)
        val style = a.getString(1)
        displayTabDots = a.getBoolean(0, false)
        if (style?.lowercase() == "endless") {
            isEndless = true
            endlessLayout = true
        }
        // The name is upper-cased before lookup, so "center" maps to SnapType.CENTER; a missing
        // name, or one matching no constant, makes enumValueOf throw, and NONE is used instead.
        this.snapType = try {
            enumValueOf(snapType?.uppercase() ?: "")
        } catch (e: Exception) {
            SnapType.NONE
        }
        a.recycle()
    }

    fun setData(
        viewModel: FlexibleOfferListViewModel,
        height: Int,
        width: Int,
        onDataLoaded: (Boolean) -> Unit
    ) {
        offerListViewModel = viewModel
        // A new layout manager is created on each call and replaces the previous one on the
        // RecyclerView.
        layoutManager = CenterZoomLayoutManager(App.context, RecyclerView.HORIZONTAL, false)
        binding.prioRecyclerView.layoutManager = layoutManager
        binding.prioRecyclerView.isNestedScrollingEnabled = false
        if(!displayTabDots) binding.offerDots.visibility = View.GONE
        // The guard stops setData calls after the first from attaching a second snap helper.
        if(snapHelper==null && binding.prioRecyclerView.onFlingListener == null){
            // The FIRST helper is not stored in snapHelper, so for it only the onFlingListener
            // check can stop a second attach; NONE attaches nothing.
            when (snapType) {
                SnapType.FIRST ->{
                    val gravitySnapHelper = GravitySnapHelper(Gravity.START)
                    gravitySnapHelper.attachToRecyclerView(binding.prioRecyclerView)
                }
                SnapType.CENTER -> {
                    snapHelper = LinearSnapHelper().apply {
                        attachToRecyclerView(binding.prioRecyclerView)
                    }
                }
                else -> {}
            }
        }

        // The list stays invisible until the 100 ms delayed post in the success callback shows it,
        // or for good if the download fails.
        binding.prioRecyclerView.visibility = View.INVISIBLE
        val callback = object : FlexibleOfferManager.DataDownloadedListener {
            private fun setupScrollListener() {
                scrollListener?.let { binding.prioRecyclerView.removeOnScrollListener(it) }
                binding.prioRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Tracking fires only when a scroll settles to idle. Clearing trackScroll
                        // and re-arming it after 5000 ms sends at most one event per five-second
                        // window.
                        if(newState == RecyclerView.SCROLL_STATE_IDLE){
                            if(trackScroll) {
                                trackScroll = false
                                TrackingManager.track(
                                    TrackEvent.priorityOffersScrolled,
                                    ScreenTracking.home
                                )
                                startTrackScrollDelay()
                            }
                        }
                        // The dot whose index equals the first visible position, wrapped to the
                        // dot count in endless mode, is drawn black and every other dot is dimmed.
                        val dotCount = binding.offerDots.childCount
                        // For example, with 4 offers in endless mode, first visible position 5003
                        // gives 5003 % 4 = 3, so the fourth dot is highlighted.
                        val position = layoutManager.findFirstVisibleItemPosition().let {
                            if (isEndless && dotCount > 0) it % dotCount else it
                        }
                        var index = 0
                        for (dot in binding.offerDots.children) {
                            // The cast relies on every child of offerDots being an ImageView, like
                            // the dots added in onDataDownloadedSuccessful.
                            val imageView = dot as ImageView
                            if (index == position) {
                                imageView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        App.context, R.drawable.ic_vector_black_dot
                                    )
                                )
                            } else {
                                imageView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        App.context, R.drawable.ic_vector_dark_dot_alpha
                                    )
                                )
                            }
                            index++
                        }
                    }
                }.also { scrollListener = it })
            }

            override fun onDataDownloadedSuccessful(offerList: List<ProductOffer>) {
                // Two or fewer offers switch endless mode off and disable scrolling after 1 s, and
                // no scroll listener is added. Longer lists restore endless mode and enable
                // scrolling and the listener after the same delay.
                if (offerList.size <= 2) {
                    isEndless = false
                    Handler().postDelayed({
                        layoutManager.setScrollEnabled(false)
                    }, 1000)
                } else {
                    isEndless = endlessLayout
                    Handler().postDelayed({
                        layoutManager.setScrollEnabled(true)
                        this.setupScrollListener()
                    }, 1000)
                }
                // This call must come after isEndless is set, so that the adapter receives the
                // effective mode for this list.
                setAdapter(height,width)
                binding.offerDots.removeAllViews()
                // One dot is created per real offer, with the first highlighted; placeholder items
                // added below get no dot.
                offerList.forEachIndexed { index, element ->
                    val b = ImageView(App.context)
                    b.setPadding(0, 0, 10.toPx(), 0)
                    if (index == 0) {
                        b.setImageDrawable(
                            ContextCompat.getDrawable(
                                App.context, R.drawable.ic_vector_black_dot
                            )
                        )
                    } else {
                        b.setImageDrawable(
                            ContextCompat.getDrawable(
                                App.context, R.drawable.ic_vector_dark_dot_alpha
                            )
                        )
                    }
                    binding.offerDots.addView(b)
                }
                // pad short lists with placeholder items
                val list = offerList.toMutableList()
                // Example: 1 offer becomes 3 items and 2 offers become 3 items, while 0 or 3 and
                // more are left as they are, so any non-empty list shown has at least three items.
                when (offerList.size) {
                    1 -> {
                        list.add(
                            ProductOffer.Product(
                                "fakeId", null, null, null, null, null, null, null,
                                "", "", "", "", "", "", "", "", "", null, null
                            )
                        )
                        list.add(
                            ProductOffer.Product(
                                "fakeId", null, null, null, null, null, null, null,
                                "", "", "", "", "", "", "", "", "", null, null
                            )
                        )
                    }
                    2 -> {
                        list.add(
                            ProductOffer.Product(
                                "fakeId", null, null, null, null, null, null, null,
                                "", "", "", "", "", "", "", "", "", null, null
                            )
                        )
                    }
                }
                // An empty list sets no adapter, hides the loading state once and reports false.
                if (list.isNotEmpty()) {
                    adapter.submitList(list)
                    binding.prioRecyclerView.adapter = adapter
                    if (isEndless) {
                        // Endless mode starts at position 5000; once scrolling settles, the
                        // highlighted dot is that position modulo the dot count, e.g. with 4
                        // offers 5000 % 4 = 0.
                        layoutManager.scrollToPosition(5000)
                    } else {
                        // In non-endless mode, CENTER snapping starts at position 0 and every
                        // other snap type starts at 1.
                        if(snapType == SnapType.CENTER){
                            layoutManager.scrollToPosition(0)
                        }
                        else{
                            layoutManager.scrollToPosition(1)
                        }
                    }

                    binding.prioRecyclerView.smoothScrollBy(
                        1, 0
                    )

                    val h = Handler(Looper.getMainLooper())
                    // After 100 ms the list is made visible and scaleChildren is applied; the
                    // loading state is hidden only on the first load.
                    h.postDelayed({
                        binding.prioRecyclerView.visibility = View.VISIBLE
                        layoutManager.scaleChildren()
                        if (first) {
                            first = false
                            viewModel.showLoading(false)
                        }
                    }, 100)

                    // onDataLoaded(true) is reported at once, before the delayed reveal runs.
                    onDataLoaded(true)
                } else {
                    if (first) {
                        first = false
                        viewModel.showLoading(false)
                    }
                    onDataLoaded(false)
                }

            }

            // The remaining listener methods are empty, because this callback only acts on the
            // priority list results.
            override fun onProductGroupsDownloaded(productGroups: ArrayList<ProductOfferGroup>) {
            }

            override fun onOffersInProductGroupDownloaded(
                pog: ProductOfferGroup,
                productGroup: ProductGroup,
                index: Int
            ) {
            }

            // A failed download reports false, hides the loading state once and hides the whole
            // layout; nothing in this class makes it visible again.
            override fun onDataDownloadFailed(errorMessage: String?) {
                onDataLoaded(false)

                if (first) {
                    first = false
                    viewModel.showLoading(false)
                }

                visibility = View.GONE
            }

        }
        viewModel.downloadPrioList(callback)
    }

    internal fun startTrackScrollDelay() {
        // Uses the View's own handler to re-arm trackScroll 5000 ms after a tracked scroll.
        handler.postDelayed({
            trackScroll = true
        },5000)
    }

    /**
     * Reads layoutManager and offerListViewModel, so it can only run after setData has assigned
     * both; each call replaces the adapter.
     */
    fun setAdapter(height:Int,width: Int) {
        adapter = FlexibleOfferEndlessListAdapter(layoutManager, isEndless,height,width,null, offerListViewModel)
    }

    fun cancelHandler() {
        // Clears only messages posted through the view's own handler, such as the re-arm from
        // startTrackScrollDelay. The delays posted through the separate Handler objects in the
        // download callback are not affected, and the safe call does nothing while the view has no
        // handler.
        handler?.removeCallbacksAndMessages(null)
    }
}
