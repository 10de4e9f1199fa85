/*
 * Passes the base class's common creation result through unchanged; this task kind adds no check
 * of its own.
 */
package app.farm.other

import app.domain.other.OtherAccount
import app.domain.other.OtherFlags
import app.domain.task.BaseStartInspectionUseCase
import app.norroria.service.FieldCatalog

/** Creates an "other" task from the common inputs. */
class OtherCreateTask(repository: FieldCatalog) : BaseStartInspectionUseCase<OtherFlags, OtherAccount>(repository) {
    override fun evaluate(request: OtherAccount): OtherFlags {
        val common = getTaskCreationResult(request)
        // Each of the four flags is copied straight from the common result.
        return OtherFlags(common.isSuccess, common.hasFieldNameError(), common.hasDateError(), common.hasUserError())
    }
}
