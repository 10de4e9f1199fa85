/*
 * Turns the base class's common creation result into thrashing flags without adding any check of
 * its own.
 */
package app.farm.thrashing

import app.domain.task.BaseStartInspectionUseCase
import app.domain.thrashing.ThrashingAccount
import app.domain.thrashing.ThrashingFlags
import app.norroria.service.MachineCatalog

/** Creates a thrashing task from the common inputs (field, dates, executor, note). */
class ThrashingCreateTask(repository: MachineCatalog) : BaseStartInspectionUseCase<ThrashingFlags, ThrashingAccount>(repository) {
    override fun evaluate(request: ThrashingAccount): ThrashingFlags {
        val common = getTaskCreationResult(request)
        // Success depends only on the common checks, and each error flag is copied unchanged from
        // that result.
        return ThrashingFlags(common.isSuccess, common.hasFieldNameError(), common.hasDateError(), common.hasUserError())
    }
}
