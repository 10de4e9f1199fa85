/*
 * Shows a read-only summary of an inspection held by the activity-scoped InspectionViewModel, and
 * lets the user move on to the details screen. The view model is fetched in onCreate, which runs
 * before onViewCreated, so the observer set up there can use it. Each non-null marker state fills
 * five labelled rows and enables the start button, which asks the hosting InspectionActivity to
 * show the details fragment.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ru.ralvovia.digitalagro.common.asLocalizedStatus as toLocalizedStatus
import app.ui.base.BaseBindingFragment
import app.ui.databinding.FieldInspectionBindingBase
import ru.ralvovia.digitalagro.R

class InspectionInfoFragment : BaseBindingFragment<FieldInspectionBindingBase>(){

    /**
     * Scoped to the activity, so other fragments of the same activity share it.
     */
    private lateinit var viewModel: InspectionViewModel

    override fun getLayoutResId() = R.layout.fragment_inspection_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.contentLayout.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }

        // The cast assumes the host is InspectionActivity; any other host throws
        // ClassCastException on click.
        binding.startInspectionButton.setOnClickListener {
            (activity as InspectionActivity).showDetailsFragment()
        }

        // Bound to the view lifecycle, so updates stop once the view is destroyed; null states are
        // skipped.
        viewModel.markerState.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.statusLabeledValue.setLabelAndValue(
                    getString(R.string.inspection_info_label_1),
                    it.common.status.toLocalizedStatus(requireContext())
                )
                binding.fieldLabeledValue.setLabelAndValue(
                    getString(R.string.inspection_info_label_2),
                    it.common.fields.joinToString { it.name }
                )
                binding.pointsCountLabeledValue.setLabelAndValue(
                    getString(R.string.inspection_info_label_3),
                    it.points.size.toString()
                )
                binding.phenophaseLabeledValue.setLabelAndValue(
                    getString(R.string.inspection_info_label_4),
                    it.common.phenophase?.name3 ?: getString(R.string.no_value)
                )
                binding.descriptionLabeledValue.setLabelAndValue(
                    getString(R.string.inspection_info_label_5),
                    it.common.description.takeIf { it.isNotEmpty() }
                        ?: getString(R.string.missing_value)
                )
                binding.startInspectionButton.isEnabled = true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(InspectionViewModel::class.java)
    }

    companion object{
        fun createFragment(): InspectionInfoFragment =
            InspectionInfoFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
