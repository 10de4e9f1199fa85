/*
 * Configures a BaseUseCase.ResultCallbacks receiver: on success the size of the returned list goes
 * into the view model's count LiveData, and on failure 0 goes there.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.usecase.BaseUseCase;

final class RegisterCallbacks extends Lambda implements Function1 {
    final InspectionViewModel viewModel;

    RegisterCallbacks(final InspectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object receiver) {
        final BaseUseCase.ResultCallbacks useCase = (BaseUseCase.ResultCallbacks) receiver;

        // Both callbacks keep a reference to this object and reach viewModel through it.
        useCase.setOnSuccess(new SetCountOnSuccess(this));
        useCase.setOnFailure(new SetCountOnError(this));
        return Unit.INSTANCE;
    }

}
