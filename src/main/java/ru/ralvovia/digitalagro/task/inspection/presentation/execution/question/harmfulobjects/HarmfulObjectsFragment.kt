/*
 * Shows the harmful-object answers for an inspection question as a list and lets the user open,
 * add, remove and save them. onCreate takes the view model from the host activity's scope, so it
 * must run before onViewCreated, which reads the view model, and the same instance is shared with
 * the host activity. LiveData observers fill the adapter with answers and the subtitle with the
 * dictionary name. Row taps, the save button and the add menu item store any selection in the view
 * model and then call the host activity, which must be a HarmfulObjectsSelectionActivity.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import app.ui.click.OnItemClickListener
import app.core.common.ui.click.attachSafeItemClickListener
import app.ui.base.BaseFragment
import app.inspection.InspectionQuestionAnswer
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter

class HarmfulObjectsFragment : BaseFragment() {
    companion object {
        fun create(): HarmfulObjectsFragment {
            return HarmfulObjectsFragment()
        }
    }

    private lateinit var viewModel: HarmfulObjectsViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_harmful_objects_answers

    val answersAdapter: ViewHolderAdapter<InspectionQuestionAnswer> by lazy {
        // Built on first access, in onViewCreated, so the delegate and its initializer get a
        // fragment that already exists; the same adapter then backs the list, the save button and
        // the observer.
        HarmfulObjectAnswerDelegate(AnswersAdapterInitializer(this@HarmfulObjectsFragment)) as ViewHolderAdapter<InspectionQuestionAnswer>
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_inspection_template_harmful_objects, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root view must be a LayoutBase. If it has a toolbar, that toolbar becomes the
        // support action bar with no up arrow and no navigation icon, so this screen is left only
        // through save or back.
        val toolbar = (view as LayoutBase).toolbar
        toolbar?.let {
            val activity = activity as AppCompatActivity
            activity.setSupportActionBar(it)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            it.navigationIcon = null
        }

        // The !! makes a missing list view fail at once rather than leaving the screen without an
        // adapter.
        requireView().findViewById<AppRecyclerView>(R.id.answersRecyclerView)!!.apply {
            setAdapter(answersAdapter)

            attachSafeItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    // Index and answer go into the activity-scoped view model before the fragment
                    // switch, so the selection is already stored when the questions fragment is
                    // shown.
                    viewModel.setSelectedIndex(position)
                    viewModel.setSelectedAnswer(answersAdapter.items[position])
                    (activity as HarmfulObjectsSelectionActivity).showQuestionsFragment()
                }
            })
        }

        // Sends the adapter's current items, including rows removed on this screen, not the view
        // model's last value.
        requireView().findViewById<Button>(R.id.saveButton)!!.setOnClickListener {
            val answers = answersAdapter.items
            (activity as HarmfulObjectsSelectionActivity).finishWithAnswers(answers)
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view; a null list leaves
        // the adapter as it is, and a non-null one is copied into a new mutable list.
        viewModel.answers.observe(
            viewLifecycleOwner,
            Observer { list ->
                list?.let {
                    answersAdapter.setItems(list.toMutableList())
                }
            },
        )

        viewModel.dictionary.observe(
            viewLifecycleOwner,
            Observer { dictionary ->
                dictionary?.let {
                    requireView().findViewById<TextView>(R.id.subtitle)!!.apply {
                        text = dictionary.name
                    }
                }
            },
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only the add item is handled and returns true; any other id returns false.
            R.id.menu_inspection_template_add_harmful_object -> {
                (activity as HarmfulObjectsSelectionActivity).launchDictionarySelection()
                true
            }
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            viewModel =
                ViewModelProviders.of(it)
                    .get(HarmfulObjectsViewModel::class.java)
        }

        // Without this call onCreateOptionsMenu is never invoked and the add item never appears.
        setHasOptionsMenu(true)
    }

    inner class AnswerHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view),
        ViewHolderAdapter.ItemBinder<InspectionQuestionAnswer> {
        /** The list this row belongs to. */
        val owner: HarmfulObjectsFragment
            get() = this@HarmfulObjectsFragment

        /**
         * Looked up once per holder and reused on each bind; the !! fails when the row layout
         * lacks one of these ids.
         */
        private val entryText = itemView.findViewById<TextView>(R.id.dictionaryEntryText)!!
        private val deleteImage = itemView.findViewById<ImageView>(R.id.deleteIconImage)!!
        private val answersLayout = itemView.findViewById<LinearLayout>(R.id.answersLayout)!!

        override fun bind(data: InspectionQuestionAnswer) {
            val context = itemView.context

            val dictionaryEntry = data.dictionaryEntry
            entryText.text = dictionaryEntry?.name

            deleteImage.setOnClickListener(RemoveAnswerClickListener(this))

            // The layout is shown only when there are answers; an empty or null list leaves its
            // visibility unchanged.
            if (!data.harmfulObjectAnswers.isNullOrEmpty()) {
                answersLayout.visibility = View.VISIBLE
            }

            // Holders are recycled, so rows added for a previous item are dropped first
            answersLayout.removeAllViews()

            // Each answer is matched by questionId to a child of the view model's question;
            // answers with no matching child question get no row.
            data.harmfulObjectAnswers.forEach { harmfulObjectAnswer ->
                val question =
                    viewModel.question.childrenQuestions.firstOrNull { it.id == harmfulObjectAnswer.questionId }
                question?.let { q ->
                    val answerTextView = TextView(context)
                    answerTextView.apply {
                        // Each generated view gets a fresh id, so the rows added here never share
                        // an id.
                        id = View.generateViewId()
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                // Top margin of 8dp converted using the system display metrics,
                                // e.g. 8 × 2.0 density = 16px.
                                setMargins(
                                    0,
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        8f,
                                        Resources.getSystem().displayMetrics,
                                    ).roundToInt(),
                                    0,
                                    0,
                                )
                            }
                        // The row text is the string resource formatted with the child question's
                        // name and the given answer.
                        text = context.getString(
                            R.string.inspection_questions_answer,
                            q.name,
                            harmfulObjectAnswer.answer,
                        )
                    }
                    answersLayout.addView(answerTextView)
                }
            }
        }
    }
}
