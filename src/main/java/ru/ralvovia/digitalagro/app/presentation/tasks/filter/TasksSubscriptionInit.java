package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;
import app.usecase.BaseUseCase;

/**
 * Sets up the accounts request: success maps accounts through TasksLoadedHandler, and failure
 * falls back to an empty list through TasksErrorHandler.
 */
final class TasksSubscriptionInit extends Lambda implements Function1 {
    final TaskFilterViewModel owner;

    @Override
    public Object invoke(Object value) {
        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) value;
        Intrinsics.c(callbacks, "$receiver");
        callbacks.setOnSuccess(new TasksLoadedHandler(this));
        callbacks.setOnFailure(new TasksErrorHandler(this));
        return Unit.INSTANCE;
    }

    TasksSubscriptionInit(TaskFilterViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
