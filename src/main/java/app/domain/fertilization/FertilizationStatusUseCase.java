/*
 * Supplies the local check that FallbackUseCase runs on a fertilization task before it decides
 * whether to send the request to the catalog. The fetch method scans the task's entries for one
 * that is confirmed and turns the answer into ToggleOptions. The catalog passed to the constructor
 * becomes the base class's request handler.
 */
package app.domain.fertilization;

import app.domain.task.FallbackUseCase;
import app.fertilization.domain.FertilizationEntryDomain;
import app.fertilization.domain.FertilizationTask;
import app.fertilization.domain.ToggleOptions;
import app.norroria.service.NorroriaCatalog;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FertilizationStatusUseCase extends FallbackUseCase<ToggleOptions, FertilizationTask> {
    public FertilizationStatusUseCase(NorroriaCatalog norroriaCatalog) {
        super(norroriaCatalog);
        Intrinsics.checkNotNullParameter(norroriaCatalog, "fertilizationRepository");
    }

    // True when at least one entry is confirmed.
    @Override
    public ToggleOptions fetch(FertilizationTask fertilizationTask) {
        boolean anyConfirmed = false;
        Intrinsics.checkNotNullParameter(fertilizationTask, "request");
        List<FertilizationEntryDomain> entries = fertilizationTask.getEntries();
        // Every List is a Collection, so this only skips the scan for an empty list, leaving
        // anyConfirmed false.
        if (!(entries instanceof Collection) || !entries.isEmpty()) {
            // The scan stops at the first confirmed entry, so later entries are not examined.
            Iterator<FertilizationEntryDomain> it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().getConfirmed()) {
                    anyConfirmed = true;
                    break;
                }
            }
        }
        // The third argument is always the inverse of the first. For example, one confirmed entry
        // among three gives (true, false, false, 2), and an empty list gives (false, false, true,
        // 2).
        return new ToggleOptions(anyConfirmed, false, !anyConfirmed, 2);
    }
}
