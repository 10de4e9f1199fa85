/*
 * Fills a thrashing summary from the ThrashingCompletionViewModel shared through the host
 * activity. onViewCreated subscribes a ThrashingInfoObserver to thrashingLiveData and disables the
 * action button. Each non-null emission writes the field, dates, executor and description into the
 * binding. The observer then enables the button, whose listener casts the host to
 * ThrashingActivity and calls showCompletionFragment. It also lets the field row open
 * TaskFieldActivity with the first field's id.
 */
package ru.ralvovia.digitalagro.task.thrashing.completion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.databinding.TaskFieldsBindingBase
import app.data.field.Field2
import app.thrashing.Thrashing
import app.ui.base.BaseBindingFragment
import app.shared.core.util.date.formatDate
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.task.field.TaskFieldActivity

class ThrashingInfoFragment : BaseBindingFragment<TaskFieldsBindingBase>() {

    private lateinit var mViewModel: ThrashingCompletionViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_thrashing_info

    companion object {
        fun newInstance() = ThrashingInfoFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so the fragment shares one ViewModel instance with the host
        // and its other fragments. It must run before onViewCreated reads mViewModel.
        mViewModel = ViewModelProviders.of(requireActivity())[ThrashingCompletionViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = mViewModel
        viewModel.thrashingLiveData.observe(viewLifecycleOwner, ThrashingInfoObserver(this))

        binding.taskButton.text = getString(R.string.task_info_action_1)
        // Disabled until the first non-null thrashing arrives, since the click listener is
        // attached only in the observer.
        binding.taskButton.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ThrashingInfoObserver(private val fragment: ThrashingInfoFragment) : Observer<Thrashing?> {

        override fun onChanged(thrashing: Thrashing?) {
            if (thrashing == null) {
                return
            }

            val binding = fragment.binding
            val fieldValue = binding.fieldValue
            // Only the first field is displayed and made clickable; an empty list leaves the row's
            // text and listener unchanged.
            if (thrashing.common.fields.isNotEmpty()) {
                val field: Field2 = thrashing.common.fields.first()
                fieldValue.setValue(field.name)
                fieldValue.setOnClickListener(FieldInfoClickListener(field, thrashing, this))
            }

            val executionDatesValue = binding.executionDatesValue
            executionDatesValue.setValue("${
                formatDate(thrashing.common.startDate, "dd MMMM")
            }-${formatDate(thrashing.common.endDate, "dd MMMM")}")
            // Rows other than the field row hide their icon, since only the field row gets a click
            // listener.
            executionDatesValue.setIconVisible(false)

            val executorValue = binding.executorValue
            // A null executor skips setValue, so the row keeps any earlier text.
            thrashing.common.executor?.let {
                executorValue.setValue(it.fullName)
            }
            executorValue.setIconVisible(false)

            val descriptionValue = binding.descriptionValue
            descriptionValue.setValue(thrashing.common.description)
            descriptionValue.setIconVisible(false)

            binding.taskButton.apply {
                isEnabled = true
                setOnClickListener(ActivityActionListener(this@ThrashingInfoObserver))
            }
        }

        class ActivityActionListener(private val observer: ThrashingInfoObserver) : View.OnClickListener {

            override fun onClick(view: View?) {
                val observer = observer
                val fragment = observer.fragment
                // The cast throws if the host is not ThrashingActivity, or if the fragment is
                // detached and activity is null.
                val activity = fragment.activity
                (activity as ThrashingActivity).showCompletionFragment()
            }
        }

        class FieldInfoClickListener(private val field: Field2, thrashing: Thrashing, private val observer: ThrashingInfoObserver) : View.OnClickListener {

            override fun onClick(view: View?) {
                val observer = observer
                val fragment = observer.fragment

                val intent = TaskFieldActivity.Companion.createIntent(fragment.requireContext(), field.id)
                fragment.startActivity(intent)
            }
        }
    }
}
