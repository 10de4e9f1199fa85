/*
 * Fetches one fertilization task by its string key.
 */
package app.domain.fertilization;

import app.fertilization.domain.FertilizationDomain;
import app.norroria.service.NorroriaCatalog;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FertilizationLookupUseCase extends BaseUseCase<FertilizationDomain, String> {
    private final NorroriaCatalog fertilizationRepository;

    public FertilizationLookupUseCase(NorroriaCatalog norroriaCatalog) {
        Intrinsics.checkNotNullParameter(norroriaCatalog, "fertilizationRepository");
        this.fertilizationRepository = norroriaCatalog;
    }

    @Override // app.usecase.BaseUseCase
    public Object executeOnBackground(String request, Continuation continuation) {
        // The request is passed straight to getTask, and the continuation is not passed on, so the
        // lookup cannot suspend through this call.
        return this.fertilizationRepository.getTask(request);
    }
}
