/*
 * Shows the recommendation form, where the user edits the application dates, the fertilizer and
 * the description held in the shared viewModel. Clicks on each labeled value open a date range
 * picker, hand control back to RecommendationActivity's main fragment, or launch InputActivity.
 * Each result is written back into the viewModel's LiveData, and the observers registered at the
 * end of onViewCreated then rebind the matching view. Saving only signals the parent fragment
 * manager; the data itself stays in the viewModel.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import app.ui.databinding.RecommendationFormBinding
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.activity.input.InputActivity

class RecommendationFormFragment : BaseRecommendationFragment<RecommendationFormBinding>() {
    private val layoutId = R.layout.fragment_recommendation

    /**
     * Registered as a property so it exists before the fragment starts. The returned text is cast
     * to String? and stored in description, which fires the description observer below.
     */
    private val launcher = registerForActivityResult(InputActivity.InputContract()) { result ->
        viewModel.description.value = result as String?
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item already in the menu, so the form shows an empty options menu while it
        // is visible.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        // выбор дат внесения
        binding.datesLabeledValue.setOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            if (viewModel.recommendationsLiveData.value != null) {
                val dates = viewModel.recommendationsLiveData.value!!
                // The picker works in epoch milliseconds, so the stored Dates are converted with
                // .time to preselect the current range.
                builder.setSelection(androidx.core.util.Pair(dates.first.time, dates.second.time))
            }

            val datePicker = builder.build()
            // The range is applied only when both ends are chosen. Setting the LiveData triggers
            // bindDates through the observer, and the error shown by a failed save is cleared.
            datePicker.addOnPositiveButtonClickListener { pair ->
                if (pair.first != null && pair.second != null) {
                    viewModel.recommendationsLiveData.value = Pair(
                        Date(pair.first!!),
                        Date(pair.second!!))

                    binding.datesLabeledValue.hideError()
                }
            }

            datePicker.show(childFragmentManager, datePicker.toString())
        }

        // выбор удобрения
        binding.fertilizersLabeledValue.setOnClickListener {
            (activity as RecommendationActivity).showMainFragment()
        }

        // обоснование
        binding.descriptionLabeledValue.setOnClickListener {
            val label = getString(R.string.inspection_recommendations_label_6)
            val input = viewModel.description.value
            // Opens the input screen with the label and current description, so an existing text
            // can be edited.
            val inputData = InputActivity.InputData(label, null, input, null, null, false, false, 0x1A)

            launcher.launch(inputData)
        }

        binding.saveButton.setOnClickListener {
            if (viewModel.recommendationsLiveData.value != null) {
                // An empty Bundle is sent under "REQUEST_KEY_SAVE". The listener in the parent
                // fragment manager reads the values from the viewModel.
                parentFragmentManager.setFragmentResult("REQUEST_KEY_SAVE", Bundle())
            } else {
                // Saving is blocked until a date range exists; the dates field shows an error
                // instead.
                binding.datesLabeledValue.showError()
            }
        }

        // даты внесения
        viewModel.recommendationsLiveData.observe(viewLifecycleOwner) {
            // Null values are skipped, so the view keeps whatever it showed before.
            if (it != null) {
                RecommendationBindings.bindDates(binding.datesLabeledValue, requireContext(),
                    it.first, it.second)
            }
        }

        //удобрение
        viewModel.fertilizersLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                RecommendationBindings.bindFertilizers(binding.fertilizersLabeledValue, requireContext(), it)
            }
        }

        // описание
        viewModel.description.observe(viewLifecycleOwner) {
            if (it != null) {
                RecommendationBindings.bindDescription(binding.descriptionLabeledValue, requireContext(), it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): RecommendationFormFragment {
            return RecommendationFormFragment()
        }
    }
}
