package ru.ralvovia.digitalagro.common.activity.selection.taskuser;

import h.Unit;
import h.q.EmptyList;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

import java.util.List;

/**
 * A failure publishes an empty list rather than null, because the activity's observer ignores null
 * and would keep showing old items.
 */
final class TaskUsersLoadErrorCallback extends Lambda implements Function1<Throwable, Unit> {
    final TaskUserSelectionViewModel owner;

    TaskUsersLoadErrorCallback(TaskUserSelectionViewModel taskUserSelectionViewModel) {
        super(1);
        this.owner = taskUserSelectionViewModel;
    }

    @Override
    public Unit a(Throwable th) {
        Intrinsics.c(th, "it");
        owner.getTaskUsersLiveData().b((List) EmptyList.f);
        return Unit.a;
    }
}
