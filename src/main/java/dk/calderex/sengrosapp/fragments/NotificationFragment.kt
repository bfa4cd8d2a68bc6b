/*
 * Shows a list of notifications in a RecyclerView backed by a NotificationViewModel, reusing one
 * already held in the shared view-model backstack when there is one. onCreateView picks or caches
 * the view model, wires its update callback to adapter refreshes, starts a load and builds the
 * list. onStart binds, and onStop unbinds, both the view model's observer and this fragment's
 * message-arrived callback, so these calls must stay paired. Tapping a question opens an answer
 * picker in a child frame. Answering, either through the picker or directly by index, goes through
 * QuestionsManager and reloads the list when it completes, but only while the fragment is still
 * added.
 */
package dk.calderex.sengrosapp.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.parse.ParseObject
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.NotificationAdapter
import dk.calderex.sengrosapp.analytics.ScreenTracking
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.NotificationItem
import dk.calderex.sengrosapp.data.NotificationMessage
import dk.calderex.sengrosapp.databinding.FragmentNotificationListBinding
import dk.calderex.sengrosapp.di.DaggerAuthenticationComponent
import dk.calderex.sengrosapp.enums.BottomSheetParameterType
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetAnswerPicker
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.managers.NotificationManager
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.managers.QuestionsManager
import dk.calderex.sengrosapp.navigation.ViewModelBackstack
import dk.calderex.sengrosapp.navigation.ViewModelBackstackItem
import dk.calderex.sengrosapp.utils.NotificationsEnabledUtil
import dk.calderex.sengrosapp.viewmodels.NotificationViewModel
import java.util.UUID
import javax.inject.Inject

/**
 * The hosting context must implement OnListFragmentInteractionListener, or onAttach throws.
 */
class NotificationFragment : Fragment(), BaseFragment, BottomSheetAnswerPicker.AnswerBottomSheetPickerListener {
    companion object {
        const val NAVIGATE_TO_NOTIFICATION = "navigate_to_news"

        @JvmStatic
        fun newInstance(navigationArg: String? = null): NotificationFragment {
            val fragment = NotificationFragment()
            val args = Bundle()
            fragment.arguments = args

            if (navigationArg != null) {
                args.putString(NAVIGATE_TO_NOTIFICATION, navigationArg)
            }

            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so onStart, onStop and the adapter callbacks depend on it having
     * run first.
     */
    lateinit var binding: FragmentNotificationListBinding

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var fragmentNavigaton:ViewModelBackstack

    /**
     * After onCreateView this holds the same instance as viewModel, the one chosen from the
     * backstack.
     */
    lateinit var notificationViewModel: NotificationViewModel

    /**
     * A separate registry that this fragment moves through CREATED, STARTED and DESTROYED itself.
     */
    private var mLifecycleRegistry: LifecycleRegistry? = null

    private var listener: OnListFragmentInteractionListener? = null

    private var mAdapter: NotificationAdapter? = null

    /**
     * Saved when the picker opens, so itemSelected can map the chosen title back to its
     * ParseObject.
     */
    private var currentQuestion: QuestionsFragment.QuestionOption? = null

    var viewModel: NotificationViewModel? = null

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.isNestedScrollingEnabled=false
        // The first lambda opens the answer picker for a question; the second records an answer
        // picked by its index.
        mAdapter = NotificationAdapter(notificationViewModel, { questionOption ->

            binding.notificationFrame.visibility = View.VISIBLE
            // Each option becomes its "option" string. A failed cast gives an empty title, so the
            // list keeps one entry per option; for example, three options with the middle one
            // lacking a string give ["A", "", "C"].
            val answers = questionOption?.options?.map { option ->
                var title = ""
                try {
                    title = option.get("option") as String
                }catch (e:Exception){}
                title
            } as List<String>
            currentQuestion = questionOption
            answers.let { options ->
                var answersList = arrayListOf<String>()
                for(answer in options){
                    answersList.add(answer)
                }
                // With no options, the frame is made visible but no picker is added.
                if(options.isNotEmpty()) {
                    // The question text comes from the "question" key, or is empty if that key is
                    // null.
                    val picker = BottomSheetAnswerPicker.newInstance(BottomSheetParameterType.ANSWER, questionOption!!.question["question"] as String? ?: "",answersList, -1)
                    childFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.enter_right,
                            R.anim.exit_left,
                            R.anim.enter_left,
                            R.anim.exit_right
                        )
                        // Putting the picker on the child back stack lets a back press remove it.
                        addToBackStack(null)
                        add(R.id.notification_frame, picker, "").commit()
                    }
                }
            }

        }, {index, questionOption ->
            var selectedOption:ParseObject? = null
            val answers = questionOption?.options
            // The answer is taken by index from the same options list the question carries.
            if(answers!=null && answers.isNotEmpty()) {
                selectedOption = answers?.get(index)
                QuestionsManager.updateQuestionAnswers(selectedOption, questionOption?.question) {
                    // The update callback can arrive after the fragment has left, so the reload
                    // happens only while it is added.
                    if (isAdded) {
                        notificationViewModel.getNotifications()
                    }
                }
            }

        })
        binding.recyclerView.adapter = mAdapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The instance is kept across configuration changes, so notificationViewModel can already
        // be set when onCreateView runs again.
        retainInstance = true

        val coreComponent = App.coreComponent
        // Injection has to happen here, because onCreateView reads fragmentNavigaton.
        DaggerAuthenticationComponent.builder().coreComponent(coreComponent).build().inject(this)

        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry?.markState(Lifecycle.State.CREATED)


        arguments?.let {
            if (it.containsKey(NAVIGATE_TO_NOTIFICATION)){
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationListBinding.inflate(inflater, container, false)

        // This item is built every time, but it is only used when the backstack holds no
        // NotificationViewModel.
        val vmCaching = ViewModelBackstackItem(UUID.randomUUID().toString(), NotificationViewModel(), true)

        // The first NotificationViewModel found in the backstack is reused.
        val tempViewModel = fragmentNavigaton.viewModelBackstack.find {
            it.viewModel is NotificationViewModel
        }?.viewModel as? NotificationViewModel

        val resultModel = tempViewModel ?: run {
            // no cached view model found, cache the new one.
            fragmentNavigaton.viewModelBackstack.add(vmCaching)
            vmCaching.viewModel as NotificationViewModel
        }

        viewModel = resultModel
        viewModel?.let {
            it.notificationListener = object : NotificationViewModel.NotificationActionListener {
                override fun showNotificationDialog(notification: NotificationItem) {
                    this@NotificationFragment.showNotificationDialog(notification)
                }
            }
        }
        // A non-null item refreshes only its row, found by its index in the list; a null item
        // refreshes everything. Both cases hide the loader.
        viewModel?.onViewUpdate = { item ->
            item?.let {
                val index = notificationViewModel.notificationList.indexOf(it)
                mAdapter?.notifyItemChanged(index)
            } ?: mAdapter?.notifyDataSetChanged()
            binding.loaderAnimationView.visibility = View.GONE
        }
        resultModel?.let {
            // A retained instance has already shown data, so its loader is hidden right away
            // instead of waiting for onViewUpdate.
            if(!::notificationViewModel.isInitialized) {
                notificationViewModel = it
            } else {
                notificationViewModel = it
                binding.loaderAnimationView.visibility = View.GONE
            }
        }

        // The load starts before the adapter exists. A result that comes back early only hides the
        // loader, because mAdapter is null-checked.
        notificationViewModel.getNotifications()

        binding.viewModel = notificationViewModel

        initRecyclerView()
        binding.selectedListener = NotificationItemSelectedListener

        setupEnablePushButton()

        return binding.root
    }

    /**
     * Reloads when a message arrives that is not marked noMessage, then resets the observable to a
     * noMessage value. That reset fires this callback again, but the noMessage check ends it, so
     * each arrival is handled once.
     */
    val messageArrivedObservable: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val notificaitonMessage = NotificationMessageManager.notificationArrivedObservable.get() as? NotificationMessage
            notificaitonMessage?.let {
                if(!it.noMessage){
                    notificationViewModel.getNotifications()
                    NotificationMessageManager.notificationArrivedObservable.set(NotificationMessage(null,null,true))
                }
            }

        }
    }

    /**
     * Called from onStart; cleanupMessageObservable undoes it in onStop, so the callback is
     * registered only while the fragment is started.
     */
    fun bindMessageObserver() {
            NotificationMessageManager.notificationArrivedObservable.addOnPropertyChangedCallback(messageArrivedObservable)
    }
    fun cleanupMessageObservable() {
        NotificationMessageManager.notificationArrivedObservable.removeOnPropertyChangedCallback(messageArrivedObservable)
    }
    private fun showNotificationDialog(notification: NotificationItem) {
        // The notification id is used as the fragment tag.
        BottomSheetDialog.newInstance(
                notification.title,
                notification.message,
                DialogTypeEnum.INFO
        ).show(requireActivity().supportFragmentManager, notification.id)
    }
    override fun onStart() {
        // The top-bar action button pops the navigation back stack.
        binding.topbarNotification.binding.actionButton.setOnClickListener {
            Navigation.findNavController(requireActivity(), binding.loaderAnimationView.id).popBackStack()
        }
        super.onStart()
        // Bound on every start and released in onStop through cleanupObservable.
        notificationViewModel.bindMessageObserver()
        mLifecycleRegistry?.markState(Lifecycle.State.STARTED)

        bindMessageObserver()
    }

    override fun onResume() {
        super.onResume()
        TrackingManager.trackScreen(ScreenTracking.notifications)
        ((activity) as MainActivity?)?.hideMainNavigationTabs(false)
        // Rechecked on every resume, so the flag updates after the user comes back from the system
        // settings.
        context?.let{
            val notificationManager = NotificationManagerCompat.from(it)
            viewModel?.notificationsEnabled?.set(NotificationsEnabledUtil.notificationsEnabled(notificationManager))
        }
    }
    private fun setupEnablePushButton(){
        binding.enableNotifications.setOnClickListener {
            context?.let{
                NotificationsEnabledUtil.openNotificationSettings(it)
            }

        }
    }
    override fun onStop() {
        super.onStop()
        notificationViewModel.cleanupObservable()
        cleanupMessageObservable()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifecycleRegistry?.markState(Lifecycle.State.DESTROYED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here means the listener is never a wrong type.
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

    //region Helpers
    private fun dpToPx(dp: Int): Int {
        // Scales by screen density and rounds; for example, 16 dp at density 2.0 gives 32 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics))
    }
    //endregion

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction()
    }

    /**
     * Only the first selected value is used. It is matched by its "option" title against the
     * options of currentQuestion. If nothing matches, a null option is still passed on to
     * QuestionsManager.
     */
    override fun itemSelected(paramType: BottomSheetParameterType?, selectedValues: List<String>, index: List<Int>, shouldPop:Boolean, onCallback: () -> Unit) {
        if(selectedValues.isNotEmpty()){
            val answerItem = selectedValues[0]
            var sOption:ParseObject? = null

            val options = currentQuestion?.options
            if(options!=null) {
                sOption = options.firstOrNull {
                    it.get("option") as String? == answerItem
                }
            }
            QuestionsManager.updateQuestionAnswers(sOption, currentQuestion?.question) {
                if (isAdded) {
                    notificationViewModel.getNotifications()
                    // Waits 500 ms after the reload starts before calling onCallback, and checks
                    // isAdded again because the fragment may have left during the delay.
                    val handler = Handler()
                    handler.postDelayed({
                        if(isAdded) {
                            onCallback()
                        }
                    },500)
                }
            }

        }
    }

    /**
     * The remaining picker callbacks need no handling here.
     */
    override fun pickerLoaded(paramType: BottomSheetParameterType, onChangeDialog:(param: BottomSheetParameterType) -> Unit) {

    }
    override fun dialogDismissed() {}
    override fun nothingSelected() {}
}
