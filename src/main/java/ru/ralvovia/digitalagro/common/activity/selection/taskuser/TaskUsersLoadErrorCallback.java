/*
 * Failure handler for the task-user lookup: it publishes Kotlin's shared empty list, so the
 * screen's observer, which skips null, empties the adapter instead of keeping stale users.
 */
package ru.ralvovia.digitalagro.common.activity.selection.taskuser;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class TaskUsersLoadErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final TaskUserSelectionViewModel owner;

    TaskUsersLoadErrorCallback(TaskUserSelectionViewModel taskUserSelectionViewModel) {
        super(1);
        this.owner = taskUserSelectionViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        owner.getTaskUsersLiveData().setValue((List) EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
