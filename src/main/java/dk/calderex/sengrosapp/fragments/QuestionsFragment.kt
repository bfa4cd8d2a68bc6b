/*
 * Lists the user's questions with their options as selectable rows and saves a selection when a
 * row is tapped. Loading is a chain of three QuestionsManager callbacks: the user's saved answers,
 * then the active questions, then their options. Each step starts only when the previous one
 * returned non-null, and any null stops the chain with an error sheet. Answers are kept in
 * activeAnswers, keyed by question objectId, and handed to the adapter with the rows.
 * updateInProgress lets only one answer update run at a time, and taps made during an update are
 * dropped.
 */
package dk.calderex.sengrosapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.parse.ParseObject

import dk.calderex.sengrosapp.MainActivity
import dk.calderex.sengrosapp.R
import dk.calderex.sengrosapp.adapters.SettingsAdapter
import dk.calderex.sengrosapp.databinding.FragmentQuestionsBinding
import dk.calderex.sengrosapp.enums.DialogTypeEnum
import dk.calderex.sengrosapp.fragments.bottomsheets.BottomSheetDialog
import dk.calderex.sengrosapp.managers.QuestionsManager
import dk.calderex.sengrosapp.viewmodels.SettingsItemModel

class QuestionsFragment : Fragment(), SettingsItemModel.SettingsItemCallBack {

    private var binding: FragmentQuestionsBinding? = null
    private var questions: List<ParseObject>? = null
    private var updateInProgress: Boolean = false
    /**
     * Holds every option fetched and is used to look up the tapped option by objectId. Each load
     * appends to it rather than replacing it.
     */
    private var options: MutableList<ParseObject> = mutableListOf()
    private var adapter: SettingsAdapter = SettingsAdapter()
    /**
     * Maps a question objectId to the chosen option objectId. It is replaced by the stored answers
     * on load and updated after each tap.
     */
    private var activeAnswers: MutableMap<String, String> = mutableMapOf()

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        (activity as MainActivity?)?.hideMainNavigationTabs(true)

        binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        // Starts the loading chain on every view creation.
        retrieveAnswersForUser()
        return binding?.root
    }

    private fun retrieveAnswersForUser() {
        QuestionsManager.retrieveAnswersForUser {
            if (it != null) {
                activeAnswers = it.toMutableMap()
                retrieveActiveQuestions()
            } else {
                showErrorDialog()
            }
        }
    }

    private fun retrieveActiveQuestions() {
        QuestionsManager.retrieveActiveQuestions {
            if (it != null) {
                questions = it
                retrieveAnswers(it)
        } else {
            showErrorDialog()
        }
        }
    }

    private fun retrieveAnswers(questions: List<ParseObject>) {
        QuestionsManager.retrieveOptions(questions) {
            if (it != null) {
                // retrieveOptions yields a pair: a flat option list for lookups, and the options
                // grouped per question for building rows.
                options.addAll(it.first)
                setupQuestionsList(it.second)
            } else {
                showErrorDialog()
            }
        }
    }

    /**
     * Builds one row per option. Only a question's first option carries the question text, and
     * only its last shows a separator. For a question with three options, the headers are the
     * text, "", "" and the separators are false, false, true. A question with no options adds no
     * rows.
     */
    private fun setupQuestionsList(questionOptions: List<QuestionOption>) {
        var items: MutableList<SettingsItemModel> = mutableListOf()

        questionOptions.forEach { container ->
            var questionHeader = container.question.get("question").toString()

            for (index in 0 until container.options.size) {
                if (index > 0) {
                    questionHeader = ""
                }

                val showSeparator = index == container.options.size - 1
                val option = container.options[index].get("option").toString()
                val optionId = container.options[index].objectId
                val questionId = container.question.objectId

                items.add(SettingsItemModel(questionHeader, false, option, "", optionId, questionId, false, showSeparator, this))
            }
        }

        // The list is wired up only once data arrive, so it stays empty on any load failure.
        binding?.questionsRecyclerview?.layoutManager = LinearLayoutManager(context)
        binding?.questionsRecyclerview?.adapter = adapter

        adapter.addItems(items, activeAnswers)
    }

    /**
     * primaryId is matched against option objectIds and secondaryId against question objectIds.
     * updateItemState is called with the option id before the request and again when it completes.
     */
    override fun onSettingsItemClicked(primaryId: String, secondaryId: String, title: String) {
        if (!updateInProgress) {
            updateInProgress = true
            adapter.updateItemState(primaryId)

            val selectedOption = options.first { it.objectId == primaryId }
            val question = questions?.first { it.objectId == secondaryId }

            // On completion the flag is cleared and the answer is stored locally whether or not
            // the update succeeded. A failure only adds the error sheet.
            QuestionsManager.updateQuestionAnswers(selectedOption, question) { didSucceed ->
                updateInProgress = false

                if (question != null && selectedOption != null) {
                    // Store the answer locally
                    activeAnswers[question.objectId] = selectedOption.objectId
                }
                adapter.updateItemState(primaryId)

                if (!didSucceed) {
                    showErrorDialog()
                }
            }
        }
    }

    private fun showErrorDialog(){
        // Load callbacks can arrive after the fragment is detached, when getString and
        // childFragmentManager cannot be used, so the sheet is skipped then.
        if (!isAdded) return
        val titleString = getString(R.string.alert_dialog_title)
        val messageString = getString(R.string.profile_generic_error_message)
        val bottomSheetDialog = BottomSheetDialog.newInstance(titleString, messageString, DialogTypeEnum.ALERT)
        childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .addToBackStack(null)
                .add(R.id.onboarding_pin_frame, bottomSheetDialog, "")
                .commit()
    }

    /**
     * Pairs one question with its options, in the order used to build the rows.
     */
    data class QuestionOption(val question: ParseObject, val options: List<ParseObject>)
}
