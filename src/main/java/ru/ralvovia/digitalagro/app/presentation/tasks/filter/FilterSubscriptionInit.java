/*
 * Installs the success and failure callbacks for a use-case run on the filter view model, handing
 * each callback this object so it can reach the view model.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.usecase.BaseUseCase;

final class FilterSubscriptionInit extends Lambda implements Function1 {
    final TaskFilterViewModel owner;
    /** The same view model, under the name the result handlers read it by. */
    final TaskFilterViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) value;
        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        // Both callbacks are new for each invocation and hold this object, not the view model
        // directly.
        callbacks.setOnSuccess(new UsersLoadedCallback(this));
        callbacks.setOnFailure(new ErrorCallback(this));
        return Unit.INSTANCE;
    }

    FilterSubscriptionInit(TaskFilterViewModel owner) {
        super(1);
        this.owner = owner;
        this.viewModel = owner;
    }
}
