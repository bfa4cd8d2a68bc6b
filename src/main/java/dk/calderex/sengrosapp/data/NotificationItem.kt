/*
 * Holds one notification's text, read state, date, Parse question objects and type for display,
 * observable through data binding and Serializable.
 */
package dk.calderex.sengrosapp.data

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import com.parse.ParseObject
import dk.calderex.sengrosapp.enums.NotificationTypeEnum
import dk.calderex.sengrosapp.fragments.QuestionsFragment
import dk.calderex.sengrosapp.utils.DateUtil
import java.io.Serializable
import java.util.Date

data class NotificationItem(
    val id: String,
    val message: String,
    val createdAt: String,
    var imageDrawable: Drawable?,
    var isRead: Boolean,
    var deeplinkUrl: String? = "",
    var title: String,
    var date: Date?,
    val withinWeek: Boolean,
    val isHeader: Boolean,
    val questions: List<ParseObject>,
    val questionAnswers: QuestionsFragment.QuestionOption?,
    val answerId: String? = null,
    val typeEnum: NotificationTypeEnum,
    val receiverType: String,
    val showPopupOnClick: Boolean
) : BaseObservable(), Serializable{

    fun getFormattedDate(): String {
        // Copying the mutable date property into a local val lets the null check smart-cast it,
        // because a var property could change between the check and the use.
        val date = date
        // A null date gives an empty string instead of a formatted one.
        return if (date != null) {
            DateUtil.formatDateForNotification(date)
        } else ""
    }
}
