/*
 * Builds the notification centre list for a screen. getNotifications fetches all notifications,
 * then active questions, their options and the user's answers in turn, keeps items from the last
 * 14 days, adds a section header and calls onViewUpdate(null). Tapping an item tracks it, may show
 * a dialog, navigates and marks it read. onViewUpdate is lateinit, so it must be assigned before
 * any of these callbacks run. bindMessageObserver and cleanupObservable must be called as a pair
 * so the shared manager observable stops calling this instance.
 */
package dk.calderex.sengrosapp.viewmodels

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.analytics.TrackEvent
import dk.calderex.sengrosapp.analytics.TrackParam
import dk.calderex.sengrosapp.analytics.TrackingManager
import dk.calderex.sengrosapp.data.NotificationItem
import dk.calderex.sengrosapp.data.NotificationMessage
import dk.calderex.sengrosapp.di.CoreComponent
import dk.calderex.sengrosapp.di.DaggerAuthenticationComponent
import dk.calderex.sengrosapp.enums.NotificationTypeEnum
import dk.calderex.sengrosapp.managers.NotificationManager
import dk.calderex.sengrosapp.managers.NotificationMessageManager
import dk.calderex.sengrosapp.managers.QuestionsManager
import dk.calderex.sengrosapp.preferences.DataPreferences
import dk.calderex.sengrosapp.push.NavigateToPageHelper
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class NotificationViewModel: BaseViewModel() {

    @Inject
    lateinit var notificationManager: NotificationManager

    var notificationListener: NotificationActionListener? = null
    lateinit var onViewUpdate: (NotificationItem?) -> Unit
    var notificationList: ArrayList<NotificationItem> = ArrayList()

    var prefs: DataPreferences

    interface NotificationActionListener{
        fun showNotificationDialog(notification: NotificationItem)
    }

    val notificationsEnabled: ObservableField<Boolean> = ObservableField(true)

    val messageArrivedObservable = object: Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            NotificationMessageManager.notificationArrivedObservable.get()?.let{
                if (!it.noMessage){
                    getNotifications()
                    // Setting the field fires this callback again, so the replacement must fail
                    // the noMessage check or the refetch would repeat.
                    NotificationMessageManager.notificationArrivedObservable.set(NotificationMessage(null, null, true))
                }
            }
        }
    }

    init {
        val coreComponent = App.coreComponent
        // Injection must run first, because the next line reads the lateinit notificationManager.
        DaggerAuthenticationComponent.builder().coreComponent(coreComponent).build().inject(this)
        prefs = DataPreferences(notificationManager.context)
    }


    fun bindMessageObserver(){
        NotificationMessageManager.notificationArrivedObservable.addOnPropertyChangedCallback(messageArrivedObservable)
    }

    fun cleanupObservable(){
        NotificationMessageManager.notificationArrivedObservable.removeOnPropertyChangedCallback(messageArrivedObservable)
    }

    fun notificationAction(view: View, notification: NotificationItem){
        //Track opening notification
        TrackingManager.track(
            TrackEvent.notificationOpenedNotificationCenter,
            TrackParam.NAME to notification.title,
            TrackParam.notificationId to notification.id,
            TrackParam.createdAt to notification.createdAt
        )
        TrackingManager.track(
            TrackEvent.notificationSelect,
            TrackParam.notificationName to notification.title
        )
        // The dialog is optional; navigation and marking as read follow either way.
        if (notification.showPopupOnClick){
            notificationListener?.showNotificationDialog(notification)
        }
       doNotificationAction(view, notification)
    }

    fun doNotificationAction(view: View, notification: NotificationItem) {
        if (!notification.deeplinkUrl.isNullOrBlank()){
            NavigateToPageHelper.navigateNotificationParser(view, notification.deeplinkUrl)
        }else{
            when(notification.typeEnum){
                NotificationTypeEnum.notification_dgfs ->{
                    // No navigation for this type
                }
                else -> NavigateToPageHelper.navigateBasedOnNotificationType(view, notification.typeEnum)
            }
        }
        setNotificationAsRead(notification)
    }

    fun setNotificationAsRead(notification: NotificationItem){
        // The item is marked locally at once; the manager's callback then passes its second value
        // on to onViewUpdate.
        notification.isRead = true
        NotificationMessageManager.setNotificationAsRead(notification.id){ it, obj ->
            onViewUpdate(obj)
        }
    }

        /**
         * True only when date is strictly after now minus 14 days; a null date is compared against
         * 0, so it returns false. Example: checked on the 20th, the 10th passes and the 5th does
         * not.
         */
        fun within2Weeks(date: Date?): Boolean{
            val calculatedDate = Calendar.getInstance()
            calculatedDate.add(Calendar.DATE, -14)
            return (calculatedDate.timeInMillis < date?.time ?: 0)
        }

    fun getNotifications() {

        NotificationMessageManager.getAllMyNotifications { notifications ->
            QuestionsManager.retrieveActiveQuestions { questionObjects ->
                QuestionsManager.retrieveOptions(questionObjects ?: ArrayList()) { questions ->
                    QuestionsManager.retrieveAnswersForUser { answers ->
                        notificationList =
                            ArrayList(notifications.filterNotNull().filter { within2Weeks(it.date) })
                        // The count is used as the header position, which is correct only if this
                        // week's items come first. Example: 3 of 5 within the week puts the header
                        // at index 3, giving 6 items; if all 5 are within the week, no header is
                        // added.
                        val cutoffIndex = notificationList.filter{it.withinWeek}.size
                        // The notification_dgfs type makes doNotificationAction skip navigation
                        // for the header.
                        val previousNotificationItem = NotificationItem("", "", "", null, false, "", "Tidligere", Date(), false, true, ArrayList(), null, typeEnum = NotificationTypeEnum.notification_dgfs, receiverType = "", showPopupOnClick = false)
                        if (cutoffIndex<notificationList.size){
                            // Insert the "earlier" section header after this week's notifications
                            notificationList.add(cutoffIndex, previousNotificationItem)
                        }
                            // Null is passed after the whole list is rebuilt, whereas
                            // setNotificationAsRead passes the manager's value.
                            onViewUpdate(null)
                    }
                }
            }
        }
    }


}
