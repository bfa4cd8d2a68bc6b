/*
 * Shows the view model's notificationList in a RecyclerView using two layouts, a header and a row.
 * getItemViewType returns a layout resource id, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder branches on the binding's runtime type. A row whose notification has
 * questions shows one of three panels: one or two answer buttons, a single button that hands all
 * options to onStartAnsweFragmentCallback, or the answer already chosen. Button taps report the
 * option index through onQuestionAnsweredCallback. Every method reads the view model's list at
 * call time, so count, type and bound data all come from the same list.
 */
package dk.calderex.sengrosapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dk.calderex.sengrosapp.App
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.data.NotificationItem
import dk.calderex.sengrosapp.databinding.NotificationHeaderItemBinding
import dk.calderex.sengrosapp.databinding.NotificationRowItemBinding
import dk.calderex.sengrosapp.fragments.QuestionsFragment
import dk.calderex.sengrosapp.viewmodels.NotificationViewModel

/**
 * onQuestionAnsweredCallback receives the tapped button's index, 0 or 1, with the notification's
 * questionAnswers. onStartAnsweFragmentCallback receives questionAnswers when there are zero or
 * more than two options.
 */
class NotificationAdapter(private val viewModel: NotificationViewModel, val onStartAnsweFragmentCallback:
    (QuestionsFragment.QuestionOption?) -> Unit,val onQuestionAnsweredCallback:
                          (Int,QuestionsFragment.QuestionOption?) -> Unit):
    RecyclerView.Adapter<NotificationAdapter.NotificationBindingViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * Inflates views and adds them to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationBindingViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        var binding: ViewDataBinding
        // viewType is the layout id produced by getItemViewType, so any value other than the row
        // layout falls through to the header layout.
        binding = if (viewType == R.layout.notification_row_item)
            DataBindingUtil.inflate(layoutInflater!!, R.layout.notification_row_item, parent, false)
        else
            DataBindingUtil.inflate(layoutInflater!!, R.layout.notification_header_item, parent, false)
        return NotificationBindingViewHolder(binding)
    }

    /**
     * Binds single notification item view to viewModel's values.
     */
    override fun onBindViewHolder(holder: NotificationBindingViewHolder, position: Int) {
        // position indexes the same list whose size getItemCount reports.
        val notification: NotificationItem = viewModel.notificationList[position]
        if (holder.binding is NotificationRowItemBinding) {
            holder.binding.notification = notification
            holder.binding.viewModel = viewModel
            // Only the first entry of questions is read; any further entries are not shown.
            if (!notification.questions.isEmpty()) {
                val questionObject = notification.questions[0]
                // The localized question label is used whenever App.context is available; the
                // title is the fallback only when the context is null.
                holder.binding.notificationHeader?.text = App.context?.getString(R.string.question_item_text)
                        ?: notification.title
                // The "question" value of the first question object is shown, falling back to the
                // notification message when that value is missing or null.
                holder.binding.notificationText?.text =
                        questionObject.get("question") as String?
                        ?: notification.message
                val optionsCount = notification.questionAnswers?.options?.size
                val options = notification.questionAnswers?.options
                // A null answerId means the question is still open; otherwise only the answered
                // panel is shown.
                if(notification.answerId == null) {
                    // With no option list, the option and answer layouts are hidden and binding
                    // stops here.
                    if (optionsCount == null) {
                        holder.binding.questionTwoOptionsLayout.visibility = View.GONE
                        holder.binding.questionMultipleOptionsLayout.visibility = View.GONE
                        holder.binding.questionAnsweredLayout.visibility = View.GONE
                        holder.binding.buttonActivityIndicator1.visibility = View.GONE
                        holder.binding.buttonActivityIndicator2.visibility = View.GONE
                        return
                    }
                    // The panel depends on the option count. With 2 options both buttons are
                    // shown. With 1 option the second button is hidden. With 0, or with 3 or more,
                    // the else branch shows the single multiple-options button.
                    when (optionsCount) {
                        1, 2 -> {
                            holder.binding.questionTwoOptionsLayout.visibility = View.VISIBLE
                            holder.binding.questionMultipleOptionsLayout.visibility = View.GONE
                            holder.binding.questionAnsweredLayout.visibility = View.GONE
                            // Index 0 exists here because the count is at least 1; getOrNull(1)
                            // below returns null for a one-option list instead of throwing.
                            holder.binding.questionButton1?.text =
                                    options?.get(0)?.get("option") as String?

                            holder.binding.questionButton2?.text =
                                    options?.getOrNull(1)?.get("option") as String?
                            holder.binding.questionButton2?.visibility = if (optionsCount == 2) View.VISIBLE else View.GONE
                            // Both spinners are reset because view holders are recycled, and an
                            // earlier tap may have left one visible. The button labels above are
                            // likewise rewritten on every bind.
                            holder.binding.buttonActivityIndicator1.visibility = View.GONE
                            holder.binding.buttonActivityIndicator2.visibility = View.GONE
                            // A tap blanks the label and shows the spinner beside that button
                            // until the row is bound again.
                            holder.binding.questionButton1.setOnClickListener {
                                holder.binding.buttonActivityIndicator1.visibility = View.VISIBLE
                                holder.binding.buttonActivityIndicator2.visibility = View.GONE
                                holder.binding.questionButton1?.text = ""
                                onQuestionAnsweredCallback(0, notification.questionAnswers)
                            }
                            holder.binding.questionButton2.setOnClickListener {
                                holder.binding.buttonActivityIndicator1.visibility = View.GONE
                                holder.binding.buttonActivityIndicator2.visibility = View.VISIBLE
                                holder.binding.questionButton2?.text = ""
                                onQuestionAnsweredCallback(1, notification.questionAnswers)
                            }
                        }
                        else -> {
                            holder.binding.questionTwoOptionsLayout.visibility = View.GONE
                            holder.binding.questionMultipleOptionsLayout.visibility = View.VISIBLE
                            holder.binding.questionAnsweredLayout.visibility = View.GONE
                            holder.binding.buttonActivityIndicator1.visibility = View.GONE
                            holder.binding.buttonActivityIndicator2.visibility = View.GONE
                            // All options go to the callback instead of being rendered as buttons
                            // in the row.
                            holder.binding.questionMultipleButton.setOnClickListener {
                                onStartAnsweFragmentCallback(notification.questionAnswers)
                            }
                        }
                    }
                } else {
                    // Answered state: every question panel is hidden except the answered layout.
                    holder.binding.questionTwoOptionsLayout.visibility = View.GONE
                    holder.binding.questionMultipleOptionsLayout.visibility = View.GONE
                    holder.binding.buttonActivityIndicator1.visibility = View.GONE
                    holder.binding.buttonActivityIndicator2.visibility = View.GONE
                    holder.binding.questionAnsweredLayout.visibility = View.VISIBLE
                    // The chosen option is found by matching its objectId to answerId; with no
                    // match, or no options, the answer text is empty.
                    val answer = options?.firstOrNull { it.objectId ==  notification.answerId}
                    holder.binding.answerText?.text =
                            answer?.get("option") as String? ?: ""

                }

            } else {
                // Plain notification with no questions: the question panels and spinners are
                // hidden, and the title and message are shown.
                holder.binding.questionTwoOptionsLayout.visibility = View.GONE
                holder.binding.questionMultipleOptionsLayout.visibility = View.GONE
                holder.binding.questionAnsweredLayout.visibility = View.GONE
                holder.binding.buttonActivityIndicator1.visibility = View.GONE
                holder.binding.buttonActivityIndicator2.visibility = View.GONE
                holder.binding.notificationHeader?.text =
                        notification.title
                holder.binding.notificationText?.text =
                        notification.message
            }
        } else if (holder.binding is NotificationHeaderItemBinding) {
            // Header rows get only the notification and view model; any displayed values come from
            // the layout's binding expressions.
            holder.binding.notification = notification
            holder.binding.viewModel = viewModel
        }
    }

    /**
     * Get the items size.
     *
     * @return the items size.
     */
    override fun getItemCount(): Int {
        return viewModel.notificationList.size
    }

    /**
     * Get a view type which represents the notification item type (header or row).
     *
     * @param position - item index.
     * @return the notification item view type.
     */
    override fun getItemViewType(position: Int): Int {
        // Returning the layout id itself as the view type lets onCreateViewHolder pick the layout
        // without a separate mapping.
        val obj = viewModel.notificationList[position]

        return if (!obj.isHeader) R.layout.notification_row_item else R.layout.notification_header_item
    }

    /**
     * Bindable ViewHolder for the item view.
     *
     * @param binding the item object.
     */
    inner class NotificationBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
