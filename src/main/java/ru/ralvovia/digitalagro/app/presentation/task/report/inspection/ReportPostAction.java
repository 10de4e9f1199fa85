/*
 * Success handler installed by ReportConfigurer: it converts the loaded InspectionReportDomain
 * into the presentation InspectionReport and sets it on the owning view model's
 * inspectionReportLd, which it reaches through the parent configurer.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import androidx.lifecycle.MutableLiveData;

import app.domain.model.DictionaryItemDomain;
import app.domain.model.field.InspectionReportDomain;
import app.attrs.MapperKt;
import app.agro.core.presentation.model.field.inspection.InspectionReport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReportPostAction extends Lambda implements Function1 {
    final ReportConfigurer parentConfigurer;

    @Override
    public Object invoke(Object p1) {
        InspectionReportDomain domain = (InspectionReportDomain) p1;
        MutableLiveData<InspectionReport> inspectionReportLd = parentConfigurer.ownerReport.getInspectionReportLd();
        // maps the domain report to its presentation model
        DictionaryItemDomain phenophase;
        // Comment, crop condition and creation date are copied unchanged; only the phenophase is
        // mapped, and a null phenophase stays null instead of reaching toPresentationRef.
        InspectionReport report = new InspectionReport(domain.getComment(), domain.getCropCondition(),
                (phenophase = domain.getPhenophase()) != null ? MapperKt.toPresentationRef(phenophase) : null,
                domain.getCreationDate());
        // LiveData.setValue requires the main thread; active observers receive the new report
        // immediately.
        inspectionReportLd.setValue(report);
        return Unit.INSTANCE;
    }

    ReportPostAction(ReportConfigurer parentConfigurer) {
        super(1);
        this.parentConfigurer = parentConfigurer;
    }
}
