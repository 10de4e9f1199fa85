/*
 * Handles the bottom sheet's action button by starting the questions screen for the current
 * selection. The input joins the view model's inspection and field ids, the id and order of the
 * selected marker's InspectionPoint when its tag is one, and the temporary marker's coordinates.
 * It then clears the pending selection and hides the sheet.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution

import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint
import ru.ralvovia.digitalagro.common.widget.bottomsheet.SimpleBottomSheetDialog
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsActivity

class PointDialogListener(
    private val dialog: SimpleBottomSheetDialog,
    private val fragment: InspectionMapFragment,
    private val subtitle: String?,
    private val title: String,
    private val description: String?,
    private val action: String?
) : SimpleBottomSheetDialog.ActionListener {
    override fun onAction() {
        // With no temporary marker the latitude and longitude are null; with no inspection-point
        // marker selected the id and order are null.
        val outlet = fragment.getInspectionViewModel().temporaryMarker
        val clusterMarker = outlet?.position
        val latitude = clusterMarker?.latitude
        val longitude = clusterMarker?.longitude
        val marker = fragment.getInspectionViewModel().selectedMarker.value
        val inspectionPoint = marker?.tag as? InspectionPoint
        val input = InspectionQuestionsActivity.InspectionQuestionsInput(
            fragment.getInspectionViewModel().inspectionId,
            fragment.getInspectionViewModel().fieldId,
            inspectionPoint?.id,
            inspectionPoint?.order,
            latitude,
            longitude
        )
        fragment.getQuestionsLauncher().launch(input, null)

        fragment.getInspectionViewModel().pointSelection.value = null
        dialog.hide()
    }
}
