/*
 * Collects a phone number and a privacy acceptance, checks them, and passes them to
 * PlayAndWinViewModel, which calls back through a PlayAndWinNavigator built here to move on to the
 * game screen. onCreate injects the managers, builds the view model and its navigator, and starts
 * a local lifecycle registry. onCreateView then binds the view model to the layout and wires the
 * play button and privacy text. The navigator reads the game url from DataPreferences only when it
 * navigates, and hands it to PlayGameFragment under ARG_URL. The host activity must implement
 * OnListFragmentInteractionListener or attaching fails.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.fragment.findNavController
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.ShoppingListAdapter
import dk.calderex.sengrosapp.databinding.FragmentPlayAndWinFrontBinding
import dk.calderex.sengrosapp.di.DaggerPlayAndWinViewModelComponent
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.managers.GameManager
import dk.calderex.sengrosapp.managers.ShoppingListManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.utils.Validators
import dk.calderex.sengrosapp.viewmodels.PlayAndWinNavigator
import dk.calderex.sengrosapp.viewmodels.PlayAndWinViewModel
import dk.garrivel.mapdiet.fragments.bottomsheets.BottomSheetPicker
import javax.inject.Inject

class PlayAndWinFragment : Fragment(), BaseFragment {

    @Inject
    lateinit var fragmentNavigaton: ViewModelBackstack
    @Inject
    lateinit var playAndWinManager: ShoppingListManager

    lateinit var binding: FragmentPlayAndWinFrontBinding

    private lateinit var storeNameAdapter: ArrayAdapter<CharSequence>
    private var mAdapter: ShoppingListAdapter? = null
    private lateinit var playAndWinViewModel: PlayAndWinViewModel

    // Lifecycle support
    private var mLifecycleRegistry: LifecycleRegistry? = null
    private var listener: OnListFragmentInteractionListener? = null

    /**
     * The sheet is shown through childFragmentManager, so it is owned by this fragment rather than
     * by the activity.
     */
    private fun openPicker(paramType: BottomSheetParameterType, selectionData: List<String>, startValue: Int) {
        val myBottomSheet = BottomSheetPicker.newInstance(paramType, selectionData, startValue)
        myBottomSheet.show(childFragmentManager, myBottomSheet.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained across configuration changes, onCreate does not run again on
        // recreation, so the view model, adapter and injected fields built here are kept while
        // only the view is rebuilt.
        retainInstance = true

        // Injection has to come before anything reads fragmentNavigaton or playAndWinManager, and
        // it relies on App.playAndWinComponent already being set up.
        DaggerPlayAndWinViewModelComponent
            .builder()
            .playAndWinComponent(App.playAndWinComponent)
            .build()
            .inject(this)

        // The view model's save chain ends on a background thread. checkGame is asked first, and
        // only when a game exists is the navigation to it (on the url checkGame stored) posted to
        // the UI thread.
        playAndWinViewModel = PlayAndWinViewModel(object : PlayAndWinNavigator {
            // Left empty, so loading requests from the view model have no visible effect on this
            // screen.
            override fun loading(show: Boolean) {
            }

            override fun navigateToPlayGameFragment() {
                GameManager.doesNewGameExist { gameExists ->
                    if (gameExists) activity?.runOnUiThread {
                        // The url is read from preferences at the moment of navigation. If the
                        // fragment has lost its activity by then, activity is null and no
                        // navigation happens.
                        findNavController().navigate(R.id.navigateToPlayGame, bundleOf(PlayGameFragment.ARG_URL to DataPreferences(App.context).gameUrl))
                    }
                }
            }
        })

        // Get lifecycle registry
        mLifecycleRegistry = LifecycleRegistry(this)
        // This registry moves through only CREATED, STARTED and DESTROYED, set in onCreate,
        // onStart and onDestroy.
        mLifecycleRegistry!!.markState(Lifecycle.State.CREATED)

        // The adapter starts with an empty list. requireActivity works here because onCreate runs
        // after onAttach.
        storeNameAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_text, arrayListOf())
        storeNameAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
    }

    /**
     * Swaps the phone field's background: dark while it has focus, light otherwise. Without an
     * activity the background becomes null.
     */
    private val focusListener = object : View.OnFocusChangeListener{
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            with(binding.phoneEdittext){
                this.background = if (hasFocus)
                    activity?.getDrawable(R.drawable.background_dark)
                else
                    activity?.getDrawable(R.drawable.background_light)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPlayAndWinFrontBinding.inflate(inflater, container, false)
        binding.phoneEdittext.onFocusChangeListener = focusListener

        // Setup the fragment
        with(binding) {
            // Assigning the view model lets the layout's binding expressions read its observables,
            // such as privacyObservable, which the play button checks.
            viewModel = playAndWinViewModel

            letsPlayButton.setOnClickListener{

                val privacy = playAndWinViewModel.privacyObservable.get()
                val phone = binding.phoneEdittext.text.toString()

                // Three outcomes. A valid phone with privacy accepted is saved and leads to the
                // game. A valid phone without acceptance shows the conditions error. Any invalid
                // phone shows the phone error, even if privacy was accepted.
                if(Validators.isValidPhoneNumber(phone) && privacy)
                    playAndWinViewModel.navigateToPlayGameAndSavePhoneAndConditions(phone)
                else if (Validators.isValidPhoneNumber(phone) && !privacy)
                    Toast.makeText(App.context, requireActivity().getString(R.string.conditions_error), Toast.LENGTH_LONG).show()
                else
                    Toast.makeText(App.context, requireActivity().getString(R.string.phone_error), Toast.LENGTH_LONG).show()
            }

            acceptPrivacyText.setOnClickListener {
                // ACTION_VIEW on the privacy url hands it to whichever app on the device opens web
                // links.
                val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(requireActivity().getString(R.string.privacy_url)))
                startActivity(browserIntent)
            }

        }

        return with(binding) { root }
    }

    override fun onStart() {
        super.onStart()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check happens at attach time, so a host that does not implement the interface fails
        // as soon as the fragment is added.
        if (context is OnListFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
        fun shoppingListWasDeleted()
        fun shoppingListNotEmptyAnymore()
    }

    companion object {
        /**
         * Takes no arguments; this screen reads everything it needs from the view model and
         * preferences.
         */
        @JvmStatic
        fun newInstance() = PlayAndWinFragment()
    }
}
