/*
 * Success handler that turns a list of point report domain objects into InspectionPointReport
 * presentation objects. It keeps the order and copies the id, point id, inspection id and
 * description. The new list replaces the previous value of the owning report view model's items
 * LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.model.field.InspectionPointReportDomain;
import app.inspection.InspectionPointReport;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PresentationMapper extends Lambda implements Function1 {
    final ReportStateConfigurer configurer;

    @Override
    public Object invoke(Object o1) {
        Iterable<InspectionPointReportDomain> reports = (List) o1;
        MutableLiveData pointsLiveData = InspectionReportViewModel.getItemsLd(configurer.ownerReport);
        Collection<InspectionPointReport> collection =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reports, 10));
        for (InspectionPointReportDomain report : reports) {
            collection.add(new InspectionPointReport(report.getId(), report.getInspectionPointId(),
                    report.getInspectionId(), report.getDescription()));
        }
        pointsLiveData.setValue(collection);
        return Unit.INSTANCE;
    }

    PresentationMapper(ReportStateConfigurer configurer) {
        super(1);
        this.configurer = configurer;
    }
}
