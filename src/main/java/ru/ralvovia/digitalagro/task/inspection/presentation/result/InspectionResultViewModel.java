/*
 * Screen-level state for inspection results, held in two LiveData lists that are created only on
 * first access. loadResults runs the injected use case for one task id. Its success and failure
 * handlers both write into the photos LiveData. onCleared empties both lists and cancels the use
 * case, so no callback lands after the view model is gone.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.field.InspectionPointResultDomain;
import app.inspection.usecase2.ClearTaskInspectionPointsUseCase;
import app.data.field.Field2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class InspectionResultViewModel extends ViewModel {

    private final ClearTaskInspectionPointsUseCase getInspectionPointResultsUseCase;
    /**
     * Lazy holders are created by a stateless initializer on the first getter call, and that same
     * LiveData instance is returned afterwards.
     */
    private final Lazy<MutableLiveData<List<Field2>>> pointResults;
    private final Lazy<MutableLiveData<List<InspectionPointResultDomain>>> photos;

    @Override
    protected void onCleared() {
        // Both lists are reset before the use case is cancelled, so any remaining observer last
        // sees empty lists.
        getPointResults().setValue(CollectionsKt.emptyList());
        getPhotos().setValue(CollectionsKt.emptyList());

        getInspectionPointResultsUseCase.cancel();
    }

    public InspectionResultViewModel(ClearTaskInspectionPointsUseCase getInspectionPointResultsUseCase) {
        this.getInspectionPointResultsUseCase = getInspectionPointResultsUseCase;
        pointResults = LazyKt.lazy(PointResultsInitializer.INSTANCE);
        photos = LazyKt.lazy(PhotosInitializer.INSTANCE);
    }

    public final void loadInspectionPoints(String inspectionId) {

    }

    public final MutableLiveData<List<Field2>> getPointResults() {
        return pointResults.getValue();
    }

    public final void loadResults(String taskId) {
        // Each call registers a fresh pair of handlers. Success stores the returned list in
        // photos. Failure stores an empty list, so an error clears photos from an earlier load.
        getInspectionPointResultsUseCase.execute(
                new ClearTaskInspectionPointsUseCase.Params(taskId), handler -> {
                    ((app.usecase.BaseUseCase.ResultCallbacks) handler).setOnSuccess(new ResultsSuccessHandler(this));
                    ((app.usecase.BaseUseCase.ResultCallbacks) handler).setOnFailure(new ResultsErrorHandler(this));
                    // The callback is a Kotlin function type, so it must return Unit.
                    return Unit.INSTANCE;
                }
        );
    }

    public final MutableLiveData<List<InspectionPointResultDomain>> getPhotos() {
        return photos.getValue();
    }
}
