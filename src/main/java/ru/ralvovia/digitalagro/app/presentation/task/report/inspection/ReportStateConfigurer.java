/*
 * Sets up a use case's result callbacks for loading the report's items: success goes to a
 * PresentationMapper and failure to a ReportErrorHandler, which empties the owner's items list.
 * Both handlers receive this configurer so they can reach ownerReport.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import app.usecase.BaseUseCase.ResultCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReportStateConfigurer extends Lambda implements Function1 {
    final InspectionReportViewModel ownerReport;

    @Override
    public Object invoke(Object p1) {
        ResultCallbacks callbacks = (ResultCallbacks) p1;
        callbacks.setOnSuccess(new PresentationMapper(this));
        callbacks.setOnFailure(new ReportErrorHandler(this));
        return Unit.INSTANCE;
    }

    ReportStateConfigurer(InspectionReportViewModel ownerReport) {
        super(1);
        this.ownerReport = ownerReport;
    }
}
