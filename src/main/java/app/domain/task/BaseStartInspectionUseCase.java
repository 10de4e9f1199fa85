package app.domain.task;

import app.norroria.service.CommonHandler;
import app.task.BaseFlags;
import app.task.TaskSummaryDomain;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the create-task use cases: checks the request (field, dates, executor) and, when the
 * check passes, hands it to the task repository, which stores the task and queues its upload.
 */
public abstract class BaseStartInspectionUseCase<RES extends BaseFlags, REQ extends TaskSummaryDomain> extends BaseUseCase<RES, REQ> {
    private final CommonHandler<RES, REQ> repository;

    public BaseStartInspectionUseCase(CommonHandler<RES, REQ> repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** The check of the common part of the request: a field, a date range and an executor are needed. */
    public final BaseFlags getTaskCreationResult(REQ request) {
        Intrinsics.checkNotNullParameter(request, "request");
        boolean fieldNameError = request.getValue() == null;
        boolean dateError = request.getPeriod() == null;
        boolean userError = request.getUser() == null;
        return new BaseFlags(!fieldNameError && !dateError && !userError, fieldNameError, dateError, userError);
    }

    /** The check of the whole request; a task type with more inputs narrows the common check. */
    @SuppressWarnings("unchecked")
    public RES evaluate(REQ request) {
        return (RES) getTaskCreationResult(request);
    }

    /** Creates the task when the check passes; otherwise returns the check. */
    public BaseFlags executeWithSummary(REQ request) {
        RES result = evaluate(request);
        if (!result.isSuccess()) {
            return result;
        }
        return repository.handle(request);
    }

    public BaseFlags execute(REQ request) {
        return executeWithSummary(request);
    }

    public Object execute(REQ request, Continuation<? super RES> continuation) {
        return execute(request);
    }

    @SuppressWarnings("unchecked")
    public Object invoke(Object request, Continuation<? super RES> continuation) {
        return execute((REQ) request, continuation);
    }

    @Override
    protected Object executeOnBackground(REQ request, Continuation<? super RES> continuation) {
        return invoke(request, continuation);
    }
}
