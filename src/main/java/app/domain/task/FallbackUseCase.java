/*
 * A base class for use cases that first work out an options result locally and then either return
 * it or delegate. Subclasses implement fetch, and the background step calls it once. When the
 * result's first flag is true, the original request is handed to the injected RequestHandler, and
 * the handler's result replaces the local one.
 */
package app.domain.task;

import app.task.TaskCompletionDomain;
import app.task.TaskOptionsDomain;
import app.norroria.service.RequestHandler;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class FallbackUseCase<RES extends TaskOptionsDomain, REQ extends TaskCompletionDomain> extends BaseUseCase<RES, REQ> {
    private final RequestHandler<RES, REQ> repository;

    public FallbackUseCase(RequestHandler<RES, REQ> requestHandler) {
        Intrinsics.checkNotNullParameter(requestHandler, "repository");
        this.repository = requestHandler;
    }

    /**
     * The result must not be null, because executeOnBackground reads its first flag straight away.
     */
    protected abstract RES fetch(REQ req);

    // Computes the result locally and hands the request to the repository when the flag is set.
    @Override // app.usecase.BaseUseCase
    public Object executeOnBackground(REQ request, Continuation<? super RES> continuation) {
        RES taskOptionsDomain = fetch(request);
        // The continuation is not passed to handle, so the delegated call cannot suspend through
        // this path.
        return taskOptionsDomain.getFirstFlag() ? repository.handle(request) : taskOptionsDomain;
    }
}
