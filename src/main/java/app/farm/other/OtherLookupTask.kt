package app.farm.other

import app.domain.other.OtherDomain
import app.norroria.service.FieldCatalog
import app.usecase.BaseUseCase

/** Reads an "other" task by its id (null when it is not stored). */
class OtherLookupTask(private val repository: FieldCatalog) : BaseUseCase<OtherDomain?, String>() {
    override suspend fun executeOnBackground(parameters: String): OtherDomain? = repository.getTask(parameters)

    fun lookup(taskId: String, block: ResultCallbacks<OtherDomain?>.() -> Unit) = execute(taskId, block)
}
