/*
 * Holds the thrashing lookup and the LiveData its result lands in, and builds the completion
 * request for the base class. loadThrashing starts the lookup with a LoadResultCallback, which
 * installs ThrashingResultConverter as the success handler; that converter writes into
 * getThrashingLiveData. createRequest uses the task id and the date from the base class. onCleared
 * cancels the lookup.
 */
package ru.ralvovia.digitalagro.task.thrashing.completion;

import androidx.lifecycle.MutableLiveData;

import app.domain.thrashing.ThrashingOptions;
import app.domain.thrashing.ThrashingTask;
import app.usecase.BaseUseCase.ResultCallbacks;
import app.farm.thrashing.ThrashingCheckTask;
import app.farm.thrashing.ThrashingLookupTask;
import app.thrashing.Thrashing;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionViewModel;

public final class ThrashingCompletionViewModel extends TaskCompletionViewModel<ThrashingOptions, ThrashingTask, ThrashingCheckTask> {
    private final ThrashingLookupTask getThrashingUseCase;
    /**
     * Created on first getThrashingLiveData call through ThrashingResultLiveDataFactory, and the
     * same instance is returned after that.
     */
    private final Lazy thrashingLiveData;

    @Override
    protected ThrashingTask createRequest() {
        String taskId = this.getTaskId();
        Date completionDate = this.getDateLiveData().getValue();
        // An unset date falls back to the current time, so the request always carries a date even
        // if no screen seeded it.
        if (completionDate == null) {
            completionDate = new Date();
        }

        Intrinsics.checkNotNullExpressionValue(completionDate, "completionDate.value ?: Date()");

        return new ThrashingTask(taskId, completionDate, null, 4);
    }

    public final MutableLiveData<Thrashing> getThrashingLiveData() {
        return (MutableLiveData) this.thrashingLiveData.getValue();
    }

    public final void loadThrashing(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        // Only starts the lookup; the result arrives later through the callback.
        this.getThrashingUseCase.execute(taskId, new LoadResultCallback(this));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // ViewModel.onCleared runs when the owner finishes for good rather than on a configuration
        // change, so the lookup survives rotation and is cancelled only on exit.
        this.getThrashingUseCase.cancel();
    }

    static final class LoadResultCallback extends Lambda implements Function1 {
        final ThrashingCompletionViewModel viewModel;

        LoadResultCallback(ThrashingCompletionViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object value) {
            ResultCallbacks receiver = (ResultCallbacks) value;

            Intrinsics.checkNotNullParameter(receiver, "$receiver");

            // Only a success handler is installed here.
            receiver.setOnSuccess((Function1) (new ThrashingResultConverter(this)));

            return Unit.INSTANCE;
        }
    }

    public ThrashingCompletionViewModel(ThrashingLookupTask getThrashingUseCase, ThrashingCheckTask completeThrashingUseCase) {
        super(completeThrashingUseCase);

        Intrinsics.checkNotNullParameter(getThrashingUseCase, "getThrashingUseCase");
        Intrinsics.checkNotNullParameter(completeThrashingUseCase, "completeThrashingUseCase");

        this.getThrashingUseCase = getThrashingUseCase;
        thrashingLiveData = LazyKt.lazy(ThrashingResultLiveDataFactory.INSTANCE);
    }
}
