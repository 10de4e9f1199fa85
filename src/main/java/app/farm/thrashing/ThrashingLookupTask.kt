package app.farm.thrashing

import app.domain.thrashing.ThrashingDomain
import app.norroria.service.MachineCatalog
import app.usecase.BaseUseCase

/** Reads a thrashing task by its id (null when it is not stored). */
class ThrashingLookupTask(private val repository: MachineCatalog) : BaseUseCase<ThrashingDomain?, String>() {
    override suspend fun executeOnBackground(parameters: String): ThrashingDomain? = repository.getTask(parameters)
}
