package app.farm.sowing

import app.domain.sowing.SowingTaskDomain
import app.norroria.service.CropCatalog
import app.usecase.BaseUseCase

/** Reads a sowing task by its id (null when it is not stored). */
class SowingLookupTask(private val repository: CropCatalog) : BaseUseCase<SowingTaskDomain?, String>() {
    override suspend fun executeOnBackground(parameters: String): SowingTaskDomain? = repository.getTask(parameters)

    fun lookup(taskId: String, block: ResultCallbacks<SowingTaskDomain?>.() -> Unit) = execute(taskId, block)
}
