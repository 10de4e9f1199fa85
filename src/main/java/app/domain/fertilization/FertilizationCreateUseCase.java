/*
 * Builds the FertilizationFlags for a fertilization request. It starts from the task-creation
 * flags that the base class derives from the same request and copies the confirmed, sent and
 * closed values across unchanged. It then ties the created flag to the request actually having
 * entries, and adds a flag that marks a missing entry list.
 */
package app.domain.fertilization;

import app.domain.task.BaseStartInspectionUseCase;
import app.fertilization.domain.FertilizationDetails;
import app.fertilization.domain.FertilizationFlags;
import app.task.BaseFlags;
import app.norroria.service.NorroriaCatalog;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class FertilizationCreateUseCase extends BaseStartInspectionUseCase<FertilizationFlags, FertilizationDetails> {
    public FertilizationCreateUseCase(NorroriaCatalog norroriaCatalog) {
        super(norroriaCatalog);
        Intrinsics.checkNotNullParameter(norroriaCatalog, "fertilizationRepository");
    }

    // Creation is only allowed when the request has entries.
    @Override
    public FertilizationFlags evaluate(FertilizationDetails fertilizationDetails) {
        Intrinsics.checkNotNullParameter(fertilizationDetails, "request");
        BaseFlags taskCreationResult = getTaskCreationResult(fertilizationDetails);
        Collection<?> entries = fertilizationDetails.getEntries();
        // A null entry list is treated the same as an empty one, so both count as having no
        // entries.
        boolean hasEntries = !(entries == null || entries.isEmpty());
        // For example, base created=true with an empty list gives created=false and
        // noEntries=true, while base created=false stays false whatever the entries are.
        boolean created = taskCreationResult.isCreated() && hasEntries;
        boolean noEntries = !hasEntries;
        Intrinsics.checkNotNullParameter(taskCreationResult, "taskCreationResult");
        return new FertilizationFlags(created, taskCreationResult.isConfirmed(), taskCreationResult.isSent(), taskCreationResult.isClosed(), noEntries);
    }
}
