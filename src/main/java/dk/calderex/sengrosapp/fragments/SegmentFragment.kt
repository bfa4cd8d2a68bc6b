/*
 * Shows the store's segments as a tappable list and switches the current segment when a row is
 * tapped. onCreateView hides the main tabs, inflates the layout, takes storeManager from
 * MainActivity and builds one row per segment, passing the current segment's name to every row as
 * the selected item. A tap sends an analytics event, updates that row's state at once and then
 * asks storeManager to switch segments. The callback moves to the UI thread: on success it tracks
 * the choice and navigates back, on failure it calls updateItemState with the same id again and
 * shows an alert bottom sheet.
 */
package dk.calderex.sengrosapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.SettingsAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.databinding.FragmentSegmentBinding
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.viewmodels.SettingsItemModel

class SegmentFragment : Fragment(), SettingsItemModel.SettingsItemCallBack,
    BottomSheetDialog.BottomSheetDialogListener {
    /**
     * Null until onCreateView runs; the binding!! on return relies on inflate having just set it.
     */
    private var binding: FragmentSegmentBinding? = null
    private var storeManager: StoreManager? = null
    private var segments: List<Segment>? = null

    private val adapter = SettingsAdapter()

    override fun onResume() {
        super.onResume()

        TrackingManager.trackScreen(ScreenTracking.selectSegment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity?)?.hideMainNavigationTabs(true)
        binding = FragmentSegmentBinding.inflate(inflater, container, false)
        // Must be assigned before setupSegmentList, because every storeManager access there is
        // null-safe and would quietly produce an empty list.
        storeManager = (activity as MainActivity).storeManager

        setupSegmentList()

        return binding!!.root
    }

    private fun setupSegmentList() {
        segments = storeManager?.segmentList
        // The selection is passed by name, not id; with no current segment or a null name, the
        // empty string is passed instead.
        val currentSegment = storeManager?.getCurrentSegment()?.name ?: ""

        val itemModels: ArrayList<SettingsItemModel> = ArrayList<SettingsItemModel>()

        // A null segment list produces no rows, and a null name or id on a segment becomes an
        // empty string in its row.
        segments?.forEach {
            itemModels.add(
                SettingsItemModel(
                    "",
                    capsTitle = true,
                    itemTitle = it.name ?: "",
                    selectedItem = currentSegment,
                    primaryId = it.id ?: "",
                    secondaryId = "",
                    inProgress = false,
                    hideDivider = false,
                    callBack = this
                )
            )
        }

        // The layout manager and adapter are attached before addItems, so the rows go into an
        // adapter that the RecyclerView already uses.
        binding?.segmentRecyclerview?.run {
            layoutManager = LinearLayoutManager(this@SegmentFragment.context)
            adapter = this@SegmentFragment.adapter
        }

        adapter.addItems(itemModels)
    }

    override fun nothingSelected() {}

    override fun onSettingsItemClicked(primaryId: String, secondaryId: String, title: String) {
        val eventProperties = hashMapOf<String, String?>(Pair("source", "select_segment"), Pair("segment_name", title))
        TrackingManager.trackExponeaEvent(
            eventProperties,
            eventType = "profile_segment_selected"
        )
        // Called before the network result arrives, so the tapped row reacts immediately rather
        // than waiting for the callback.
        adapter.updateItemState(primaryId)

        storeManager?.setCurrentSegment(primaryId) { success ->
            activity?.runOnUiThread {
                // The comparison is written as == true, so a null result is handled as a failure.
                if (success == true) {
                    TrackingManager.track(
                        TrackEvent.profileSegmentSelected,
                        *arrayOf(TrackParam.segmentName to title),
                        screen = ScreenTracking.selectSegment
                    )
                    activity?.onBackPressed()
                } else {
                    adapter.updateItemState(primaryId)
                    showErrorDialog()
                }
            }
        }
    }

    private fun showErrorDialog() {
        val title = getString(R.string.alert_dialog_title)
        val description = getString(R.string.profile_generic_error_message)

        val dialogFragment = BottomSheetDialog.newInstance(
            header = title,
            text = description,
            dialogType = DialogTypeEnum.ALERT
        )

        // Uses the child fragment manager and puts the dialog into onboarding_pin_frame;
        // addToBackStack lets Back remove the dialog before it leaves this screen.
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.enter,
            R.anim.exit,
            R.anim.pop_enter,
            R.anim.pop_exit,
        )
            .addToBackStack(null)
            .add(
                R.id.onboarding_pin_frame,
                dialogFragment, ""
            ).commit()
    }

    override fun dialogButtonClicked(index: Int, dialogType: DialogTypeEnum) {}
}
