/*
 * Configures the callbacks of the field-account use case: a successful result is pushed into the
 * view model's account LiveData through AccountUpdateHandler, and failures go to a handler that
 * discards them.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import app.usecase.BaseUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountResultHandler extends Lambda implements Function1 {
    final TaskFieldViewModel viewModel;

    AccountResultHandler(TaskFieldViewModel taskFieldViewModel) {
        super(1);
        this.viewModel = taskFieldViewModel;
    }

    /**
     * Untyped Function1 entry point; the argument must be a ResultCallbacks or the cast throws.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((BaseUseCase.ResultCallbacks) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseUseCase.ResultCallbacks callbacks) {
        Intrinsics.checkParameterIsNotNull(callbacks, "$receiver");
        callbacks.setOnSuccess(new AccountUpdateHandler(this));
        callbacks.setOnFailure(ErrorIgnoringHandler.INSTANCE);
    }
}
