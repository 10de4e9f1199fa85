/*
 * Fetches task summaries without any input. It calls getTaskFilter on the TaskFieldMarker
 * interface and passes the continuation through so the call can suspend.
 */
package app.domain.task;

import app.task.TaskSummaryDomain;
import app.norroria.service.TaskFieldMarker;
import app.usecase.BaseUseCase;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.data.mapper.DataMappersKt;

public final class TaskSyncUseCase extends BaseUseCase<List<? extends TaskSummaryDomain>, Unit> {
    private final TaskFieldMarker taskRepository;

    public TaskSyncUseCase(TaskFieldMarker taskFieldMarker) {
        Intrinsics.checkNotNullParameter(taskFieldMarker, "taskRepository");
        this.taskRepository = taskFieldMarker;
    }

    // Loads the tasks with the default (null) account argument.
    @Override // app.usecase.BaseUseCase
    public Object executeOnBackground(Unit unit, Continuation<? super List<? extends TaskSummaryDomain>> continuation) {
        // Unlike the other task use cases here, this call goes through the interface without a
        // cast, so any TaskFieldMarker implementation works. The Unit argument is ignored.
        return this.taskRepository.getTaskFilter((String) null, (Continuation) continuation);
    }
}
