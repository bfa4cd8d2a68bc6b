/*
 * Lets the user add a membership card by scanning a barcode or typing the details, both during
 * onboarding and inside the main app. In onCreate it injects its managers through Dagger and
 * builds a CustomerCardViewModel from them. If the segment or store list is missing, it starts
 * both downloads, and the success callbacks clear the matching flags. Scanning opens
 * MultiTrackerActivity with request code 688 for a new card or 1088 for an edit, and
 * onActivityResult reads the barcode's raw value. While the fragment is resumed, the window
 * brightness is forced to full and then restored in onPause.
 */
package dk.calderex.sengrosapp.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.vision.barcode.Barcode
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.card_scanner.MultiTrackerActivity
import dk.calderex.sengrosapp.data.Segment
import dk.calderex.sengrosapp.data.Store
import dk.calderex.sengrosapp.databinding.FragmentCustomerCardAddBinding
import dk.calderex.sengrosapp.di.DaggerStoreViewModelComponent
import dk.calderex.sengrosapp.enums.InputDialogTypeEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetFragmentDialog
import dk.calderex.sengrosapp.fragments.bottomsheets.CardBottomSheetFragment
import dk.calderex.sengrosapp.managers.MembershipCardManager
import dk.calderex.sengrosapp.managers.NavigationPageManager
import dk.calderex.sengrosapp.managers.StoreManager
import dk.calderex.sengrosapp.managers.UserDataManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.viewmodels.CustomerCardViewModel
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetInputDialog
import javax.inject.Inject

/**
 * Fragment for adding a customer card.
 */
class CustomerCardAddFragment : Fragment(), ScanCardClickedListener, StoreManager.DataDownloadedListener, CardBottomSheetFragment.BottomSheetFragmentCardListener {

    /**
     * Started with deeplink
     */
    private var deepLinkCardAdded = false
    /**
     * Assigned in onCreateView, so any use before the view exists throws an uninitialized-property
     * error.
     */
    lateinit var binding: FragmentCustomerCardAddBinding
    private var currentPagerCardItem: Int = 0

    /**
     * Both flags are set to true only when onCreate starts the downloads, and each success
     * callback clears its own flag; a failed download leaves them true.
     */
    private var isFromInitSegment: Boolean = false
    private var isFromInitStore: Boolean = false

    /**
     * Called from onboarding frag
     */
    private var hasNavigatedFromOnboarding: Boolean = false

    /**
     * Built in onCreate from the injected managers, so it depends on injection having run first.
     */
    lateinit var viewModel: CustomerCardViewModel
    lateinit var userManager: UserDataManager
    /**
     * A separate registry that this fragment moves through CREATED, STARTED and DESTROYED only; no
     * RESUMED state is ever marked on it.
     */
    private var mLifecycleRegistry: LifecycleRegistry? = null

    /**
     * Screen brightness before it is raised in onResume, restored in onPause
     */
    private var originalBrightness: Float? = 1f

    /**
     * This and the two injected fields below are filled by DaggerStoreViewModelComponent in
     * onCreate and must not be touched earlier.
     */
    @Inject
    lateinit var viewModelBackstack: ViewModelBackstack

    @Inject
    lateinit var customerCardManager: MembershipCardManager

    @Inject
    lateinit var storeManager: StoreManager

    /**
     * Tracks the signup or the regular scan screen depending on the onboarding flag, then opens
     * the scanner with code 688, whose result prefills the card-details dialog in
     * onActivityResult.
     */
    override fun onScanCardButtonClicked() {
        if (hasNavigatedFromOnboarding) {
            TrackingManager.trackScreen(ScreenTracking.signUpScanCard)
        } else {
            TrackingManager.trackScreen(ScreenTracking.scanCard)
        }
        startActivityForResult(Intent(App.context, MultiTrackerActivity::class.java), 688)
    }

    companion object {
        /**
         * Argument to be sent to show add card fragment from deeplink
         */
        const val CUSTOMER_CARD_DEEPLINK: String = "navigate_to_customerscard"

        /**
         * Argument to init add card frag from onboarding
         */
        const val FROM_ONBOARDING: String = "customs_card_deeplin"

        /**
         * Both values go into the arguments bundle and are read back in onViewCreated; a null
         * navigationArg is stored as a null string.
         */
        @JvmStatic
        fun newInstance(navigationArg: String?, navigationBool: Boolean) =
            CustomerCardAddFragment().apply {
                arguments = Bundle().apply {
                    putString(CUSTOMER_CARD_DEEPLINK, navigationArg)
                    putBoolean(FROM_ONBOARDING, navigationBool)
                }
            }
    }

    /**
     * Activity callback for card adding events
     */
    var mListener: CustomerCardAddListener? = null

    /**
     * The activity itself must implement the listener. The error message uses the parent
     * fragment's tag, which prints as "null" when there is no parent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is CustomerCardAddListener) {
            mListener = activity as CustomerCardAddListener
        } else {
            throw RuntimeException(parentFragment?.tag.toString() + " must implement CustomerCardAddListener")
        }
    }

    /**
     * The listener is told before the reference is cleared, so addCardDismissed fires once for
     * each detach.
     */
    override fun onDetach() {
        super.onDetach()
        mListener?.addCardDismissed()
        mListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val storeComponent = App.storeComponent
        // Injection has to come before the view model is built on the next lines, because its
        // constructor takes the injected storeManager and customerCardManager.
        DaggerStoreViewModelComponent.builder().storeComponent(storeComponent).build().inject(this)
        userManager = UserDataManager()
        // Keeps this instance, its flags and its view model across configuration changes instead
        // of recreating them.
        retainInstance = true
        viewModel = CustomerCardViewModel(storeManager = storeManager, cardManager = customerCardManager, userManager = userManager)

        mLifecycleRegistry = LifecycleRegistry(this@CustomerCardAddFragment)
        mLifecycleRegistry?.markState(Lifecycle.State.CREATED)


        // If either list is null or empty, both downloads are started, even when only one of them
        // is missing.
        if (storeManager.segmentList.isNullOrEmpty() || storeManager.storeList.isNullOrEmpty()) {
            isFromInitSegment = true
            isFromInitStore = true
            storeManager.getSegmentList(this@CustomerCardAddFragment, true)
            storeManager.getStoreList(this@CustomerCardAddFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCustomerCardAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val deepLink: String? = arguments?.getString(CUSTOMER_CARD_DEEPLINK)
        // getBoolean already returns false for a missing key; the elvis covers arguments being
        // null.
        hasNavigatedFromOnboarding = arguments?.getBoolean(FROM_ONBOARDING) ?: false

        // Hide top bar when in on boarding
        if (hasNavigatedFromOnboarding) {
            binding.topbarAddCard.visibility = View.GONE
        }

        // scan customer card click
        binding.scanCardLayout.setOnClickListener {

            // Same tracking and launch as onScanCardButtonClicked, wired to the scan layout in the
            // view.
            if (hasNavigatedFromOnboarding) {
                TrackingManager.trackScreen(ScreenTracking.signUpScanCard)
            } else {
                TrackingManager.trackScreen(ScreenTracking.scanCard)
            }
            startActivityForResult(Intent(App.context, MultiTrackerActivity::class.java), 688)
        }

        // Manually write customer card
        binding.writeCardInfo.setOnClickListener {

            if (hasNavigatedFromOnboarding) {
                TrackingManager.trackScreen(ScreenTracking.signUpEnterCard)
            } else {
                TrackingManager.trackScreen(ScreenTracking.enterCard)
            }
            mListener?.enterCardDetails()
        }

        // Continue to main activity
        binding.addCardContinue.setOnClickListener {
            // Finish onboarding
            val dataPref = DataPreferences(App.context)
            // Clearing this preference marks onboarding as finished before MainActivity is
            // started. Finishing the current activity keeps back navigation from returning here.
            dataPref.addCardOnboardingReached = false
            startActivity(Intent(App.context, MainActivity::class.java))
            activity?.finish()
        }

        // Deeplink to add card
        if (!deepLinkCardAdded && hasNavigatedFromOnboarding) {
            if (!deepLink.isNullOrBlank()) {
            }
        }
        // Passes true when the card manager reports no stored membership card.
        setEmptystate(!customerCardManager.hasMembershipCard())
        (activity as? MainActivity)?.showMainNavigationTabs(true)
    }

    /**
     * Receives the barcode returned by the card scanner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed scans fail the RESULT_OK check and are ignored. A missing or blank
        // raw value shows no dialog.
        if (requestCode == 688 && resultCode == Activity.RESULT_OK) {
            val barcode = data?.getParcelableExtra<Barcode>("barcode")
            val result: String? = barcode?.rawValue
            if (!result.isNullOrBlank()) {
                val inputDialog = BottomSheetInputDialog.createInputFields(InputDialogTypeEnum.CARD_DETAILS)
                // The scanned value becomes the text of the first input field, so the user sees
                // the card number already filled in and can confirm or correct it.
                inputDialog.inputFieldList?.get(0)?.dataText = result
                BottomSheetFragmentDialog.newInstance(InputDialogTypeEnum.CARD_DETAILS, inputDialog).show(childFragmentManager, InputDialogTypeEnum.CARD_DETAILS.toString())
            }
        }
        // Code 1088 comes from editCard, not from a new scan.
        if (requestCode == 1088 && resultCode == Activity.RESULT_OK) {
            val barcode = data?.getParcelableExtra<Barcode>("barcode")
            val result: String? = barcode?.rawValue
            if (!result.isNullOrBlank()) {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        // Set before super.onResume and cleared again in onPause, so the flag is true only while
        // this screen is in the foreground.
        NavigationPageManager.isAtTopLevel = true
        super.onResume()
        if (hasNavigatedFromOnboarding) {
            TrackingManager.trackScreen(ScreenTracking.signUpAddCard)
        }
        val layoutParams = activity?.window?.attributes
        // Saves the window's current value so onPause can put it back; for example, the platform
        // default of -1 (no override) is saved, replaced by 1f, then restored.
        originalBrightness = layoutParams?.screenBrightness
        layoutParams?.screenBrightness = 1f
        activity?.window?.attributes = layoutParams
        // The status bar colour is always changed, but the navigation bar colour only during
        // onboarding.
        activity?.window?.statusBarColor = ContextCompat.getColor(App.context, R.color.main_darker_background)
        if (hasNavigatedFromOnboarding) {
            activity?.window?.navigationBarColor = ContextCompat.getColor(App.context, R.color.main_darker_background)
        }
    }

    override fun onPause() {
        NavigationPageManager.isAtTopLevel = false
        super.onPause()
        val layoutParams = activity?.window?.attributes
        // Puts back the brightness captured in onResume, so the full-brightness override lasts
        // only while this screen is resumed.
        layoutParams?.screenBrightness = originalBrightness!!
        activity?.window?.attributes = layoutParams
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onDestroy() {
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }


    override fun onDataDownloadFailed() {
    }

    /**
     * Only the flag is cleared; the downloaded list itself is not used here.
     */
    override fun onSegmentDataDownloadedSuccesful(segmentList: List<Segment>) {
        isFromInitSegment = false
    }

    override fun onStoreDataDownloadedSuccesful(storeList: List<Store>) {
        isFromInitStore = false
    }



    /**
     * Uses the same tracking screens as a new scan, but code 1088, so onActivityResult does not
     * open the card-details dialog for it.
     */
    override fun editCard() {
        if (hasNavigatedFromOnboarding) {
            TrackingManager.trackScreen(ScreenTracking.signUpScanCard)
        } else {
            TrackingManager.trackScreen(ScreenTracking.scanCard)
        }
        startActivityForResult(Intent(App.context, MultiTrackerActivity::class.java), 1088)
    }

    override fun deleteCard()  {
    }

    /**
     * Shows a dialog with the given title, message and an OK button
     */
    private fun showdialog(title: Int, message: Int) {
        // Because the dialog is not cancelable, it can only be closed with the OK button, whose
        // handler does nothing more than dismiss it.
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.general_ok)) { dialog, id ->
            }
        dialogBuilder.create()
        dialogBuilder.show()
    }

    /**
     * Implemented by the hosting activity, which onAttach enforces.
     */
    interface CustomerCardAddListener {

        /**
         * Opens frag for manually entering card details
         */
        fun enterCardDetails()

        /**
         * Called when the add card fragment is detached
         */
        fun addCardDismissed()
    }

    fun setEmptystate(empty: Boolean) {
    }
}
