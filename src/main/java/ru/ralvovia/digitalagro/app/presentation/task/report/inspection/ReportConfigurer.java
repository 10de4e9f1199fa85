/*
 * Sets up a use case's result callbacks for loading the inspection report: when invoked, it
 * installs a ReportPostAction as the success handler, which publishes the report to ownerReport;
 * no failure handler is set here.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import app.usecase.BaseUseCase.ResultCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReportConfigurer extends Lambda implements Function1 {
    final InspectionReportViewModel ownerReport;

    @Override
    public Object invoke(Object p1) {
        ResultCallbacks callbacks = (ResultCallbacks) p1;
        callbacks.setOnSuccess(new ReportPostAction(this));
        return Unit.INSTANCE;
    }

    ReportConfigurer(InspectionReportViewModel ownerReport) {
        super(1);
        this.ownerReport = ownerReport;
    }
}
