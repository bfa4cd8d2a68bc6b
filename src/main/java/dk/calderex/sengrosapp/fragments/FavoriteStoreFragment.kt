/*
 * Lets the user pick a favorite store from the list held by MainActivity's storeManager.
 * setupStoreList builds the rows once per view: the selected store first, then every other store,
 * with one fixed store name moved to the end. A tap reaches onSettingsItemClicked. After a
 * one-second delay it asks storeManager to switch stores, then either tracks the change and goes
 * back, or shows an error sheet. storeManager is set in setupStoreList and reused by the click
 * handler, so rows must be built before any tap.
 */
package dk.calderex.sengrosapp.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.SettingsAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.databinding.FragmentFavoriteStoreBinding
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.utils.TaskHandler
import dk.calderex.sengrosapp.viewmodels.SettingsItemModel

class FavoriteStoreFragment : Fragment(), SettingsItemModel.SettingsItemCallBack, BottomSheetDialog.BottomSheetDialogListener {
    /**
     * Nullable, so every view access goes through ?.
     */
    private var binding: FragmentFavoriteStoreBinding? = null
    private var storeManager: StoreManager? = null
    /**
     * One adapter per fragment instance; rows are added to it each time setupStoreList runs.
     */
    private val adapter = SettingsAdapter()

    override fun onResume() {
        super.onResume()
        // Track screen
        TrackingManager.trackScreen(ScreenTracking.selectStore)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Hide bottomTab
        val activity = activity as MainActivity?
        activity?.hideMainNavigationTabs(true)

        binding = FragmentFavoriteStoreBinding.inflate(inflater, container, false)

        // The top bar button stays disabled for the first second after the view is created.
        binding?.topBarFavStore?.binding?.actionButton?.isEnabled = false

        Handler().postDelayed({
            // Skips re-enabling if the fragment was removed during the delay.
            if(isAdded){
                binding?.topBarFavStore?.binding?.actionButton?.isEnabled = true
            }
        },1000)

        setupStoreList()

        return binding?.root


    }

    private fun setupStoreList() {
        // Requires the host to be MainActivity; the non-null cast throws otherwise.
        storeManager = (activity as MainActivity).storeManager
        val currentStore = storeManager?.getCurrentStore()

        // Matches by name, so every store sharing the current store's name is dropped; e.g. stores
        // A, B, C with B current leave A, C.
        val storeList = storeManager?.storeList
           ?.filter { it.name != currentStore?.name }
           ?.toMutableList()

        // Move "Dagrofa Engros" to the end if it exists in the list
        val dagrofaStore = storeList?.find { it.name == "Dagrofa Engros" }
        // Removing and re-appending moves that store last, e.g. X, fixed, Y becomes X, Y, fixed.
        if (storeList != null && dagrofaStore != null) {
            storeList.remove(dagrofaStore)
        }
        if (dagrofaStore != null) {
            storeList?.add(dagrofaStore)
        }

        val settingsList = ArrayList<SettingsItemModel>()
        storeList?.forEachIndexed { index, store ->
            val title = if (index == 0) getString(R.string.fav_store_options_title) else ""
            val itemModel = SettingsItemModel(title, true, store.name, currentStore?.name ?: "", store.guid,"",false,false,this)
            settingsList.add(itemModel)
        }

        // Add the current favorite store as the first item
        val currentStoreModel = SettingsItemModel(getString(R.string.fav_store_selected_title), true, currentStore?.name ?: "", currentStore?.name ?: "", currentStore?.guid ?: "","",false,false,this)
        // Inserted after the loop so it sits above the options; continuing the example gives B, A,
        // C.
        settingsList.add(0, currentStoreModel)

        binding?.favStoreRecyclerview?.layoutManager = LinearLayoutManager(context)
        binding?.favStoreRecyclerview?.adapter = adapter
        adapter.addItems(settingsList)
    }

    override fun onSettingsItemClicked(primaryId: String, secondaryId: String, title: String) {
        adapter.updateItemState(primaryId)
        // Update the currently shown favorite store
        val orgUnit = storeManager?.storeList?.find { (it.guid == primaryId) }

        if(orgUnit != null) {
            TaskHandler.doTaskOnMainThread{
                // The switch starts one second after the tap, posted on the main thread.
                Handler().postDelayed({
                    storeManager?.setCurrentStore(orgUnit) { success ->
                        activity?.runOnUiThread {
                            // Any non-null result counts as success; null shows the error sheet
                            // instead.
                            if (success != null) {

                                // Exponea - Set profile params and source params
                                TrackingManager.identifyExponeaCustomer()
                                val params = HashMap<String, String?>()
                                params["store_name"] = orgUnit.name
                                params["source"] = "select_store"
                                TrackingManager.trackExponeaEvent(params, "profile_store_selected")

                                // Leaves this screen once the new store is stored and tracked.
                                activity?.onBackPressed()
                            } else {
                                showErrorDialog()
                            }
                        }
                    }
                }, 1000)
            }

        }else{
            // An unknown guid fails at once, without the delay.
            showErrorDialog()
        }
    }

    /**
     * Required by SettingsItemCallBack; nothing to do here.
     */
    override fun nothingSelected() {

    }

    /**
     * Required by BottomSheetDialogListener; the alert needs no button handling.
     */
    override fun dialogButtonClicked(index: Int, dialogType: DialogTypeEnum) {

    }

    private fun showErrorDialog() {
        val title = getString(R.string.alert_dialog_title)
        val message = getString(R.string.profile_generic_error_message)
        val dialog = BottomSheetDialog.newInstance(title, message, DialogTypeEnum.ALERT)
        // Added as a child fragment inside this fragment's view with a back-stack entry, so Back
        // removes the sheet.
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit
            )
            .addToBackStack(null)
            .add(R.id.onboarding_pin_frame, dialog, "")
            .commit()
    }


}
