/*
 * Shows an inspection report on a map, with details for one tapped point at a time. The fragment
 * reads the inspection id from its arguments, passes it to the view model, and observes the view
 * model's report and selected point. When a point is selected, a bottom sheet shows a subtitle
 * built from the point's order and its description. The sheet's close listener and a status-bar
 * click both call the host activity, which must be an InspectionReportActivity.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.app.di.AppComponent
import ru.ralvovia.digitalagro.app.di.AppComponentImpl
import ru.ralvovia.digitalagro.common.fragment.map.BaseMapFragment
import app.agro.core.presentation.model.field.inspection.InspectionReport
import app.databinding.BottomSheetStatusBinding

class InspectionReportFragment : BaseMapFragment<BottomSheetStatusBinding, InspectionReportViewModel>() {

    @LayoutRes
    override fun getLayoutResId() = R.layout.fragment_inspection_report_map

    override val layoutId = R.id.map

    /**
     * Read lazily from the bundle that newInstance builds; a missing argument becomes an empty
     * string rather than null.
     */
    private val inspectionIdArg by lazy { requireArguments().getString("ARGUMENT_INSPECTION_ID").orEmpty() }

    override fun initialize() {
        AppComponent.getInstance().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs viewModelFactory to be set by the time onCreate reaches this line.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[InspectionReportViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binds the view model to the layout's data binding variable with id 1
        binding.setVariable(1, viewModel)

        activity?.setTitle(R.string.inspection_report_title_1)

        // Every report emission goes through PointReportObserver, which rebinds the status-bar
        // click to that report.
        viewModel.reportLiveData.observe(viewLifecycleOwner, PointReportObserver(this))

        viewModel.selectedPointLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { value -> showReportPoint(value) }
        })

        // The view model reads this lateinit value in setMap, so it must be assigned before setMap
        // runs or the access throws.
        viewModel.inspectionId = inspectionIdArg
    }

    private fun showReportPoint(reportPoint: InspectionReportPoint) {
        val bottomSheet = binding.bottomSheet

        // For example, order 3 gives inspection_report_title_3 formatted with 3, and a null order
        // falls back to inspection_report_title_4.
        val title = reportPoint.point.order?.let {
            getString(R.string.inspection_report_title_3, it)
        } ?: getString(R.string.inspection_report_title_4)
        bottomSheet.setSubtitle(title)

        // Each point shows its own description; a missing (uninspected point) or blank one hides the
        // description view.
        reportPoint.pointReport?.description.orEmpty().let { description ->
            description.takeIf { it.isNotBlank() }
                ?.let { bottomSheet.setDescription(it); bottomSheet.setDescriptionVisibility(View.VISIBLE) }
                ?: bottomSheet.setDescriptionVisibility(View.GONE)
        }

        bottomSheet.setCloseListener {
            // The cast throws ClassCastException if the host is any other activity.
            val callback = activity as InspectionReportActivity
            // A point with no report is passed with an empty description instead of null.
            callback.showPointReport(reportPoint.point.inspectionId, reportPoint.point.id, reportPoint.point.order, reportPoint.pointReport?.description ?: "")
        }

        bottomSheet.show()
    }

    /**
     * T is unchecked: every non-null value is cast to InspectionReport, and null emissions leave
     * the existing click listener in place.
     */
    private class PointReportObserver<T>(private val fragment: InspectionReportFragment) : Observer<T> {

        override fun onChanged(t: T) {
            t?.let {
                t as InspectionReport

                // Each emission replaces the listener, so a click always opens the latest report.
                fragment.binding.statusBar.setOnClickListener {
                    val callback = fragment.activity as InspectionReportActivity
                    callback.showInspectionReport(t)
                }
            }
        }
    }

    companion object {

        /**
         * Stores the id under the same key that inspectionIdArg reads.
         */
        fun newInstance(inspectionId: String): InspectionReportFragment {
            return InspectionReportFragment().apply {
                arguments = bundleOf(
                    "ARGUMENT_INSPECTION_ID" to inspectionId
                )
            }
        }
    }
}
