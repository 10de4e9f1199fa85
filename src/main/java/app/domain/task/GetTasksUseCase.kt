/*
 * Loads a list of tasks from the repository, choosing between two queries depending on which
 * parameters are set.
 */
package app.domain.task

import app.task.TaskDomain
import app.task.TaskStatus
import app.norroria.service.TaskFieldMarker
import app.usecase.BaseUseCase

class GetTasksUseCase(
    private val taskRepository: TaskFieldMarker
) : BaseUseCase<List<TaskDomain>, GetTasksUseCase.Params>() {

    data class Params(
        val accountId: String? = null,
        val fieldId: Long? = null,
        val status: TaskStatus? = null
    )

    override suspend fun executeOnBackground(params: Params): List<TaskDomain> {
        /**
         * A non-null fieldId takes priority and accountId and status are then ignored, so
         * Params(accountId = "a", fieldId = 5) lists by field only.
         */
        return if (params.fieldId != null) {
            taskRepository.listTasksSince(params.fieldId)
        } else {
            taskRepository.getTaskShorts(params.accountId, params.status)
        }
    }
}
