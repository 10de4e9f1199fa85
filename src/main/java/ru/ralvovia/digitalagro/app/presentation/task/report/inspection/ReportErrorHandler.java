/*
 * Failure handler installed by ReportStateConfigurer: whatever the error, it ignores the error
 * object and sets the owning view model's items LiveData to an empty list, which it reaches
 * through the configurer's ownerReport.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReportErrorHandler extends Lambda implements Function1 {
    final ReportStateConfigurer parentConfigurer;

    @Override
    public Object invoke(Object error) {
        // a failed load leaves the list empty
        InspectionReportViewModel.getItemsLd(parentConfigurer.ownerReport).setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    ReportErrorHandler(ReportStateConfigurer parentConfigurer) {
        super(1);
        this.parentConfigurer = parentConfigurer;
    }
}
