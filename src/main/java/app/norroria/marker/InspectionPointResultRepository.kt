package app.norroria.marker

import app.domain.model.field.InspectionPointResultDomain

/**
 * Inspection results per field and per task (implemented by app.data.repo.TaskRepositoryImpl). The
 * other point-result repository names stand for this one.
 */
interface InspectionPointResultRepository {
    suspend fun loadTasksByFieldId(fieldId: Long): List<InspectionPointResultDomain>
    suspend fun loadTaskById(taskId: String): InspectionPointResultDomain?
    suspend fun loadTasksByIds(fieldIds: List<Long>): List<InspectionPointResultDomain>
}
