/*
 * Adds an inspection point at given coordinates, first ensuring a task record exists for the
 * inspection and field, since the point is attached by that record's id.
 */
package app.inspection.usecase

import app.domain.model.field.InspectionPointDomain
import app.norroria.service.LaborCatalog
import app.norroria.service.TaskFieldMarker
import app.usecase.BaseUseCase

class CreateInspectionPointUseCase(
    private val taskRepository: TaskFieldMarker,
    private val inspectionRepository: LaborCatalog
) : BaseUseCase<InspectionPointDomain, CreateInspectionPointUseCase.Params>() {
    data class Params(
        val inspectionId: String,
        val fieldId: Long,
        val lat: Double,
        val lng: Double,
    )

    override suspend fun executeOnBackground(params: Params): InspectionPointDomain {
        // Look up the existing record first, create it if missing
        val comment = taskRepository.findCommentByTime(params.inspectionId, params.fieldId)
            ?: taskRepository.createTask(params.inspectionId, params.fieldId)
        /**
         * The point links to the found or newly created record through comment.id, while lat and
         * lng pass through unchanged.
         */
        val newPoint = inspectionRepository.addInspectionPoint(
            params.inspectionId,
            comment.id,
            params.lat,
            params.lng,
        )
        return newPoint
    }
}
