package app.farm.sowing

import app.domain.sowing.SowingOptions
import app.domain.sowing.SowingTask
import app.domain.task.FallbackUseCase
import app.norroria.service.CropCatalog

/** Completes a sowing task when a culture is chosen; otherwise reports the missing value. */
class SowingCheckTask(repository: CropCatalog) : FallbackUseCase<SowingOptions, SowingTask>(repository) {
    override fun fetch(req: SowingTask): SowingOptions {
        val complete = req.completionDate != null && req.culture != null
        return SowingOptions(complete, !complete, false, 0)
    }
}
