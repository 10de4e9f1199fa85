/*
 * Forwards a set of task filter criteria to the repository to be saved, returning nothing.
 */
package app.domain.task

import app.task.TaskType
import app.norroria.service.TaskFieldMarker
import app.usecase.BaseUseCase
import java.util.Date

class SaveTaskFilterUseCase(private val taskRepository: TaskFieldMarker) : BaseUseCase<Unit, SaveTaskFilterUseCase.Params>() {
    /**
     * Every criterion defaults to null, so callers set only those they need; any nulls are passed
     * to saveTaskFilter as they are, not replaced with empty lists or default dates.
     */
    data class Params(
        val executors: List<String>? = null,
        val dateFrom: Date? = null,
        val dateTo: Date? = null,
        val taskTypes: List<TaskType>? = null,
        val accounts: List<String>? = null
    )

    override suspend fun executeOnBackground(params: Params) {
        taskRepository.saveTaskFilter(
            executors = params.executors,
            dateFrom = params.dateFrom,
            dateTo = params.dateTo,
            taskTypes = params.taskTypes,
            accounts = params.accounts
        )
    }
}
