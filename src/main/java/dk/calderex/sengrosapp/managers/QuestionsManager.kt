/*
 * Reads and writes a user's answers to survey questions stored in Parse classes. The question,
 * option and answer classes are Question, QuestionOption and QuestionAnswer. Typically the active
 * questions are loaded first, then their options are fetched and grouped per question, and the
 * user's stored answers are read as a map from question id to option id. updateQuestionAnswers
 * then saves one answer per user and question, editing an existing record where one exists. Every
 * query runs in the background and reports through a callback, using null or false on failure.
 */
package dk.calderex.sengrosapp.managers

import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import dk.calderex.sengrosapp.fragments.QuestionsFragment

object QuestionsManager {

    /** Set once a non-empty list of active questions has been retrieved. */
    var questionsAvailable: Boolean = false

    /**
     * Retrieves answers saved for the logged in user.
     *
     * @param answers Map of question id's as keys and answer id's as values.
     */
    fun retrieveAnswersForUser(answers: (Map<String, String>?) -> Unit) {

        // This may be null when nobody is logged in. The query then filters on a null user.
        val user = ParseUser.getCurrentUser()

        val queryAnswers: ParseQuery<ParseObject> = ParseQuery.getQuery("QuestionAnswer")
        queryAnswers.whereEqualTo("user", user)
        queryAnswers.findInBackground { objects, e ->

            val hashMap: MutableMap<String, String> = mutableMapOf()
            // The map is built even when the query failed, but on error it is thrown away in
            // favour of null. If two answers share a question, the later one wins.
            for (answer in objects.orEmpty()) {
                // Both pointer fields must be set on every answer; the casts fail if either is
                // missing.
                val question: ParseObject = answer["question"] as ParseObject
                val questionObjectId: String = question.objectId
                val questionOption: ParseObject = answer["question_option"] as ParseObject
                val questionOptionObjectId: String = questionOption.objectId
                hashMap[questionObjectId] = questionOptionObjectId
            }

            if (e == null) answers(hashMap) else answers(null)
        }

    }

    /**
     * Retrieves questions.
     *
     * @param questions [ParseObject]s of questions.
     */
    fun retrieveActiveQuestions(questions: (List<ParseObject>?) -> Unit) {

        val queryQuestions = ParseQuery.getQuery<ParseObject>("Question")
        queryQuestions.whereEqualTo("hidden", false)
        queryQuestions.findInBackground { objects, e ->

            if (e == null) {
                // An empty result is reported as null, just like an error, so callers cannot tell
                // the two cases apart.
                if (objects.isNullOrEmpty()) questions(null) else {
                    questions(objects)
                    // The flag is set only after the callback has run, and nothing here sets it
                    // back to false.
                    questionsAvailable = true
                }
            } else {
                questions(null)
            }

        }
    }

    /**
     * Retrieves question options matching to their respective questions.
     *
     * @param questions Questions under which to search.
     * @param optionsResult All option objects along with the options grouped per question.
     */
    fun retrieveOptions(questions: List<ParseObject>, optionsResult: (Pair<List<ParseObject>, List<QuestionsFragment.QuestionOption>>?) -> Unit) {

        val queryOptions: ParseQuery<ParseObject> = ParseQuery.getQuery("QuestionOption")
        // Only options pointing to one of the given questions are fetched, so every option
        // returned matches some question.
        queryOptions.whereContainedIn("question", questions)
        queryOptions.findInBackground { options, e ->

            if (e == null) {

                if (options.isNullOrEmpty()) {
                    optionsResult(null)
                } else {

                    val optionsList: ArrayList<ParseObject> = ArrayList<ParseObject>()
                    val sections: ArrayList<QuestionsFragment.QuestionOption> = ArrayList()

                    // Grouping follows the order of questions. For example, questions Q1 and Q2
                    // with options a(Q2), b(Q1) and c(Q2) give the flat list [b, a, c] and the
                    // sections Q1:[b] and Q2:[a, c].
                    for (question in questions) {
                        val questionOptions = ArrayList<ParseObject>()
                        for (option in options) {
                            if ((option["question"] as ParseObject).objectId == question.objectId) questionOptions.add(option)
                        }
                        optionsList.addAll(questionOptions)
                        sections.add(QuestionsFragment.QuestionOption(question, questionOptions))
                    }
                    optionsResult(optionsList to sections)
                }
            } else {
                optionsResult(null)
            }
        }

    }

    /**
     * Saves the option as the user's answer to the question, creating the answer if none exists yet.
     */
    fun updateQuestionAnswers(option: ParseObject?, question: ParseObject?, result: (Boolean) -> Unit) {

        val user = ParseUser.getCurrentUser()
        val queryQuestionAnswer: ParseQuery<ParseObject> = ParseQuery.getQuery("QuestionAnswer")
        queryQuestionAnswer.whereEqualTo("user", user)
        queryQuestionAnswer.whereEqualTo("question", question)
        queryQuestionAnswer.findInBackground { objects, e ->

            if (e == null) {

                // Only the first match is updated; any further answers for the same user and
                // question are left untouched.
                var questionAnswer = objects.firstOrNull()

                if (questionAnswer == null) {
                    questionAnswer = ParseObject("QuestionAnswer")
                    // A new answer gets its user only when someone is logged in. An existing
                    // answer keeps the user it already has.
                    if (user != null) questionAnswer.put("user", user)
                }

                // Both question and option must be non-null by this point, because casting null to
                // Any throws.
                questionAnswer.put("question", question as Any)
                questionAnswer.put("question_option", option as Any)

                // The callback gets true only when the save finished without an exception.
                questionAnswer.saveInBackground { if (it == null) result(true) else result (false) }

            } else {
                result(false)
            }

        }

    }

}
