package app.farm.norroria

import app.domain.task.FallbackUseCase
import app.norroria.domain.NorroriaOptions
import app.norroria.domain.NorroriaTask
import app.norroria.service.ReportCatalog

/** Completes a soil-tillage / vegetation-work task when at least one type of work is chosen. */
class NorroriaCheckTask(repository: ReportCatalog) : FallbackUseCase<NorroriaOptions, NorroriaTask>(repository) {
    override fun fetch(req: NorroriaTask): NorroriaOptions {
        val complete = req.completionDate != null && !req.typesOfWork.isNullOrEmpty()
        return NorroriaOptions(complete, !complete, 0)
    }
}
