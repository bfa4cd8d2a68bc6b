/*
 * Shows a two-column grid of offer papers plus an optional product catalogue tile, and can open
 * one offer paper by itself when created with a guid argument. onCreate injects the offer paper
 * manager and creates the view model, and onCreateView inflates the binding, asks the view model
 * for the catalogue and sets up the grid. onResume reads any pending guid and requests the offer
 * paper list. On success, or on a failure while no adapter exists yet, it builds the adapter,
 * restores the saved scroll position after a delay and then calls navigateToOfferPaper. Clicks on
 * a grid item or on the catalogue tile both go through the view model's navigateToOfferPaper with
 * the root view.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.OfferPaperListAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.SengrosOfferPaper
import dk.calderex.sengrosapp.databinding.FragmentOfferPaperListBinding
import dk.calderex.sengrosapp.di.DaggerOfferPaperViewModelComponent
import dk.calderex.sengrosapp.di.OfferPaperComponent
import dk.calderex.sengrosapp.managers.NavigationPageManager
import dk.calderex.sengrosapp.managers.OfferPaperManager
import dk.calderex.sengrosapp.utils.GridSpacingItemDecoration
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.InspirationViewModel
import java.util.UUID
import javax.inject.Inject

class InspirationFragment : Fragment(), OfferPaperListAdapter.OfferPaperListAdapterListener {

    private var recyclerView: RecyclerView? = null
    private var inspirationViewModel: InspirationViewModel? = null

    companion object {
        /**
         * Argument key under which newInstance stores the guid of the offer paper to open;
         * navigateToOfferPaper removes it after the first attempt.
         */
        const val NAVIGATE_TO_OFFERPAPER = "navigate_to_offerpaper"
        @JvmStatic
        fun newInstance(navigateArg: String? = null): InspirationFragment = InspirationFragment().apply {
            val args = Bundle()

            // With a null argument the bundle stays empty, so onResume never sets offerPaperGuid
            // and no automatic navigation happens.
            navigateArg?.let {
                args.putString(NAVIGATE_TO_OFFERPAPER, it)
            }

            arguments = args
        }
    }


    private var mAdapter: OfferPaperListAdapter? = null

    private var listener: OnListFragmentInteractionListener? = null

    private var mLifecycleRegistry: LifecycleRegistry? = null

    private var offerPaperGuid: String? = null

    /**
     * Starts false and is compared with == false, so navigateToOfferPaper acts at most once for
     * this instance, which retainInstance keeps across configuration changes.
     */
    private var navigatedToOfferPaper: Boolean? = false

    @Inject
    lateinit var offerPaperManager: OfferPaperManager

    /**
     * Adapter callback; it needs binding, so it only works after onCreateView has run.
     */
    override fun onOfferPaperClicked(offerPaper: SengrosOfferPaper) {
        inspirationViewModel?.navigateToOfferPaper(binding.root, offerPaper)
    }

    private fun initRecyclerView() {
        this.recyclerView = binding.recyclerView
        this.recyclerView?.layoutManager = GridLayoutManager(context, 2)
        // The span count given to the decoration must stay equal to the layout manager's span
        // count of 2, or spacing will not line up with the columns.
        this.recyclerView?.addItemDecoration(GridSpacingItemDecoration(2, 5.toPx(), true))

        this.recyclerView?.itemAnimator = DefaultItemAnimator()
    }

    // in Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component: OfferPaperComponent? = App.offerPaperComponent

        // Fills the lateinit offerPaperManager; onResume reads it, so this injection has to happen
        // before the fragment resumes.
        DaggerOfferPaperViewModelComponent.builder()
                .offerPaperComponent(component)
                .build().apply {
                    inject(this@InspirationFragment)
                }
        // Keeps this instance, and with it the view model's saved scroll value and the
        // navigatedToOfferPaper flag, across configuration changes.
        retainInstance = true
        this.inspirationViewModel = InspirationViewModel()
        // The registry is moved to CREATED here, STARTED in onStart and DESTROYED in onDestroy.
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry?.markState(Lifecycle.State.CREATED)
    }

    // in Fragment
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfferPaperListBinding.inflate(inflater, container, false)

        binding.productCatalogueGrid.titleTextview.text = getString(R.string.product_catalogue)

        // A non-null title shows both the catalogue tile and its header, and a null title hides
        // both with GONE so they take no space.
        inspirationViewModel?.getProductCatalogue { productCatalogueTitle, productCatalogueImageUrl ->
            if(productCatalogueTitle != null) {
                binding.productCatalogueGridLayout.visibility = View.VISIBLE
                binding.productCatalogueHeader.gridItemFrame.visibility = View.VISIBLE



                // The override uses the thumbnail's width at this moment and a height of 245
                // converted with toPx.
                Glide.with(App.context).load(productCatalogueImageUrl).apply(RequestOptions().override(binding.productCatalogueGrid.thumbnail.width, 245.toPx())).into(binding.productCatalogueGrid.thumbnail)
                binding.productCatalogueGridLayout.setOnClickListener {

                    val analyticsCatalogueEvent = hashMapOf<String, String?>()
                    // The value named productCatalogueTitle goes under the "url" key, while the
                    // "catalogue_title" key gets the string resource.
                    analyticsCatalogueEvent["url"] = productCatalogueTitle
                    analyticsCatalogueEvent["source"] = "inspiration"
                    analyticsCatalogueEvent["catalogue_title"] = getString(R.string.product_catalogue)
                    TrackingManager.trackExponeaEvent(analyticsCatalogueEvent, "catalogue_selected")

                    // The catalogue is not in the manager's list, so a SengrosOfferPaper is built
                    // on the spot: a random UUID as guid, the catalogue string,
                    // productCatalogueTitle in the fourth position and empty strings elsewhere.
                    inspirationViewModel?.navigateToOfferPaper(binding.root, SengrosOfferPaper(UUID.randomUUID().toString(), getString(R.string.product_catalogue), "", productCatalogueTitle, "", "", "", ""))

                }
            } else {
                binding.productCatalogueGridLayout.visibility = View.GONE
                binding.productCatalogueHeader.gridItemFrame.visibility = View.GONE
            }
        }


        initRecyclerView()
        return binding.root
    }

    override fun onResume() {

        // Stays true only while resumed; onPause sets it back to false.
        NavigationPageManager.isAtTopLevel = true
        TrackingManager.trackScreen(ScreenTracking.inspiration)

        (activity as MainActivity?)?.hideMainNavigationTabs(true)

        // Read on every resume while the key exists; because navigateToOfferPaper removes the key,
        // later resumes keep the old guid, but the flag blocks a second navigation.
        if (arguments?.containsKey(NAVIGATE_TO_OFFERPAPER) == true) {
            offerPaperGuid = arguments?.getString(NAVIGATE_TO_OFFERPAPER)
        }

        // Each scroll stores the current Y offset in the view model, and the delayed
        // smoothScrollTo reads it back after the list reloads.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (isAdded) {
                inspirationViewModel?.scroll = scrollY
            }
        })

        // Registered on every resume, so the list is requested again each time the screen comes
        // back.
        offerPaperManager.getOfferPaperList(object : OfferPaperManager.DataDownloadedListener {
            override fun onStoreDataDownloadedSuccesful(offerPaperList: List<SengrosOfferPaper>) {
                if (isAdded) {
                    // Uses the manager's stored list instead of the callback parameter, and builds
                    // a new adapter on every success.
                    if (offerPaperManager.offerPaperList != null) {
                        mAdapter = OfferPaperListAdapter(offerPaperManager.offerPaperList ?: arrayListOf(), this@InspirationFragment)
                        mAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
                        recyclerView?.adapter = mAdapter
                        // Runs 1000 ms after the adapter is set, and checks isAdded again because
                        // the fragment may have been removed in between; with no view model it
                        // scrolls to 0.
                        Handler().postDelayed({
                                                  if (isAdded) {
                                                      binding.scrollView.smoothScrollTo(0, inspirationViewModel?.scroll
                                                                                        ?: 0)
                                                  }
                                              }, 1000)
                    }
                    // Called even when the stored list is null; then the lookup finds nothing, yet
                    // the flag is still set, so a guid passed in is never opened on a later
                    // success.
                    navigateToOfferPaper()
                }
            }

            override fun onDataDownloadFailed(errorMessage: String) {
                if (isAdded) {
                    // On failure an adapter is built only if none exists yet, from whatever list
                    // the manager still holds or an empty one; navigation is tried only in that
                    // branch.
                    if (mAdapter == null) {
                        mAdapter = OfferPaperListAdapter(offerPaperManager.offerPaperList ?: arrayListOf(), this@InspirationFragment)
                        mAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
                        recyclerView?.adapter = mAdapter

                        Handler().postDelayed({
                                                  if (isAdded) {
                                                      binding.scrollView.smoothScrollTo(0, inspirationViewModel?.scroll
                                                                                        ?: 0)
                                                  }
                                              }, 1000)
                        navigateToOfferPaper()
                    }
                }
            }

        })

        super.onResume()
    }

    private fun navigateToOfferPaper() {
        // For example, with guid "a" and a list holding an item whose guid is "a", the first call
        // sets the flag, removes the argument and opens that item, and every later call does
        // nothing.
        if (offerPaperGuid != null && navigatedToOfferPaper == false) {
            navigatedToOfferPaper = true
            var navigateToOfferPaper = offerPaperManager.offerPaperList?.firstOrNull { offerPaperGuid == it.guid }
            arguments?.remove(NAVIGATE_TO_OFFERPAPER)
            if (navigateToOfferPaper != null) {
                inspirationViewModel?.navigateToOfferPaper(binding.root, navigateToOfferPaper)
            }
        }
    }

    override fun onPause() {
        NavigationPageManager.isAtTopLevel = false
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener or attaching throws; the reference is kept
        // until onDetach clears it.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * Scales dp by the display density and rounds to the nearest int, so 5 dp at density 2.0 gives
     * 10 px.
     */
    private fun dpToPx(dp: Int): Int {
        val r = resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        )
        return Math.round(px)
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
    }
    /**
     * Assigned in onCreateView; onResume, the click handlers and navigateToOfferPaper all read it
     * and need that assignment first.
     */
    lateinit var binding: FragmentOfferPaperListBinding
}
