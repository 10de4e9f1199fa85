/*
 * Loads the account list without needing any input.
 */
package app.domain.task;

import app.agro.task.impl.TaskRepositoryImpl;
import app.domain.model.AccountDomain;
import app.norroria.service.TaskFieldMarker;
import app.usecase.BaseUseCase;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TaskFetchUseCase extends BaseUseCase<List<? extends AccountDomain>, Unit> {
    private final TaskFieldMarker taskRepository;

    public TaskFetchUseCase(TaskFieldMarker taskFieldMarker) {
        Intrinsics.checkNotNullParameter(taskFieldMarker, "taskRepository");
        this.taskRepository = taskFieldMarker;
    }

    @Override // app.usecase.BaseUseCase
    public Object executeOnBackground(Unit unit, Continuation<? super List<? extends AccountDomain>> continuation) {
        // The Unit argument is ignored. The repository must be a TaskRepositoryImpl, or the cast
        // throws ClassCastException, and the continuation is passed on so getAccounts can suspend.
        return ((TaskRepositoryImpl) this.taskRepository).getAccounts(continuation);
    }
}
