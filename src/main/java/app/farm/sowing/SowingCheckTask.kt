package app.farm.sowing

import app.domain.sowing.SowingOptions
import app.domain.sowing.SowingTask2
import app.domain.task.FallbackUseCase
import app.norroria.service.CropCatalog

/** Completes a sowing task when a culture is chosen; otherwise reports the missing value. */
class SowingCheckTask(repository: CropCatalog) : FallbackUseCase<SowingOptions, SowingTask2>(repository) {
    override fun fetch(req: SowingTask2): SowingOptions {
        val complete = req.completionDate != null && req.culture != null
        return SowingOptions(complete, !complete, false, 0)
    }
}
