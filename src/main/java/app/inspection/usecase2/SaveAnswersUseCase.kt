/*
 * Saves the answers for one inspection point through three repositories in a fixed order. It reads
 * the point, gets or creates its report, sets the report description, passes the questions to
 * replaceQuestions, and then saves photos under the report id. Photos need the task field found
 * from the point's taskFieldId, and the returned model always reports completed and saved.
 */
package app.inspection.usecase2

import app.domain.model.PhotoDomain
import app.domain.model.field.InspectionTemplateQuestionDomain
import inspection.saveresult.SaveAnswersResultModel
import app.norroria.marker.TaskMarkerJ
import app.norroria.service.LaborCatalog
import app.norroria.service.TaskFieldMarker
import app.usecase.BaseUseCase

class SaveAnswersUseCase(
    private val inspectionRepository: LaborCatalog, private val photoRepository: TaskMarkerJ,
    private val taskRepository: TaskFieldMarker
) : BaseUseCase<SaveAnswersResultModel, SaveAnswersUseCase.Params>() {
    override suspend fun executeOnBackground(params: Params): SaveAnswersResultModel {
        val inspectionPoint = inspectionRepository.getPointById(params.inspectionPointId)
        val inspectionPointReport = inspectionRepository.getOrCreateInspectionPoint(params.inspectionPointId)
        // A null comment is written as an empty string, so the description is overwritten on every
        // save.
        inspectionRepository.setPointReportDescription(inspectionPointReport.id, params.comment ?: "")
        inspectionRepository.replaceQuestions(params.inspectionPointId, params.questions)
        // If no task field is found, the photos are skipped while the description and questions
        // stay saved.
        taskRepository.findTaskField(inspectionPoint.taskFieldId)?.let { task ->
            photoRepository.savePointPhotos(inspectionPointReport.id, task.field.id,
                inspectionPoint.inspectionId, params.photos)
        }
        return SaveAnswersResultModel(completed = true, saved = true)
    }

    data class Params(val inspectionPointId: String, val questions: List<InspectionTemplateQuestionDomain>,
                      val comment: String?, val photos: List<PhotoDomain>)

}
