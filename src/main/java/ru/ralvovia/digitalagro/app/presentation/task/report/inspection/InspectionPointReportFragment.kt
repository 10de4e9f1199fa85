/*
 * Shows the answers recorded for one inspection point as a list of labeled rows, with a summary
 * comment above them. newInstance packs the inspection id, point id, optional point order and
 * comment into the arguments. onCreate injects the view model factory, obtains
 * InspectionPointViewModel and starts loading the point, so loading begins before any view exists.
 * onViewCreated fills the list from each result the view model publishes. When a row with answers
 * is tapped, it asks the hosting InspectionReportActivity to show that question's harmful objects.
 * The inner view holder turns each question's answers into display text according to its answer
 * type.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InspectionReportBinding
import app.domain.model.FieldType
import app.domain.model.field.InspectionTemplateQuestionDomain
import app.ui.base.BaseBindingFragment
import app.ui.click.OnItemClickListener
import app.core.common.ui.click.attachSafeItemClickListener
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.app.di.AppComponent
import ru.ralvovia.digitalagro.app.di.AppComponentImpl
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter
import javax.inject.Inject

class InspectionPointReportFragment  : BaseBindingFragment<InspectionReportBinding>() {

    override fun getLayoutResId(): Int {
        return layoutId
    }

    companion object {
        private const val ARGUMENT_INSPECTION_ID = "ARGUMENT_INSPECTION_ID"
        private const val ARGUMENT_INSPECTION_POINT_ID = "ARGUMENT_INSPECTION_POINT_ID"
        private const val ARGUMENT_INSPECTION_POINT_ORDER = "ARGUMENT_INSPECTION_POINT_ORDER"
        private const val ARGUMENT_INSPECTION_POINT_REPORT_COMMENT = "ARGUMENT_INSPECTION_POINT_REPORT_COMMENT"

        fun newInstance(
            inspectionId: String, inspectionPointId: String, pointOrder: Int?, inspectionPointReportComment: String
        ): InspectionPointReportFragment {
            val fragment = InspectionPointReportFragment()
            val args = bundleOf(
                ARGUMENT_INSPECTION_ID to inspectionId,
                ARGUMENT_INSPECTION_POINT_ID to inspectionPointId,
                ARGUMENT_INSPECTION_POINT_REPORT_COMMENT to inspectionPointReportComment
            )
            // A Bundle cannot hold a null Int, so a null order is encoded by leaving the key out,
            // and pointOrder below reads the missing key back as null.
            if (pointOrder != null) {
                args.putInt(ARGUMENT_INSPECTION_POINT_ORDER, pointOrder)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private val layoutId: Int = R.layout.fragment_inspection_point_report
// ... component
    private val appComponentHolder = AppComponent.getInstance()

    // ... arguments
    private val inspectionId: String by lazy {
        // Lazy, so the arguments are read on first use, after newInstance has attached them; a
        // missing id becomes an empty string rather than null.
        requireArguments().getString(ARGUMENT_INSPECTION_ID) ?: ""
    }
    private val inspectionPointId: String by lazy {
        requireArguments().getString(ARGUMENT_INSPECTION_POINT_ID) ?: ""
    }

    private val pointOrder: Int? by lazy {
        requireArguments().run {
            // containsKey is checked because getInt returns 0 for a missing key, which could not
            // be told apart from a real order of 0.
            if (containsKey(ARGUMENT_INSPECTION_POINT_ORDER))
                getInt(ARGUMENT_INSPECTION_POINT_ORDER)
            else
                null
        }
    }

    private val reportComment: String by lazy {
        requireArguments().getString(ARGUMENT_INSPECTION_POINT_REPORT_COMMENT) ?: ""
    }


    // ... view model
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mViewModel: InspectionPointViewModel


    // ... adapter
    private val adapter = object : ViewHolderAdapter<InspectionTemplateQuestionDomain>() {
        // Every question uses the same row layout, so the layout id also serves as the only view
        // type.
        override fun getViewType(position: Int, item: InspectionTemplateQuestionDomain): Int {
            return R.layout.item_inspection_point_report_answer
        }

        override fun createHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return InspectionPointViewHolder(view)
        }

    }

    // ... resources
    private val defaultComment: String by lazy {
        // Lazy because getString needs the fragment to be attached to a context; this text fills
        // rows with no answers and an empty summary.
        getString(R.string.inspection_report_label_6)
    }

    // ... lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (appComponentHolder as AppComponentImpl).inject(this)

        mViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(InspectionPointViewModel::class.java)
        // The selected point is set before loading starts, passing the order, which may be null.
        mViewModel.setSelectedPointId(pointOrder)
        mViewModel.loadInspectionPoint(inspectionId, inspectionPointId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mViewModel is lateinit and is assigned in onCreate, which runs before this method.
        binding.setVariable(1, mViewModel)

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.attachSafeItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                // The position indexes adapter.items, which the observer below replaces with each
                // new result.
                val question = adapter.items[position]
                if (question.answers.isNotEmpty()) {
                    (activity as InspectionReportActivity).showHarmfulObjects(
                        question.dictionaryCode ?: "",
                        question.dictionaryName ?: "",
                        mViewModel.mapAnswers(question)
                    )
                }
            }
        })

        // An empty comment, including one missing from the arguments, falls back to the default
        // text.
        binding.summaryView.setValue(if (reportComment.isNotEmpty()) reportComment else defaultComment)

        mViewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            // Null results are ignored and the current rows stay in place; each non-null result
            // replaces the whole list with a copy of its questions.
            it?.run {
                adapter.items = questions.toMutableList()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // ... viewholder
    inner class InspectionPointViewHolder(view: View) : RecyclerView.ViewHolder(view),
        ViewHolderAdapter.ItemBinder<InspectionTemplateQuestionDomain> {

        /**
         * The row layout's root view must be a LabeledValueView, otherwise this cast fails when
         * the holder is created.
         */
        private val labeledValueView = view as LabeledValueView


        override fun bind(data: InspectionTemplateQuestionDomain) {
            labeledValueView.setLabel(data.name)
            if (data.answers.isNotEmpty()) {
                when (data.answerType) {
                    // With the average flag set, the answers are averaged, and null answers count
                    // as 0; for example, 3, null and 6 show 3.0. Without the flag, only the first
                    // answer is shown.
                    FieldType.NUMBERS -> labeledValueView.setValue(
                        if (data.average == true) {
                            data.answers.map { it.answer?.toInt() ?: 0 }.average().toString()
                        } else {
                            data.answers.get(0).answer
                        }
                    )
                    // Shows the codes of answers that reference a dictionary entry, joined with a
                    // comma and space, and turns on the row icon; answers without an entry are
                    // skipped.
                    FieldType.MULTISELECT -> {
                        labeledValueView.setValue(
                            data.answers.filter { it.dictionaryEntry != null }
                                .joinToString { it.dictionaryEntry!!.code }
                        )
                        labeledValueView.setIconVisible(true)
                    }
                    else -> labeledValueView.setValue(data.answers.filter { it.answer != null }
                        .joinToString { it.answer!! })
                }
            } else {
                // Questions with no answers show the default text instead of an empty value.
                labeledValueView.setValue(defaultComment)
            }
        }
    }


}
