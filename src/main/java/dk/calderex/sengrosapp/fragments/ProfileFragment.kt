/*
 * Shows the profile screen. It reuses or creates a ProfileViewModel kept in the injected
 * ViewModelBackstack, binds it to the layout, and registers itself as the view model's callback
 * for errors, toasts and back navigation. An observer on saveDataButtonVisibleObservable shows or
 * hides the top-bar options text, and tapping that text submits the profile through
 * validateAndUpdateUser. Dagger injection in onCreate must run before onCreateView reads
 * viewModelBackstack, and onDestroyView undoes the observer and callback registration made in
 * onCreateView. Deleting the profile goes through a confirmation dialog and then UserDataManager,
 * and on success the app restarts at SplashActivity.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.fragment.app.Fragment

import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.SplashActivity
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.databinding.FragmentProfileBinding
import dk.calderex.sengrosapp.di.DaggerAuthenticationComponent
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.viewmodels.HomeViewModel
import dk.calderex.sengrosapp.viewmodels.ProfileViewModel

import java.util.UUID

import javax.inject.Inject

class ProfileFragment: Fragment(), ProfileViewModel.ProfileCallBack, BottomSheetDialog.BottomSheetDialogListener {

    lateinit var binding: FragmentProfileBinding
    lateinit var viewModel: ProfileViewModel
    @Inject
    lateinit var viewModelBackstack: ViewModelBackstack

    /**
     * Fires only when the observable changes, so the text keeps the GONE state set in onCreateView
     * until the first change. A null value counts as hidden.
     */
    val saveButtonVisibilityObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val saveDataButtonVisibility = viewModel.saveDataButtonVisibleObservable.get() ?: false
            binding.topBarProfile.binding.topbarOptionsText.visibility =  if (saveDataButtonVisibility) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAuthenticationComponent.builder()
            .coreComponent(App.coreComponent)
            .build().inject(this)
    }

    override fun onResume() {
        super.onResume()
        TrackingManager.trackScreen(ScreenTracking.profile)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        (activity as MainActivity?)?.hideMainNavigationTabs(true)
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        binding.topBarProfile.binding.topbarOptionsText.visibility = View.GONE

        // Get previous ProfileViewModel from stack (or create a new one)
        val viewModelItem = ViewModelBackstackItem(UUID.randomUUID().toString(), ProfileViewModel(), true)
        // Reuses the first ProfileViewModel already on the stack, so its state survives the view
        // being re-created. The pre-built item with a fresh ProfileViewModel is added and used
        // only when the stack holds none.
        viewModel = (viewModelBackstack.viewModelBackstack.firstOrNull { it.viewModel is ProfileViewModel }?.viewModel as? ProfileViewModel) ?: run {
            viewModelBackstack.viewModelBackstack.add(viewModelItem)
            viewModelItem.viewModel as ProfileViewModel
        }
        // initData runs on every view creation, including when the view model is reused.
        viewModel.initData()

        binding.viewModel = viewModel
        viewModel.callBack = this
        viewModel.saveDataButtonVisibleObservable.addOnPropertyChangedCallback(saveButtonVisibilityObserver)

        setupClickListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Remove callback
        viewModel.saveDataButtonVisibleObservable.removeOnPropertyChangedCallback(saveButtonVisibilityObserver)
        // Clears the callback only if it still points at this fragment, so a callback set by
        // another fragment sharing this view model is kept.
        if (viewModel.callBack === this) viewModel.callBack = null
    }

    private fun setupClickListeners() {
        binding.topBarProfile.binding.topbarOptionsText.setOnClickListener { viewModel.validateAndUpdateUser() }
        binding.deleteProfileButton.setOnClickListener { deleteUserAndLogOut() }
    }

    private fun deleteUser() {
        TrackingManager.track(TrackEvent.deleteProfile, ScreenTracking.profile)
        // The callback gets false on failure, which shows the error sheet, and true on success,
        // which clears appStartTracked and restarts the app at the splash screen. Neither happens
        // once the fragment is no longer added.
        UserDataManager().deleteParseProfileAndLogout {
            // The delete callback can arrive after the fragment is detached, when starting an
            // activity from it would fail. A failed delete shows the generic error instead.
            if (isAdded && !it) {
                activity?.runOnUiThread { showErrorDialog(R.string.profile_generic_error_title, R.string.profile_generic_error_message) }
            } else if (isAdded) {
                HomeViewModel.appStartTracked = false
                activity?.runOnUiThread {
                    val mainIntent = Intent(App.context, SplashActivity::class.java)
                    // CLEAR_TOP together with NEW_TASK starts SplashActivity with the activities
                    // above it cleared, and finishing the current activity removes the profile
                    // screen behind it.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(mainIntent)
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Nothing is deleted until the positive button is pressed. Cancel only dismisses the dialog,
     * and no dialog appears without a context.
     */
    fun deleteUserAndLogOut() {
        // Show delete dialog
        context?.let {
            AlertDialog.Builder(it)
            .setTitle(getString(R.string.delete_profile_header))
            .setMessage(getString(R.string.delete_profile_body))
            .setPositiveButton(R.string.delete_button){ dialog, which ->
                deleteUser()
            }
            .setNegativeButton(R.string.general_cancel){ dialog, which ->

            }
            .show()
        }
    }

    // Show error-dialog
    override fun showErrorDialog(title: Int, message: Int){
        // Resolves both resource ids to text and adds an ALERT bottom sheet into
        // onboarding_pin_frame through the child fragment manager. The back-stack entry lets Back
        // remove the sheet.
        val titleString = getString(title)
        val messageString = getString(message)
        val bottomSheetDialog = BottomSheetDialog.newInstance(titleString, messageString, DialogTypeEnum.ALERT)
        childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .addToBackStack(null)
                .add(R.id.onboarding_pin_frame, bottomSheetDialog, "")
                .commit()
    }

    override fun showToast() {
        // Always shows the same country-code error text, using the application context rather than
        // this fragment.
        Toast.makeText(App.context, R.string.phone_countrycode_error, Toast.LENGTH_LONG).show()
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * Called for any button of the bottom sheet. Index and dialogType are ignored, and both PIN
     * entries are emptied and lose focus.
     */
    override fun dialogButtonClicked(index: Int, dialogType: DialogTypeEnum) {
        // Reset the PIN fields
        viewModel.repeatPinObservable.set("")
        viewModel.newPinObservable.set("")
        binding.pin2Et.clearFocus()
        binding.pin1Et.clearFocus()
    }

    override fun nothingSelected() {
        // Do nothing.
    }
}
