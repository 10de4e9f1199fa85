/*
 * Judges completion from the completion date alone; no other field of the request is checked.
 */
package app.farm.thrashing

import app.domain.task.FallbackUseCase
import app.domain.thrashing.ThrashingOptions
import app.domain.thrashing.ThrashingTask
import app.norroria.service.MachineCatalog

/** Completes a thrashing task when it has a completion date. */
class ThrashingCheckTask(repository: MachineCatalog) : FallbackUseCase<ThrashingOptions, ThrashingTask>(repository) {
    override fun fetch(req: ThrashingTask): ThrashingOptions {
        val complete = req.completionDate != null
        // The second flag is always the opposite of the first, so a null date gives false and
        // true.
        return ThrashingOptions(complete, !complete, 0)
    }
}
