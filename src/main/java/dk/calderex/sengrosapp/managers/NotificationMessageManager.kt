package dk.calderex.sengrosapp.managers

import androidx.databinding.ObservableField
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.data.NotificationItem
import dk.calderex.sengrosapp.data.NotificationMessage
import dk.calderex.sengrosapp.utils.ObjectMapper
import dk.calderex.sengrosapp.utils.TaskHandler
import java.util.Date

/**
 * This manager class handles downloading of NotificationItems and tracks NotificationItems that has been read
 * via the helper class ObjectMapper in /utils package.
 *
 */
object NotificationMessageManager {

    /**
     * these variables holds a specific notificationMessage that has arrived.
     */
    val notificationArrivedObservable : ObservableField<NotificationMessage> = ObservableField(NotificationMessage(null,null,true))
    var notificationDetails : NotificationMessage? = null

    /**     Variables for Notifications  */
    val CONTENT_NOT_AVAILABLE = -2
    val userManager = UserDataManager()
    val NOTIFICATION_TABLE_ID = "NewNotification"
    val NOTIFICATIONREAD_TABLE_ID = "NewNotificationRead"


    /*
    It gets all Notifications that the user has permission to see, based on their
    receiver_type: all, specific-customer or segment-store.
    Only Notifications that are created on or after this Customers account is created should be shown.
    */
    fun getAllMyNotifications(onNotificationsDownloaded:(notifications: List<NotificationItem?>) -> Unit) {

        connectAllParseQuerys {
            // A failed or empty download still runs the read query and reports an empty list.
            mapToNotificationList(it ?: ArrayList() , onNotificationsDownloaded)
        }
    }

    fun connectAllParseQuerys(onNotificationsDownloaded:(notifications: List<ParseObject>?) -> Unit){
        val queries: MutableList<ParseQuery<ParseObject>> = ArrayList()
        queries.add(getNotificationsReceiverTypeAll())
        queries.add(getCustomerNotifications())
        queries.add(fetchSegmentNotifications())
        queries.add(fetchSegmentsForSpecificStoreNotifications())
        queries.add(fetchAllStoresForSpecificSegmentNotifications())
        queries.add(fetchAllStoresAndSegmentsNotifications())

        // All six queries target NOTIFICATION_TABLE_ID, as a Parse OR query needs them to share
        // one class. A notification that matches several branches comes back once.
        val orBiggestQuery = ParseQuery.or(queries)
        orBiggestQuery.orderByDescending("createdAt")
        // On failure objects is null and e is not passed on. Callers get null and must handle it.
        // This callback is not moved to the main thread.
        orBiggestQuery.findInBackground { objects, e ->
            onNotificationsDownloaded(objects)
        }
    }

    /**
     * Maps the notifications to NotificationItems, marking those found in the read list as read, newest first.
     */
    internal fun mapToNotificationList(notifications:List<ParseObject>, onNotificationsDownloaded:(notifications: List<NotificationItem?>) -> Unit){
        // Every mapping starts a second query for the user's read records. The result arrives on
        // the main thread through getNotificationsRead.
        getNotificationsRead { readList ->
            val list: MutableList<NotificationItem?> = notifications.map { object_ ->
                val isRead = readList.any{it.getParseObject("new_notification")?.objectId ?: "" == object_.objectId}
                ObjectMapper.mapParseNotificationToNotification(object_, isRead)
            }.toMutableList()
            if(list.size > 1){
                // Null items or null dates have no date to compare, so they sort after dated
                // items.
                list.sortByDescending { field -> field?.date }
            }
            onNotificationsDownloaded(list)
        }
    }


    /******************************** ParseQuerys ***************************/
    /*
Will return ALL Notifications for all Stores all Segments
*/
    fun getNotificationsReceiverTypeAll(): ParseQuery<ParseObject> {
        val me = ParseUser.getCurrentUser()
        // A logged-in user is required, because me is dereferenced without a check. Each query
        // builder below has the same precondition.
        val createdAt:Date = me.createdAt // Current users created At date

        val query: ParseQuery<ParseObject> = ParseQuery.getQuery(NOTIFICATION_TABLE_ID)
        query.whereEqualTo("receiver_type", "all")
        // Greater-or-equal keeps notifications created at the same instant as the account.
        query.whereGreaterThanOrEqualTo("createdAt", createdAt) // Only show notifications that was created the time CUstomers Account was created

        return query
    }


    fun getCustomerNotifications(): ParseQuery<ParseObject> {
        val me = ParseUser.getCurrentUser()
        val user = me // Current user
        val createdAt:Date = me.createdAt // Current users created At date

        val query: ParseQuery<ParseObject> = ParseQuery.getQuery<ParseObject>(NOTIFICATION_TABLE_ID)
        query.whereEqualTo("user", user)
        query.whereEqualTo("receiver_type", "specific-customer")
        query.whereGreaterThanOrEqualTo("createdAt", createdAt) // Only show notifications that was created the time CUstomers Account was created

        return query
    }


    /**
     * This function gets the Customers's segment and store ID to fetch notifications
     */
    fun fetchSegmentNotifications(): ParseQuery<ParseObject> {
        val me = ParseUser.getCurrentUser()
        val createdAt:Date = me.createdAt // Current users created At date

        val segment = me.get("segment") as ParseObject? // User's segment
        val segmentID = segment?.objectId ?: "[]" // User's segment ID

        val store = me.get("store") as ParseObject? //User's store
        val storeID = store?.objectId ?: "[]" // User's store ID

        val query = ParseQuery.getQuery<ParseObject>(NOTIFICATION_TABLE_ID)
        query.whereEqualTo("receiver_type", "segment-store")
        // whereContains matches a literal substring of the stored string. A notification is
        // matched when its segments and stores text both contain the user's ids. Without a segment
        // or store, the "[]" placeholder is searched for instead.
        query.whereContains("segments", segmentID)
        query.whereContains("stores", storeID)
        query.whereGreaterThanOrEqualTo("createdAt", createdAt) // Only show notifications that was created the time CUstomers Account was created

        return query
    }

    /**
     * Gets segment-store notifications for all segments and the customer's store.
     */
    fun fetchSegmentsForSpecificStoreNotifications(): ParseQuery<ParseObject> {
        val me = ParseUser.getCurrentUser()
        val createdAt:Date  = me.createdAt // Current users created At date

        val store = me.get("store") as ParseObject? //User's store
        val storeID = store?.objectId ?: "[]" // User's store ID

        val query = ParseQuery.getQuery<ParseObject>(NOTIFICATION_TABLE_ID)
        query.whereEqualTo("receiver_type", "segment-store")
        // "*" is matched literally and marks a notification meant for every segment. The four
        // segment-store queries cover these cases: specific segment and store, any segment with
        // this store, this segment with any store, and any with any.
        query.whereContains("segments", "*")
        query.whereContains("stores", storeID)
        query.whereGreaterThanOrEqualTo("createdAt", createdAt)


        return query
    }

    /*
  All stores for specific segments
    */
    fun fetchAllStoresForSpecificSegmentNotifications(): ParseQuery<ParseObject> {
        val me = ParseUser.getCurrentUser()
        val createdAt:Date  = me.createdAt // Current users created At date

        val segment = me.get("segment") as ParseObject? // User's segment
        val segmentID = segment?.objectId ?: "[]" // User's segment ID


        val query = ParseQuery.getQuery<ParseObject>(NOTIFICATION_TABLE_ID)
        query.whereEqualTo("receiver_type", "segment-store")
        query.whereContains("segments", segmentID)
        query.whereContains("stores", "*")
        query.whereGreaterThanOrEqualTo("createdAt", createdAt)

        return query
    }

    /*
Will return ALL store and segment combinations
 */
    fun fetchAllStoresAndSegmentsNotifications() : ParseQuery<ParseObject>{
        val me = ParseUser.getCurrentUser()
        val createdAt  = me.createdAt // Current users created At date

        val query = ParseQuery.getQuery<ParseObject>(NOTIFICATION_TABLE_ID)
        query.whereEqualTo("receiver_type", "segment-store")
        query.whereContains("segments", "*")
        query.whereContains("stores", "*")
        query.whereGreaterThanOrEqualTo("createdAt", createdAt)

        return query
    }

    /********************************** ParseQuery for tracking which notifications that has been read ******************/


    /*
    Returns TRUE if it exists in the table NewNotificationRead
    User has read that specific NotificationRead
     */
    fun isNotificationRead(notificationId:String, onNotificationRead:(read: Boolean) -> Unit){
        getNotificationsRead { list ->
            onNotificationRead(list.any { (it.get("new_notification") as ParseObject?)?.objectId == notificationId })
        }
    }

    /**
     * Return all notification reads for only the current user.
     * This will only be one query.
     */
    fun getNotificationsRead(onNotificationReadDownloaded:(notificationReads: List<ParseObject>) -> Unit){
        val ME = ParseUser.getCurrentUser()
        val createdAt  = ME.createdAt // Current users created At date

        val query = ParseQuery.getQuery<ParseObject>(NOTIFICATIONREAD_TABLE_ID)
        query.orderByDescending("createdAt")
        query.whereEqualTo("user", ME)

        query.findInBackground { objects, e ->
            TaskHandler.doTaskOnMainThread {
                onNotificationReadDownloaded(objects ?: ArrayList())
            }
        }
    }

    /*
Set the notification to read.
If NotificationThat is in table NotificationRead then it was already Read
*/
    fun setNotificationAsRead(notificationId: String, onCallback:(success: Boolean, notification: NotificationItem?) -> Unit){
        isNotificationRead(notificationId) { read ->
            // The full visibility query runs again, so only a notification this user can see
            // gets a read record. An unknown id reports false with no item.
            connectAllParseQuerys {
                val user: ParseUser = ParseUser.getCurrentUser() // Current user
                val notification: ParseObject = it?.firstOrNull { notifications ->

                    notifications.objectId == notificationId
                } ?: return@connectAllParseQuerys onCallback.invoke(false, null)

                // A notification that is already read gets no second record; its item comes back
                // as it is.
                if (read) return@connectAllParseQuerys mapToNotificationList(mutableListOf(notification)) {
                    onCallback.invoke(true, it.first())
                }

                // This string matches NOTIFICATIONREAD_TABLE_ID.
                val newNotificationRead: ParseObject = ParseObject("NewNotificationRead")
                newNotificationRead.put("user", user)
                newNotificationRead.put("new_notification", notification)

                newNotificationRead.saveInBackground { e ->
                    TaskHandler.doTaskOnMainThread {
                        // The item is mapped only after the save callback. When the save
                        // succeeded, the read query already contains the new row and the item
                        // comes back marked as read.
                        mapToNotificationList(mutableListOf(notification)) {
                            // first() cannot fail, because exactly one notification was
                            // mapped.
                            onCallback.invoke(e == null, it.first())
                        }
                    }
                }
            }
        }
    }
}
