/*
 * Shows a news list in a RecyclerView, with a spinner of store names above it, and keeps its
 * NewsViewModel on the injected ViewModelBackstack so that a later view reuses the same instance.
 * onCreate must run first: it injects dependencies and builds the spinner adapter that
 * onCreateView then uses. On the first view creation, the fragment registers ViewUpdateBinding
 * callbacks. updateView refreshes the list, the spinner and the loader, and finalUpdate scrolls to
 * an item opened from a notification or shows a dialog. onDestroy empties the news held by both
 * the view model and the manager.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.NewsAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.databinding.FragmentNewsListBinding
import dk.calderex.sengrosapp.di.DaggerNewsViewModelComponent
import dk.calderex.sengrosapp.listeners.ViewUpdateBinding
import dk.calderex.sengrosapp.managers.NewsManager
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.utils.GridSpacingItemDecoration
import dk.calderex.sengrosapp.utils.toPx
import dk.calderex.sengrosapp.viewmodels.NewsViewModel
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject

class NewsFragment : Fragment(), BaseFragment {

    /**
     * Replaced in each onCreateView; the callbacks read it when they run, so they always reach the
     * current view.
     */
    lateinit var binding: FragmentNewsListBinding

    /**
     * Its viewModelBackstack is where the shared NewsViewModel is looked up and registered.
     */
    @Inject
    lateinit var fragmentNavigaton: ViewModelBackstack

    private lateinit var newsViewModel: NewsViewModel

    private var listener: OnListFragmentInteractionListener? = null
    /**
     * Separate registry moved by hand to CREATED, STARTED and DESTROYED in onCreate, onStart and
     * onDestroy.
     */
    private var mLifecycleRegistry: LifecycleRegistry? = null

    private var recyclerView: RecyclerView? = null
    private var mAdapter: NewsAdapter? = null

    @Inject
    lateinit var newsManager: NewsManager

    /**
     * Created once in onCreate and refilled in place, so it outlives view recreation.
     */
    private lateinit var storeNameAdapter: ArrayAdapter<CharSequence>

    private fun initRecyclerView() {
        recyclerView = binding!!.recyclerView
        // Tablets get two staggered columns and phones get one; the spacing of 15 goes through
        // toPx, with edges included.
        val spanCount = if (resources.getBoolean(R.bool.isTablet)) 2 else 1
        recyclerView?.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        recyclerView?.addItemDecoration(GridSpacingItemDecoration(spanCount, 15.toPx(), true))
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.isNestedScrollingEnabled = false

        mAdapter = NewsAdapter(newsViewModel)
        // ALLOW lets the RecyclerView restore its scroll state as soon as this adapter is
        // attached.
        mAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        recyclerView?.adapter = mAdapter
    }

    private fun initSpinner() {
        val storeNameList = newsViewModel.storeNameList
        // With zero or one store names, the row is hidden and the adapter keeps its old contents;
        // with two or more, the contents are replaced.
        if (storeNameList.size <= 1) {
            binding.newsSelectionLayout.visibility = View.GONE
        } else {
            binding.newsSelectionLayout.visibility = View.VISIBLE
            storeNameAdapter.clear()
            storeNameAdapter.addAll(storeNameList)
        }
        binding.newsSelectSpinner.adapter = storeNameAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the instance across configuration changes, so newsViewModel may already be set
        // when onCreateView runs again.
        retainInstance = true
        (activity as? MainActivity)?.hideMainNavigationTabs(false)
        // Must run before onCreateView, which reads fragmentNavigaton.
        DaggerNewsViewModelComponent.builder().newsComponent(App.newsComponent).build().inject(this)

        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry!!.markState(Lifecycle.State.CREATED)

        // Starts empty and is filled from newsViewModel.storeNameList later.
        storeNameAdapter = ArrayAdapter(requireActivity().applicationContext, R.layout.spinner_text, ArrayList())
        storeNameAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsListBinding.inflate(inflater, container, false)

        // A fresh item with a random key is built every time, but it is added only when no
        // NewsViewModel is on the backstack.
        val key = UUID.randomUUID().toString()
        val defaultValue = ViewModelBackstackItem(key, NewsViewModel(), true)
        // The first NewsViewModel entry wins if there are several.
        val viewModelBackstackItem = fragmentNavigaton.viewModelBackstack.firstOrNull { it.viewModel is NewsViewModel }
        var viewModel = viewModelBackstackItem?.viewModel as? NewsViewModel
        if (viewModel == null) {
            viewModel = defaultValue.viewModel as NewsViewModel
            fragmentNavigaton.viewModelBackstack.add(defaultValue)
        }

        // On a retained fragment's new view, the data is already loaded, so the loader is hidden
        // and no update is requested.
        if (this::newsViewModel.isInitialized) {
            newsViewModel = viewModel
            binding.loaderAnimationView.visibility = View.GONE
        } else {
            newsViewModel = viewModel
            // Registers the callbacks and starts the news update only on the first view creation.
            newsViewModel.setViewUpdateBindingAndUpdateNews(object : ViewUpdateBinding {
                override fun finalUpdate() {
                    // A result of 0 or more is the position to scroll to; CONTENT_NOT_AVAILABLE
                    // shows a dialog; any other negative value does nothing.
                    val ifFound = newsViewModel.ifFromNotificationNavigateToNewsDetails(binding.recyclerView)
                    if (ifFound >= 0) {
                        recyclerView?.smoothScrollToPosition(ifFound)
                    } else if (ifFound == NotificationMessageManager.CONTENT_NOT_AVAILABLE) {
                        if (activity is MainActivity) {
                            (activity as MainActivity).showContentNotAvailableDialog()
                        }
                    }
                }

                override fun updateView(refresh: Boolean) {
                    mAdapter?.notifyDataSetChanged()
                    val storeNameList = newsViewModel.storeNameList
                    if (storeNameList.size <= 1) {
                        binding.newsSelectionLayout.visibility = View.GONE
                    } else {
                        binding.newsSelectionLayout.visibility = View.VISIBLE
                    }
                    // Unlike initSpinner, this refills the adapter even when the row is hidden.
                    storeNameAdapter.clear()
                    storeNameAdapter.addAll(newsViewModel.storeNameList)
                    storeNameAdapter.notifyDataSetChanged()
                    binding.loaderAnimationView.visibility = View.GONE
                }
            })
        }

        binding.viewModel = newsViewModel
        initRecyclerView()

        initSpinner()

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        TrackingManager.trackScreen(ScreenTracking.news)
    }

    override fun onDestroy() {
        // Clears both lists so that a view model reused from the backstack starts without stale
        // news.
        newsViewModel.newsList = ArrayList()
        newsViewModel.newsManager.newsList?.clear()
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the interface, or attaching throws a RuntimeException.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context!!.toString() + " must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
    }

}
