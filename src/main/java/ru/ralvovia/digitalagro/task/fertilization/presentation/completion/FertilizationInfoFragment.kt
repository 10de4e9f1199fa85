/*
 * Shows a loaded fertilization or plant protection task read-only and offers the step to complete
 * it. The fragment observes the shared view model's fertilization data. The observer fills in the
 * field, dates, executor, product list and description, and only then enables the action button.
 * Taps on the field, the product list and the button open the field screen, the entries list and
 * the host activity's completion step.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.data.field.Field2
import app.fertilization.Fertilization2
import app.fertilization.FertilizationEntry2
import app.ui.databinding.TaskInfoBaseBinding
import app.shared.core.util.date.formatDate
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.task.fertilization.presentation.entries.FertilizationEntriesActivity
import ru.ralvovia.digitalagro.task.field.TaskFieldActivity

class FertilizationInfoFragment : BaseCompletionFragment<TaskInfoBaseBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_fertilization_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with the view lifecycle owner stops updates when the view is destroyed, so a
        // recreated view gets a fresh observer.
        viewModel.fertilizationLiveData.observe(viewLifecycleOwner, FertilizationInfoObserver(this))
        // Disabled until the observer receives non-null data, so completion cannot start before
        // the task is loaded.
        binding.taskButton.apply {
            text = getString(R.string.task_info_action_1)
            isEnabled = false
        }
    }

    class FertilizationInfoObserver<T>(private val fragment: FertilizationInfoFragment) : Observer<T> {

        /**
         * Null values are ignored and what is shown stays. Any non-null value must be a
         * Fertilization2, or the cast throws.
         */
        override fun onChanged(result: T) {
            if (result != null) {
                result as Fertilization2
                val fieldView = fragment.binding.fieldView

                // Only the first field is shown and clickable; with no fields the field view keeps
                // its default.
                result.task.fields.also { fields ->
                    if (fields.isNotEmpty()) {
                        with(fields.first()) {
                            fieldView.setValue(this.name)
                            fieldView.setOnClickListener(FieldClickListener(this, result, this@FertilizationInfoObserver))
                        }
                    }
                }

                fragment.binding.executionDatesView.apply {
                    // Start and end dates, each formatted with the pattern dd MMMM, joined by a
                    // hyphen.
                    setValue("${formatDate(result.task.startDate, "dd MMMM")}-${formatDate(result.task.endDate, "dd MMMM")}")
                    setIconVisible(false)
                }

                fragment.binding.executorView.apply {
                    // Without an executor the value is left as it is; the icon is hidden either
                    // way.
                    result.task.executor?.let { setValue(it.getFullName()) }
                    setIconVisible(false)
                }

                fragment.binding.fertilizerView.apply {
                    // The label depends on the view model's fertilization flag set by the host
                    // activity.
                    setLabel(
                        if (fragment.viewModel.isFertilization) fragment.getString(R.string.fertilization_info_label_1) else fragment.getString(
                            R.string.fertilization_info_label_2
                        )
                    )
                    // Names are joined with the default comma separator, so entries named A and B
                    // give "A, B".
                    setValue(result.entries.joinToString(transform = TaskItemSelector))
                    setOnClickListener(EntriesClickListener(result, this@FertilizationInfoObserver))
                }

                fragment.binding.descriptionView.apply {
                    setValue(result.task.description)
                    setIconVisible(false)
                }

                fragment.binding.taskButton.apply {
                    isEnabled = true
                    setOnClickListener(CompleteClickListener(this@FertilizationInfoObserver))
                }
            }
        }

        /**
         * Opens the field screen for the id of the first task field captured when the observer
         * ran.
         */
        private class FieldClickListener(
            private val field: Field2,
            entry: Fertilization2,
            private val observer: FertilizationInfoObserver<*>
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                with(observer.fragment) {
                    startActivity(TaskFieldActivity.Companion.createIntent(requireContext(), field.id))
                }
            }
        }

        private class EntriesClickListener(
            private val entry: Fertilization2,
            private val observer: FertilizationInfoObserver<*>
        ) : View.OnClickListener {
            /**
             * Passes the fertilization flag and all entries of the captured result to the entries
             * screen, with the two boolean options fixed to true and false.
             */
            override fun onClick(v: View) {
                with(observer.fragment) {
                    startActivity(
                        FertilizationEntriesActivity.createIntent(
                            requireContext(),
                            viewModel.isFertilization,
                            entry.entries,
                            true,
                            false
                        )
                    )
                }
            }
        }

        /**
         * The cast requires FertilizationActivity as the host; showEntries then pushes the
         * completion screen.
         */
        private class CompleteClickListener(private val observer: FertilizationInfoObserver<*>) : View.OnClickListener {
            override fun onClick(v: View) {
                (observer.fragment.activity as FertilizationActivity).showEntries()
            }
        }


        /**
         * Maps an entry to its fertilizer name for the joinToString above.
         */
        private object TaskItemSelector : (FertilizationEntry2) -> CharSequence {
            override fun invoke(entry: FertilizationEntry2): CharSequence {
                return entry.fertilizerName
            }
        }
    }

    companion object {
        /**
         * Takes no arguments because all data comes from the activity's view model.
         */
        fun create(): FertilizationInfoFragment {
            return FertilizationInfoFragment()
        }
    }
}
