/*
 * Configures a use case's result callbacks for an inspection report view model. Invoking it
 * installs a MapPointsHandler as the success handler, which later reads this object's view model
 * and point id.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import app.usecase.BaseUseCase.ResultCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InspectionPointsLoader extends Lambda implements Function1 {
    /**
     * MapPointsHandler reaches these fields through its reference to this loader.
     */
    final InspectionReportViewModel viewModel;
    final String pointId;

    @Override
    public Object invoke(Object o1) {
        ResultCallbacks callbacks = (ResultCallbacks) o1;
        callbacks.setOnSuccess(new MapPointsHandler(this));
        return Unit.INSTANCE;
    }

    InspectionPointsLoader(InspectionReportViewModel viewModel, String pointId) {
        super(1);
        this.viewModel = viewModel;
        this.pointId = pointId;
    }
}
