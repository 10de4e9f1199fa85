/*
 * Shows the read-only details of a sowing task, including its culture, and offers a way to its
 * field and to completion. The fragment reads from the SowingCompletionViewModel that it shares
 * with the activity. Its observer, attached in onViewCreated, fills the field, dates, executor,
 * culture and description rows on each non-null Sowing2. The action button is off from view
 * creation until that first fill. Tapping the field opens TaskFieldActivity, and the button hands
 * over to the host SowingActivity's completion fragment.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.completion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.databinding.SowingInfoBinding
import app.data.field.Field2
import app.sowing.Sowing2
import app.ui.base.BaseBindingFragment
import app.shared.core.util.date.formatDate
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.task.field.TaskFieldActivity

/**
 * Фрагмент сведений о посеве
 */
class SowingInfoFragment : BaseBindingFragment<SowingInfoBinding>() {

    companion object {

        fun create() = SowingInfoFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_sowing_info

    private lateinit var mViewModel: SowingCompletionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Getting the ViewModel through requireActivity() shares one instance among the fragments
        // of the same activity instead of creating one per fragment.
        mViewModel = ViewModelProviders.of(requireActivity()).get(SowingCompletionViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed and a new one is added when the view is recreated.
        mViewModel.sowingLiveData.observe(viewLifecycleOwner, SowingInfoObserver())
        binding.taskButton.apply {
            text = getString(R.string.task_info_action_1)
            // The button is disabled here so that it cannot be used before any sowing data has
            // been shown.
            isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class SowingInfoObserver : Observer<Sowing2?> {
        override fun onChanged(source: Sowing2?) {
            // Null emissions are ignored and the views keep their current state.
            source?.let { inputSource ->
                binding.fieldValue.apply {
                    // The row is set from the first field only. A null or empty field list leaves
                    // the row untouched and without a click listener.
                    if (!inputSource.common.fields.isNullOrEmpty()) {
                        inputSource.common.fields?.first()?.let { field ->
                            setValue(field.name)
                            setOnClickListener(SowingFieldClickListener(field, inputSource))
                        }
                    }
                }
                binding.executionDatesValue.apply {
                    // The text is the formatted start date, a hyphen, then the formatted end date,
                    // both in the "dd MMMM" pattern.
                    setValue(
                        formatDate(inputSource.common.startDate, "dd MMMM") + "-" + formatDate(inputSource.common.endDate, "dd MMMM")
                    )
                    setIconVisible(false)
                }
                binding.executorValue.apply {
                    // The executor row is set only when an executor exists.
                    inputSource.common.executor?.let { setValue(it.fullName) }
                    setIconVisible(false)
                }
                binding.cultureValue.apply {
                    // The culture name is read without a null check, unlike the executor.
                    setValue(inputSource.culture.name)
                    setIconVisible(false)
                }
                binding.descriptionValue.apply {
                    setValue(inputSource.common.description)
                    setIconVisible(false)
                }
                binding.taskButton.apply {
                    // The button is turned on last, after the rows have been populated from this
                    // emission.
                    isEnabled = true
                    setOnClickListener(SowingActivityClickListener())
                }
            }
        }

        inner class SowingFieldClickListener(private val field: Field2, sowing: Sowing2) : View.OnClickListener {
            override fun onClick(v: View) {
                // Only the field id goes into the intent built by TaskFieldActivity.createIntent.
                startActivity(TaskFieldActivity.Companion.createIntent(requireContext(), field.id))
            }
        }
        inner class SowingActivityClickListener : View.OnClickListener {
            /**
             * The cast requires the host to be a SowingActivity and throws for any other activity.
             */
            override fun onClick(v: View) {
                (activity as SowingActivity).showCompletionFragment()
            }
        }
    }
}
