package app.farm.norroria

import app.norroria.domain.NorroriaDomain
import app.norroria.service.ReportCatalog
import app.usecase.BaseUseCase

/** Reads a soil-tillage / vegetation-work task by its id (null when it is not stored). */
class NorroriaLookupTask(private val repository: ReportCatalog) : BaseUseCase<NorroriaDomain?, String>() {
    override suspend fun executeOnBackground(parameters: String): NorroriaDomain? = repository.getTask(parameters)
}
