/*
 * Keeps the inspection points chosen during task creation, on top of BaseTaskCreationViewModel.
 * The fragment writes points from the points activity into getPoints and observes that LiveData
 * for its label. getRequestTemplate merges the base request fields with those points, each
 * converted to a DTO, into an InspectionSummaryDomain for StartInspectionUseCase.
 */
package app.inspection.creation.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import app.domain.model.field.InspectionCommentDomain;
import app.domain.model.field.InspectionSummaryDomain;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import app.inspection.usecase.StartInspectionUseCase;
import app.task.TaskSummaryDomain;

import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel;

public final class InspectionCreationViewModel extends BaseTaskCreationViewModel<
        InspectionCommentDomain,
        InspectionSummaryDomain,
        StartInspectionUseCase
        > {

    /**
     * Created on the first getPoints call, with no value set.
     */
    private final Lazy pointsLiveData$delegate = LazyKt.lazy(PointsLiveDataInitializer.INSTANCE);

    /**
     * Points keep their order, so two points give a list of their two DTOs. With no value yet the
     * list is empty, so the request never carries null points. The last argument is always false
     * here.
     */
    @Override
    protected InspectionSummaryDomain getRequestTemplate() {
        TaskSummaryDomain template = this.buildRequest();
        Iterable iterable = (List) getPoints().getValue();
        List list;
        if (iterable != null) {
            int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            list = new ArrayList(size);
            for (InspectionPoint point : (Iterable<InspectionPoint>) iterable) {
                list.add(point.toDto());
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return new InspectionSummaryDomain(template.getAccountId(), template.getValue(), template.getPeriod(), template.getUser(), template.getNote(), list, false);
    }

    public InspectionCreationViewModel(StartInspectionUseCase createInspectionUseCase) {
        super(createInspectionUseCase);
    }

    /**
     * Every call on one ViewModel returns the same LiveData instance, which the fragment and
     * getRequestTemplate share.
     */
    public final MutableLiveData<List<InspectionPoint>> getPoints() {
        Lazy lazy = this.pointsLiveData$delegate;
        Object value = lazy.getValue();
        return (MutableLiveData) value;
    }
}
