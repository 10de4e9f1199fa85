/*
 * Holds the state of a task completion screen and runs the completion request. A subclass turns
 * the task id and other state into a request in createRequest. completeTask runs the use case with
 * CompleteCallbacks, whose handlers write the outcome to the result LiveData. The date, task id
 * and result LiveData are created lazily on first access. setTaskId must be called before
 * completeTask if createRequest reads getTaskId.
 */
package ru.ralvovia.digitalagro.task.completion.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.task.TaskCompletionDomain;
import app.task.TaskOptionsDomain;
import app.usecase.BaseUseCase;
import app.domain.task.FallbackUseCase;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public abstract class TaskCompletionViewModel<RES extends TaskOptionsDomain, REQ extends TaskCompletionDomain, U extends FallbackUseCase<RES, REQ>>
        extends ViewModel {

    /**
     * Starts out null; getTaskId throws until setTaskId has been called.
     */
    public String taskId;
    private final U useCase;
    private final Lazy taskIdLiveData;
    private final Lazy dateLiveData;
    private final Lazy resultLiveData;

    public TaskCompletionViewModel(U completeTaskUseCase) {
        Intrinsics.checkNotNullParameter(completeTaskUseCase, "completeTaskUseCase");
        useCase = completeTaskUseCase;
        // Each LiveData is built by its own factory on first access, so unused ones are never
        // created.
        dateLiveData = kotlin.LazyKt.lazy(DateLiveDataFactory.INSTANCE);
        taskIdLiveData = kotlin.LazyKt.lazy(TaskIdLiveDataFactory.INSTANCE);
        resultLiveData = kotlin.LazyKt.lazy(ResultLiveDataFactory.INSTANCE);
    }

    @Override
    protected void onCleared() {
        // Cancels any pending completion, so handlers do not write to LiveData of a cleared view
        // model.
        useCase.cancel();
    }

    public final void setTaskId(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "<set-?>");
        this.taskId = taskId;
    }

    /**
     * Called again on every completeTask, so the request reflects the state at the time the button
     * is pressed.
     */
    protected abstract REQ createRequest();

    public final void completeTask() {
        // Each press starts a new execution; earlier ones are not cancelled here, so repeated
        // presses can produce several results.
        useCase.execute(createRequest(), new CompleteCallbacks(this));
    }

    public final MutableLiveData<String> getTaskIdLiveData() {
        return (MutableLiveData)taskIdLiveData.getValue();
    }

    public final MutableLiveData<Date> getDateLiveData() {
        return (MutableLiveData)dateLiveData.getValue();
    }

    public final MutableLiveData<RES> getResultLiveData() {
        return (MutableLiveData)resultLiveData.getValue();
    }

    /**
     * Throws a Kotlin uninitialized-property exception naming taskId instead of returning null.
     */
    public final String getTaskId() {
        String id = taskId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskId");
            throw null;
        }

        return id;
    }

    /**
     * Receives the use case's ResultCallbacks and attaches the success and error handlers, which
     * reach this view model through the viewModel field.
     */
    static final class CompleteCallbacks extends Lambda implements Function1 {

        CompleteCallbacks(TaskCompletionViewModel receiver) {
            super(1);
            this.viewModel = receiver;
        }

        @Override
        public Object invoke(Object value) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks)value;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            // Success and failure both write to the same result LiveData, so the fragment needs
            // only one observer.
            callbacks.setOnSuccess(new CompleteSuccessHandler(this));
            callbacks.setOnFailure(new CompleteErrorHandler(this));
            return Unit.INSTANCE;
        }

        final TaskCompletionViewModel viewModel;
    }
}
