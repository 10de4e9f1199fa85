/*
 * Shows the read-only details of an Other task and lets the user open its field or go on to
 * completion. onCreate gets the activity-scoped OtherCompletionViewModel. onViewCreated subscribes
 * an OtherInfoObserver to its otherLiveData and disables the action button. Each non-null emission
 * fills the field, dates, executor and description rows, and only after that enables the button.
 * The field row opens TaskFieldActivity, and the button asks the host OtherActivity to show the
 * completion fragment.
 */
package ru.ralvovia.digitalagro.task.other.completion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.databinding.TaskItemBindingBase
import app.data.field.Field2
import app.inspection.other.Other
import app.ui.base.BaseBindingFragment
import app.shared.core.util.date.formatDate
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.task.field.TaskFieldActivity

class OtherInfoFragment : BaseBindingFragment<TaskItemBindingBase>() {

    companion object {

        fun create() = OtherInfoFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_other_info

    private lateinit var mViewModel: OtherCompletionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to the activity, so every fragment of that activity that asks
        // for OtherCompletionViewModel gets this same instance and its data.
        mViewModel = ViewModelProviders.of(requireActivity()).get(OtherCompletionViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view registers a new observer and emissions stop once the view is destroyed.
        mViewModel.otherLiveData.observe(viewLifecycleOwner,OtherInfoObserver())
        binding.taskButton.apply {
            text = getString(R.string.task_info_action_1)
            // The button stays disabled until the observer receives a non-null Other.
            isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class OtherInfoObserver : Observer<Other?> {
        override fun onChanged(source: Other?) {
            // A null emission changes nothing, so before any data arrives the button remains
            // disabled.
            source?.let { inputSource ->
                binding.fieldLabeledValue.apply {
                    // Only the first field is shown. With a null or empty list the row is not set
                    // and gets no click listener.
                    if (!inputSource.common.fields.isNullOrEmpty()) {
                        inputSource.common.fields?.first()?.let { field ->
                            setValue(field.name)
                            setOnClickListener(OtherFieldClickListener(field, inputSource))
                        }
                    }
                }
                binding.executionDatesLabeledValue.apply {
                    // The lambda is invoked at once and yields the start and end dates, each
                    // formatted as "dd MMMM", joined by a hyphen.
                    setValue({ formatDate(inputSource.common.startDate, "dd MMMM") + "-" + formatDate(inputSource.common.endDate, "dd MMMM") }())
                    setIconVisible(false)
                }
                binding.executorLabeledValue.apply {
                    // With a null executor the row is not set and keeps whatever it showed before.
                    inputSource.common.executor?.let { setValue(it.fullName) }
                    setIconVisible(false)
                }
                binding.descriptionLabeledValue.apply {
                    setValue(inputSource.common.description)
                    setIconVisible(false)
                }
                binding.taskButton.apply {
                    // The button is enabled only after every row above has been filled.
                    isEnabled = true
                    setOnClickListener(OtherActivityClickListener())
                }
            }
        }
        inner class OtherFieldClickListener(private val field: Field2, other: Other) : View.OnClickListener {
            override fun onClick(v: View) {
                // The intent carries only the id of the first field that was captured when the
                // listener was set.
                startActivity(TaskFieldActivity.Companion.createIntent(requireContext(), field.id))
            }
        }
        inner class OtherActivityClickListener : View.OnClickListener {
            /**
             * The host activity must be an OtherActivity, because any other host makes this cast
             * throw.
             */
            override fun onClick(v: View) {
                (activity as OtherActivity).showCompletionFragment()
            }
        }
    }
}
