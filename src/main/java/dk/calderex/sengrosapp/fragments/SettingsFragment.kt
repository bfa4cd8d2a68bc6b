/*
 * Shows the settings screen. onCreateView inflates the binding and resets the activity's offer
 * download state and the activity-scoped offer list cache. It then fills the segment and store
 * names from the store manager and wires each row to a navigation destination or the marketing
 * sheet. onResume copies the system notification permission into the switch before attaching a
 * listener that sends any toggle to system settings, so the switch is read again when the user
 * comes back. Logout tracks the event and removes the user through UserDataManager; on success
 * while the fragment is still added it restarts from SplashActivity, and otherwise it shows an
 * error dialog.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.SplashActivity
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.databinding.FragmentSettingsBinding
import dk.calderex.sengrosapp.enums.DownloadOffersProgressEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.AcceptMarketingBottomSheet
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFullScreenDialog
import dk.calderex.sengrosapp.managers.QuestionsManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.utils.NotificationsEnabledUtil
import dk.calderex.sengrosapp.viewmodels.HomeViewModel
import dk.calderex.sengrosapp.viewmodels.OfferListSettingsViewModel
import dk.calderex.sengrosapp.viewmodels.SettingsViewModel
import androidx.core.os.bundleOf

class SettingsFragment : Fragment() {

	/**
	 * Navigation arguments; only openMarketing is read, to decide whether the marketing sheet
	 * opens on creation.
	 */
	val args: SettingsFragmentArgs by navArgs()
	/**
	 * Set in onCreateView; every access goes through ?., so a call made while it is null does
	 * nothing.
	 */
	private var binding: FragmentSettingsBinding? = null
	private var viewModel: SettingsViewModel? = null
	/**
	 * Per-instance flag, so the automatic marketing sheet opens at most once even if onCreateView
	 * runs again when the view is recreated from the back stack.
	 */
	private var marketingShown = false

	override fun onResume() {
		super.onResume()

		// Tracked on every resume, including returns from pushed screens and from system
		// notification settings.
		TrackingManager.trackScreen(ScreenTracking.settings)

		context?.let {
			val notificationManager = NotificationManagerCompat.from(it)

			// Update the switch from the system state before attaching the listener, so this sync
			// is not taken as a user toggle. A listener from an earlier resume is detached first.
			binding?.notificationsSwitch?.setOnCheckedChangeListener(null)
			binding?.notificationsSwitch?.isChecked = NotificationsEnabledUtil.notificationsEnabled(notificationManager)
			setPushSwitchListener()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val mainActivity = activity as MainActivity?
		mainActivity?.hideMainNavigationTabs(true)

		// Inflate the layout for this fragment
		binding = FragmentSettingsBinding.inflate(inflater, container, false)
		viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
		binding?.viewModel = viewModel

		val storeManager = (activity as MainActivity).storeManager
		val flexibleOfferManager = (activity as MainActivity).flexibleOfferManager
		// Marks offers as not downloaded and sets the progress value to DOWNLOAD_NOT_STARTED, so
		// observers of downloadOffersCompleted start over from a not-started state.
		flexibleOfferManager.isAllOffersDownloaded = false
		flexibleOfferManager.downloadOffersCompleted.value = DownloadOffersProgressEnum.DOWNLOAD_NOT_STARTED

		// Reset the cached offer list settings
		val offerListViewModelSettings = ViewModelProvider(requireActivity())[OfferListSettingsViewModel::class.java]
		// The ViewModel is scoped to the activity, so clearing here also empties the list and
		// scroll positions that other fragments sharing it read.
		offerListViewModelSettings.offerListToShow.clear()
		offerListViewModelSettings.scrollSettingsMap.clear()

		// Both are observable fields bound to the layout; a missing segment or store sets null.
		viewModel?.segment?.set(storeManager.getCurrentSegment()?.name)
		// The text "Example Wholesale" is removed from the store name, e.g. "Example Wholesale
		// Nord" becomes " Nord" with the leading space kept.
		viewModel?.store?.set(storeManager.getCurrentStore()?.name?.replace("Example Wholesale", ""))

		checkActiveQuestionsState()
		setupClickListeners()

		// When navigated here with openMarketing, the marketing sheet opens right away, once.
		if (args.openMarketing && !marketingShown) {
			marketingShown = true
			AcceptMarketingBottomSheet.show(BottomSheetFullScreenDialog.BottomSheetType.MARKETING, supportFragmentManager = parentFragmentManager)
		}

		return binding?.root
	}

	/**
	 * Only ever makes the questions title and row visible and never hides them, so the layout's
	 * default visibility holds when no questions are available.
	 */
	private fun checkActiveQuestionsState() {
		if (QuestionsManager.questionsAvailable) {
			binding?.additionalTitle?.visibility = View.VISIBLE
			binding?.questionsContainer?.visibility = View.VISIBLE
		}
	}

	/**
	 * Each row navigates with the clicked view's NavController; the terms row passes
	 * TERMS_AND_CONDITIONS under the "type" key that TermsFragment reads with getSerializable.
	 */
	private fun setupClickListeners() {
		binding?.profileContainer?.setOnClickListener {
			val action = SettingsFragmentDirections.navigateToProfile()
			Navigation.findNavController(it).navigate(action)
		}

		binding?.segmentContainer?.setOnClickListener {
			val action = SettingsFragmentDirections.navigateToSegment()
			Navigation.findNavController(it).navigate(action)
		}

		binding?.storeContainer?.setOnClickListener {
			val action = SettingsFragmentDirections.navigateToFavStore()
			Navigation.findNavController(it).navigate(action)
		}

		binding?.termsContainer?.setOnClickListener {
			val bundle = bundleOf("type" to TermsFragment.TermTypes.TERMS_AND_CONDITIONS)
			Navigation.findNavController(it).navigate(R.id.termsFragment, bundle)
		}

		// Opens the same sheet as the openMarketing path, but on every tap and without checking
		// marketingShown.
		binding?.marketingContainer?.setOnClickListener {
			AcceptMarketingBottomSheet.show(BottomSheetFullScreenDialog.BottomSheetType.MARKETING, supportFragmentManager = parentFragmentManager)
		}

		binding?.questionsContainer?.setOnClickListener {
			val action = SettingsFragmentDirections.navigateToQuestions()
			Navigation.findNavController(it).navigate(action)
		}

		binding?.logoutButton?.setOnClickListener {
			clearUserAndLogOut()
		}
	}

	/**
	 * The lambda ignores the new checked value because the real state is the system setting, which
	 * onResume reads back.
	 */
	private fun setPushSwitchListener() {
		binding?.notificationsSwitch?.setOnCheckedChangeListener { _, _ ->
			// Any toggle sends the user to the app's notification settings; the listener is re-attached in onResume.
			context?.let {
				// Removed before leaving, so changes to the switch during the trip cannot open
				// settings a second time.
				binding?.notificationsSwitch?.setOnCheckedChangeListener(null)
				NotificationsEnabledUtil.openNotificationSettings(it)
			}
		}
	}

	private fun clearUserAndLogOut() {
		TrackingManager.track(TrackEvent.signOff, screen = ScreenTracking.settings)
		UserDataManager().removeUserFromDeviceAndLogout { success ->
			if (this.isAdded && success) {
				// Cleared so that the app start after the restart is tracked again.
				HomeViewModel.appStartTracked = false
				// Posted with runOnUiThread so the restart runs on the main thread whatever thread
				// the callback uses.
				activity?.runOnUiThread {
					// Restart the application
					val intent = Intent(App.context, SplashActivity::class.java)
					// CLEAR_TOP and NEW_TASK, together with finishing this activity, start
					// SplashActivity without MainActivity left beneath it.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					startActivity(intent)
					activity?.finish()
				}
			} else {
				// Reached on failure or when the fragment is no longer added; with no context, no
				// dialog is shown.
				context?.let {
					AlertDialog.Builder(it)
						.setTitle(getString(R.string.profile_generic_error_title))
						.setMessage(getString(R.string.profile_generic_error_message))
						.setPositiveButton(R.string.data_load_failed_button) { _, _ -> }
						.show()
				}

			}
		}
	}


}
