/*
 * Shows the menu screen with the app version and links to other screens. onCreateView inflates the
 * layout, shows the main navigation tabs and writes the version name and code. onActivityCreated
 * gets the MenuViewModel, binds it and wires each menu entry to a navigation action. onResume
 * tracks the screen and sets isAtTopLevel to true, and onStop sets it back to false.
 */
package dk.calderex.sengrosapp.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.NavigationGraphDirections
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.WebDetails
import dk.calderex.sengrosapp.databinding.FragmentMenuLayoutBinding
import dk.calderex.sengrosapp.managers.NavigationPageManager
import dk.calderex.sengrosapp.viewmodels.MenuViewModel

class MenuFragment : Fragment() {

    private lateinit var viewModel: MenuViewModel

    lateinit var binding: FragmentMenuLayoutBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuLayoutBinding.inflate(inflater, container, false)
        (this.activity as MainActivity?)?.showMainNavigationTabs(true)
        // A NameNotFoundException only prints the stack trace and leaves the version text as laid
        // out; with a null context, pInfo is null and both values print as null.
        try {
            val pInfo =
                context?.packageManager?.getPackageInfo(requireActivity().packageName, 0)
            val version = pInfo?.versionName
            val verCode = pInfo?.versionCode
            binding.appVersionInfo.text = "DGFS Butik - $version ($verCode)"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return binding.root
    }

    override fun onStop() {
        NavigationPageManager.isAtTopLevel = false
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // binding was assigned in onCreateView, which runs before onActivityCreated, so it can be
        // used here.
        viewModel = ViewModelProviders.of(this).get(MenuViewModel::class.java)

        binding.viewModel = viewModel

        binding.profileCard.setOnClickListener { view: View ->
            val direction = MenuFragmentDirections.navigateToSettings(false)
            view.findNavController().navigate(direction)
        }

        binding.inspirationMenuItem?.menuItemLayout?.setOnClickListener { view: View ->
            view.findNavController().navigate(R.id.navigation_inspiration)
        }

        binding.newsMenuItem.menuItemLayout.setOnClickListener { view: View ->
            view.findNavController().navigate(R.id.navigation_news)
        }

        binding.findStoreMenuItem.menuItemLayout.setOnClickListener { view: View ->
            view.findNavController().navigate(R.id.navigation_stores)
        }

        // The contact screen is tracked at the click, and then the web screen opens with the
        // contact title and the URL from resources.
        binding.contactMenuItem.menuItemLayout.setOnClickListener { view: View ->
            TrackingManager.trackScreen(ScreenTracking.contact)
            val url = getString(R.string.contact_url)
            val direction =
                NavigationGraphDirections.globalNavigateToWeb(
                    WebDetails(
                        getString(
                            R.string.contact
                        ),
                        url
                    )
                )
            view.findNavController().navigate(direction)
        }
    }


    /**
     * Pairs with onStop, so the flag is true only while this screen is between resume and stop.
     */
    override fun onResume() {
        super.onResume()
        TrackingManager.trackScreen(ScreenTracking.more)
        NavigationPageManager.isAtTopLevel = true
    }

}
