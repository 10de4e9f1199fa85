/*
 * Holds the state of a fertilization or plant-protection completion and turns it into a
 * FertilizationTask request. loadFertilization fetches a task by id through the lookup use case.
 * It maps the result to presentation models and publishes the entry list first, then the whole
 * result. The fragment edits the entry list and the description text through LiveData.
 * createRequest reads those same LiveData values back when the superclass submits through the
 * status use case. onCleared cancels both use cases.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.task.TaskType;
import app.fertilization.domain.FertilizationDomain;
import app.fertilization.domain.FertilizationEntryDomain;
import app.fertilization.domain.FertilizationTask;
import app.fertilization.domain.ToggleOptions;
import app.usecase.BaseUseCase.ResultCallbacks;
import app.domain.fertilization.FertilizationLookupUseCase;
import app.domain.fertilization.FertilizationStatusUseCase;
import app.attrs.MapperKt;
import ru.ralvovia.digitalagro.task.TaskMappersKt;
import app.agro.mobile.data.model.task.Task;
import app.fertilization.Fertilization2;
import app.fertilization.FertilizationEntry2;

import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionViewModel;

public final class FertilizationCompletionViewModel
        extends TaskCompletionViewModel<ToggleOptions, FertilizationTask, FertilizationStatusUseCase> {
    private final FertilizationLookupUseCase fertilizationUseCase;
    private final FertilizationStatusUseCase completeFertilizationUseCase;
    /**
     * Both LiveData objects are created lazily by shared factory instances, so each view model
     * gets its own LiveData on first access.
     */
    private final Lazy fertilizationLiveData$delegate = LazyKt.lazy(ResultLiveDataFactory.instance);
    private final Lazy entriesLiveData$delegate = LazyKt.lazy(EntriesLiveDataFactory.instance);
    // Тип задания: внесение удобрений или защита растений
    private boolean isFertilization = true;

    public final boolean isFertilization() {
        return this.isFertilization;
    }

    public final void setFertilization(boolean fertilization) {
        this.isFertilization = fertilization;
    }

    @Override
    protected FertilizationTask createRequest() {
        String taskId = getTaskId();
        Date completionDate = getDateLiveData().getValue();
        // With no completion date chosen, the request uses the current time as it is when
        // createRequest is called.
        if (completionDate == null) {
            completionDate = new Date();
        }

        Intrinsics.checkNotNullExpressionValue(completionDate, "completionDate.value ?: Date()");
        // The description text edited on the input screen is stored in the task-id LiveData, so
        // this value, not getTaskId(), becomes the third constructor argument.
        String taskId2 = getTaskIdLiveData().getValue();
        // The flag selects the task type: true gives FERTILIZATION and false gives
        // PLANT_PROTECTION.
        TaskType taskType = this.isFertilization ? TaskType.FERTILIZATION : TaskType.PLANT_PROTECTION;
        List entries = (List) this.getEntriesLiveData().getValue();
        List domainEntries;
        if (entries != null) {
            Iterable entryIterable = (Iterable) entries;
            // collectionSizeOrDefault returns the size for a Collection and 10 otherwise. For
            // example, a list of 3 entries gives an ArrayList presized to 3, and the mapped
            // entries keep their original order.
            domainEntries = (List) (new ArrayList(CollectionsKt.collectionSizeOrDefault(entryIterable, 10)));
            Iterator iterator = entryIterable.iterator();
            while (iterator.hasNext()) {
                Object domainEntry;
                FertilizationEntry2 entry = (FertilizationEntry2) iterator.next();
                domainEntry = TaskMappersKt.toDomainEntry(entry);
                domainEntries.add(domainEntry);
            }
        } else {
            // When no entry list was ever set, the request carries an empty list instead of null.
            domainEntries = EmptyList.INSTANCE;
        }
        return new FertilizationTask(taskId, completionDate, taskId2, taskType, domainEntries);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The completion use case instance is the same one passed to the superclass, so cancelling
        // it here stops any completion request that is still in flight.
        fertilizationUseCase.cancel();
        completeFertilizationUseCase.cancel();
    }

    public final void loadFertilization(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Only a success callback is set here. The lambda configures the callbacks object that the
        // use case passes in, and the use case runs it when the lookup finishes.
        fertilizationUseCase.execute(id, new Function1<ResultCallbacks, Unit>() {
            @Override
            public final Unit invoke(ResultCallbacks callbacks) {
                Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                callbacks.setOnSuccess(new Function1<FertilizationDomain, Unit>() {
                    @Override
                    public final Unit invoke(FertilizationDomain domainResult) {
                        Fertilization2 presentationResult = null;
                        MutableLiveData resultLiveData = FertilizationCompletionViewModel.this.getFertilizationLiveData();
                        // A null domain result publishes null to the result LiveData and leaves
                        // the current entry list unchanged.
                        if (domainResult != null) {
                            Intrinsics.checkNotNullParameter(domainResult, "$this$toPresentation");
                            Task task = MapperKt.toPresentationTask(domainResult.getCommon());
                            List domainEntries = domainResult.getEntries();
                            Iterable entryIterable = domainEntries;
                            Collection presentationEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(domainEntries, 10));
                            Iterator iterator = entryIterable.iterator();
                            while (iterator.hasNext()) {
                                Object presentationEntry;
                                FertilizationEntryDomain entry = (FertilizationEntryDomain) iterator.next();
                                presentationEntry = TaskMappersKt.toPresentationForm(entry);
                                ((List) presentationEntries).add(presentationEntry);
                            }
                            presentationResult = new Fertilization2(task, (List) presentationEntries);
                            // The entries are published before the whole result, so anything
                            // observing the result finds the entry list already updated.
                            FertilizationCompletionViewModel.this.getEntriesLiveData().setValue(presentationResult.getEntries());
                        }

                        Object value = presentationResult;
                        resultLiveData.setValue(value);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    public final MutableLiveData<Fertilization2> getFertilizationLiveData() {
        return (MutableLiveData) this.fertilizationLiveData$delegate.getValue();
    }

    public final MutableLiveData<List<FertilizationEntry2>> getEntriesLiveData() {
        return (MutableLiveData) this.entriesLiveData$delegate.getValue();
    }

    public FertilizationCompletionViewModel(FertilizationLookupUseCase getFertilizationUseCase,
                                            FertilizationStatusUseCase completeFertilizationUseCase) {
        // The superclass receives the completion use case for submitting requests, and this class
        // keeps its own reference to it so it can cancel it.
        super(completeFertilizationUseCase);
        Intrinsics.checkNotNullParameter(getFertilizationUseCase, "getFertilizationUseCase");
        Intrinsics.checkNotNullParameter(completeFertilizationUseCase, "completeFertilizationUseCase");

        this.fertilizationUseCase = getFertilizationUseCase;
        this.completeFertilizationUseCase = completeFertilizationUseCase;
    }
}
