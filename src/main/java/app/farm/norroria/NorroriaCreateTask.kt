/*
 * Adds a type-of-work check to the base class's common creation checks and folds both into one
 * flags object.
 */
package app.farm.norroria

import app.domain.task.BaseStartInspectionUseCase
import app.norroria.domain.NorroriaFlags
import app.norroria.domain.NorroriaWithWork
import app.norroria.service.ReportCatalog

/** Creates a soil-tillage / vegetation-work task; at least one type of work is needed. */
class NorroriaCreateTask(repository: ReportCatalog) : BaseStartInspectionUseCase<NorroriaFlags, NorroriaWithWork>(repository) {
    override fun evaluate(request: NorroriaWithWork): NorroriaFlags {
        val common = getTaskCreationResult(request)
        val noWork = request.typesOfWork.isNullOrEmpty()
        // Null and empty lists both fail: a valid request with no work gives success false and the
        // fifth flag true.
        return NorroriaFlags(common.isSuccess && !noWork, common.hasFieldNameError(), common.hasDateError(),
            common.hasUserError(), noWork)
    }
}
