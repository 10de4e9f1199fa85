/*
 * Adds a culture check to the base class's common creation checks and folds both into one flags
 * object.
 */
package app.farm.sowing

import app.domain.sowing.SowingAccount
import app.domain.sowing.SowingFlags
import app.domain.task.BaseStartInspectionUseCase
import app.norroria.service.CropCatalog

/** Creates a sowing task; besides the common inputs a culture is needed. */
class SowingCreateTask(repository: CropCatalog) : BaseStartInspectionUseCase<SowingFlags, SowingAccount>(repository) {
    override fun evaluate(request: SowingAccount): SowingFlags {
        val common = getTaskCreationResult(request)
        val noCulture = request.culture == null
        // Only a null culture fails: a request that passes the common checks without one gives
        // success false and the fifth flag true.
        return SowingFlags(common.isSuccess && !noCulture, common.hasFieldNameError(), common.hasDateError(),
            common.hasUserError(), noCulture)
    }
}
