/*
 * Completion view model for the "other" task. The base class runs completion with
 * completeOtherUseCase, using the request built by createRequest. This class also loads the task
 * through the lookup use case into otherLiveData, which is created lazily.
 */
package ru.ralvovia.digitalagro.task.other.completion;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import app.domain.other.OtherCompletedTask;
import app.domain.other.OtherOptions;
import app.farm.other.OtherCheckTask;
import app.farm.other.OtherLookupTask;
import app.inspection.other.Other;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionViewModel;

public final class OtherCompletionViewModel
        extends TaskCompletionViewModel<OtherOptions, OtherCompletedTask, OtherCheckTask> {

    private final OtherLookupTask getOtherUseCase;

    private final Lazy<MutableLiveData<Other>> resultLiveData;

    public OtherCompletionViewModel(OtherLookupTask getOtherUseCase, OtherCheckTask completeOtherUseCase) {
        super(completeOtherUseCase);
        this.getOtherUseCase = getOtherUseCase;
        resultLiveData = LazyKt.lazy(ResultLiveDataInitializer.INSTANCE);
    }

    @Override
    protected void onCleared() {
        // The base cleanup runs first, then any pending lookup is cancelled so its callback cannot
        // reach a cleared view model.
        super.onCleared();

        getOtherUseCase.cancel();
    }

    public final void loadTask(String taskId) {
        // Only a success handler is registered, so a failed lookup leaves otherLiveData unchanged.
        getOtherUseCase.lookup(taskId, handler -> {
            handler.setOnSuccess(new CompletionSuccessHandler(this));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected OtherCompletedTask createRequest() {
        String taskId = getTaskId();
        Date completionDate = getDateLiveData().getValue();
        // When no date has been chosen, the completion time falls back to the current time.
        if (completionDate == null) {
            completionDate = new Date();
        }
        return new OtherCompletedTask(taskId, completionDate, null, 4);
    }

    public final MutableLiveData<Other> getOtherLiveData() {
        return resultLiveData.getValue();
    }
}
