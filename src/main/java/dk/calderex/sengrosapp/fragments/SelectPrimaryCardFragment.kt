/*
 * Lets the user choose which membership card becomes primary. onCreate injects memberCardManager
 * through Dagger. onCreateView binds a SelectPrimaryCardViewModel shared across the activity and
 * starts observing its events. onViewCreated then inflates one row per customer card, with each
 * row bound to both its own PrimaryCardItem and the shared view model. On a CLOSE event the screen
 * just goes back; any other event makes the card at the view model's active index primary, and the
 * callback clears loading, shows the tabs again and navigates back.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.CustomerCard
import dk.calderex.sengrosapp.databinding.FragmentSelectPrimaryCardBinding
import dk.calderex.sengrosapp.databinding.PrimaryCardItemBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.managers.MembershipCardManager
import dk.calderex.sengrosapp.managers.NavigationPageManager
import dk.calderex.sengrosapp.viewmodels.PrimaryCardEvents
import dk.calderex.sengrosapp.viewmodels.PrimaryCardItem
import dk.calderex.sengrosapp.viewmodels.SelectPrimaryCardViewModel
import javax.inject.Inject

class SelectPrimaryCardFragment : Fragment() {
    private var binding: FragmentSelectPrimaryCardBinding? = null
    /**
     * Obtained from the activity's ViewModelProvider, so all card rows and this fragment see the
     * same instance and active index.
     */
    var viewModel: SelectPrimaryCardViewModel? = null
    private var cardItems: List<CustomerCard>? = null

    @Inject
    lateinit var memberCardManager: MembershipCardManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingManager.trackScreen(ScreenTracking.selectPreferred)
        // Injection has to finish here, before onViewCreated reads the lateinit memberCardManager,
        // which would otherwise throw.
        val storeComponent = DaggerStoreViewModelComponent.builder()
            .storeComponent(App.storeComponent).build()
        storeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectPrimaryCardBinding.inflate(layoutInflater, container, false)

        viewModel =
            ViewModelProvider(requireActivity()).get(SelectPrimaryCardViewModel::class.java)

        binding?.viewModel = viewModel

        setupViewModelListener()

        return binding!!.root
    }

    private fun setupViewModelListener() {
        val data: LiveData<PrimaryCardEvents>? = viewModel?.retrievePrimaryCardEventObservable()
        data?.observe(viewLifecycleOwner, Observer { events: PrimaryCardEvents? ->
            if ((data.value == PrimaryCardEvents.CLOSE)) {
                activity?.onBackPressed()
            } else {
                // The active index selects the card by position: an index of 2 picks the third
                // card, and a null index falls back to 0.
                val activeIndex = viewModel?.getActiveItem()?.get()
                val cardItem = cardItems?.get(activeIndex ?: 0)
                // cardItems stays null until onViewCreated has loaded it, in which case no card is
                // set.
                if (cardItem != null) {
                    // The callback ignores its three arguments and returns an empty string to
                    // match the callback's return type.
                    memberCardManager.setCardPrimary(cardItem) { _, _, _ ->
                        viewModel?.isLoading?.set(false)
                        (activity as? MainActivity)?.showMainNavigationTabs(true)
                        activity?.onBackPressed()
                        ""
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardItems = memberCardManager.getCustomerCardList()
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Counts rows so that each PrimaryCardItem carries its position in cardItems, the same
        // position the observer later uses to look the card up; cards A and B get 0 and 1.
        var index = 0
        cardItems?.forEach {
            val item = PrimaryCardItem(it.name, it.cardNo, index, -1)
            val binding: PrimaryCardItemBinding =
                PrimaryCardItemBinding.inflate(inflater, this.binding?.root as ViewGroup, false)
            binding.viewModel = item
            binding.sharedViewModel = viewModel
            this.binding?.cardItemsContainer?.addView(binding.root)
            index++
        }
    }

    override fun onResume() {
        // Runs on every resume, and the tabs come back only from the setCardPrimary callback.
        NavigationPageManager.isAtTopLevel = false
        (activity as MainActivity).hideMainNavigationTabs(true)
        super.onResume()
    }
}
