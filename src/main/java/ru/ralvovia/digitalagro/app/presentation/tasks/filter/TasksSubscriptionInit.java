/*
 * Installs the success and failure callbacks for the accounts request of the filter view model, so
 * a result fills the accounts LiveData and an error empties it.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.usecase.BaseUseCase;

final class TasksSubscriptionInit extends Lambda implements Function1 {
    final TaskFilterViewModel owner;

    @Override
    public Object invoke(Object value) {
        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) value;
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        // Both handlers get this object and reach the view model through its owner field.
        callbacks.setOnSuccess(new TasksLoadedHandler(this));
        callbacks.setOnFailure(new TasksErrorHandler(this));
        return Unit.INSTANCE;
    }

    TasksSubscriptionInit(TaskFilterViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
