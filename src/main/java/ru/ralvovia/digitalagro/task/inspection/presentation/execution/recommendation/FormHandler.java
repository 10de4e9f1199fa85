package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import app.usecase.BaseUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the outcome of a fertilizer form check on the view model: the checked entry with its
 * method (ItemUpdateHandler) or a failed check (ErrorStateHandler).
 */
final class FormHandler extends Lambda<Unit> implements Function1<BaseUseCase.ResultCallbacks, Unit> {
    final RecommendationViewModel this$0;

    FormHandler(RecommendationViewModel viewModel) {
        super(1);
        this.this$0 = viewModel;
    }

    @Override
    public Unit invoke(BaseUseCase.ResultCallbacks callbacks) {
        callbacks.setOnSuccess(new ItemUpdateHandler(this));
        callbacks.setOnFailure(new ErrorStateHandler(this));
        return Unit.INSTANCE;
    }
}
