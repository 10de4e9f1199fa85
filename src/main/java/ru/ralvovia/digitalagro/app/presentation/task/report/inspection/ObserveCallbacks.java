/*
 * Configures the template load's result callbacks for an InspectionPointViewModel. Invoking it
 * installs a StateObserver as the success handler, which puts the loaded template into that view
 * model's result LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import app.usecase.BaseUseCase.ResultCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ObserveCallbacks extends Lambda implements Function1 {
    final InspectionPointViewModel viewModel;

    @Override
    public Object invoke(Object o1) {
        ResultCallbacks callbacks = (ResultCallbacks) o1;
        callbacks.setOnSuccess(new StateObserver(this));
        return Unit.INSTANCE;
    }

    ObserveCallbacks(InspectionPointViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
