package app.farm.other

import app.domain.other.OtherCompletedTask
import app.domain.other.OtherOptions
import app.domain.task.FallbackUseCase
import app.norroria.service.FieldCatalog

/** Completes an "other" task when it has a completion date. */
class OtherCheckTask(repository: FieldCatalog) : FallbackUseCase<OtherOptions, OtherCompletedTask>(repository) {
    override fun fetch(req: OtherCompletedTask): OtherOptions = OtherOptions(req.completionDate != null, false, 0)
}
