/*
 * View model for the task list screen that exposes two LiveData values: the loaded tasks and an
 * account count. Each is created lazily on first access. loadTasks turns an optional tag into a
 * TaskStatus, starts the tasks use case with callbacks from TasksRequestBuilder, and then always
 * starts the count request. Results arrive through handler classes that write back through each
 * builder's viewModel field. onCleared sets both values to null and cancels both use cases.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.domain.task.GetTasksUseCase;
import app.task.TaskDomain;
import app.task.TaskStatus;
import app.usecase.AccountSyncUseCase;
import app.usecase.BaseUseCase;

import ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView;

public final class TasksViewModel extends ViewModel {
    private final GetTasksUseCase tasksUseCase;
    private final AccountSyncUseCase accountsCountUseCase;
    /**
     * Lazy holder created with the default Kotlin lazy mode, which is synchronized, so concurrent
     * first reads still share one LiveData.
     */
    private final Lazy tasksLazy;
    private final Lazy countLazy;

    public TasksViewModel(GetTasksUseCase getTasksUseCase, AccountSyncUseCase getAccountsCountUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getTasksUseCase, "getTasksUseCase");
        Intrinsics.checkNotNullParameter(getAccountsCountUseCase, "getAccountsCountUseCase");
        tasksUseCase = getTasksUseCase;
        accountsCountUseCase = getAccountsCountUseCase;
        // The factory objects are shared singletons, but each invoke builds a new MutableLiveData,
        // so every view model gets its own instances.
        tasksLazy = LazyKt.lazy(TasksLiveDataFactory.INSTANCE);
        countLazy = LazyKt.lazy(IdLiveDataFactory.INSTANCE);
    }

    // Each set bit in the mask replaces the matching argument with null.
    public static void loadTasksDefault(TasksViewModel viewModel, String accountId, Long fieldId,
            TaskTagsView.Tag tag, int mask) {
        // Example: mask 5 has bits 1 and 4 set, so the call becomes loadTasks(null, fieldId,
        // null). Mask 0 passes all three arguments unchanged.
        viewModel.loadTasks((mask & 1) != 0 ? null : accountId, (mask & 2) != 0 ? null : fieldId,
                (mask & 4) != 0 ? null : tag);
    }

    public final void loadTasks(String accountId, Long fieldId, TaskTagsView.Tag tag) {
        BaseUseCase useCase = this.tasksUseCase;
        TaskStatus status = null;
        // A null tag leaves the status null, and so does any tag other than these three.
        if (tag != null) {
            switch (tag) {
                case PLANNED:
                    status = TaskStatus.PLANNED;
                    break;
                case EXPIRED:
                    status = TaskStatus.EXPIRED;
                    break;
                case COMPLETED:
                    status = TaskStatus.COMPLETED;
                    break;
                default:
                    break;
            }
        }
        // A new builder is created for each request, so every run gets its own pair of callbacks.
        useCase.execute(new GetTasksUseCase.Params(accountId, fieldId, status), new TasksRequestBuilder());
        // The count request starts right after the task request, not after its result, so the two
        // complete independently.
        loadAccountsCount();
    }

    @Override
    protected void onCleared() {
        // Both values are cleared before the use cases are cancelled, so observers still attached
        // get null rather than the last result.
        getTasksLiveData().setValue((List<TaskDomain>) null);
        getCountLiveData().setValue((Long) null);
        tasksUseCase.cancel();
        accountsCountUseCase.cancel();
    }

    public final MutableLiveData<Long> getCountLiveData() {
        // The first call creates the LiveData; later calls return the same instance.
        return (MutableLiveData) countLazy.getValue();
    }

    public final void loadAccountsCount() {
        // The use case takes no input, so Unit is passed as its parameter.
        accountsCountUseCase.execute(Unit.INSTANCE, new AccountsCountRequestBuilder());
    }

    public final MutableLiveData<List<TaskDomain>> getTasksLiveData() {
        return (MutableLiveData) tasksLazy.getValue();
    }

    /**
     * Initializer for tasksLazy; it is stateless, so one shared instance is enough.
     */
    static final class TasksLiveDataFactory extends Lambda implements Function0 {
        public static final TasksLiveDataFactory INSTANCE = new TasksLiveDataFactory();

        @Override
        public Object invoke() {
            return new MutableLiveData<>();
        }

        TasksLiveDataFactory() {
            super(0);
        }
    }

    /**
     * Initializer for countLazy; it works the same way as the tasks factory.
     */
    static final class IdLiveDataFactory extends Lambda implements Function0 {
        public static final IdLiveDataFactory INSTANCE = new IdLiveDataFactory();

        @Override
        public Object invoke() {
            return new MutableLiveData<>();
        }

        IdLiveDataFactory() {
            super(0);
        }
    }

    /**
     * Callback installer for the task request: success publishes the list and failure publishes an
     * empty list.
     */
    final class TasksRequestBuilder extends Lambda implements Function1 {
        /**
         * Captures the enclosing view model so that handler classes in other files can reach it.
         */
        final TasksViewModel viewModel = TasksViewModel.this;

        @Override
        public Object invoke(Object value) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) value;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new TasksPostHandler(this));
            callbacks.setOnFailure(new TasksErrorHandler(this));
            return Unit.INSTANCE;
        }

        TasksRequestBuilder() {
            super(1);
        }
    }

    /**
     * Callback installer for the count request: success publishes the count and failure publishes
     * zero.
     */
    final class AccountsCountRequestBuilder extends Lambda implements Function1 {
        final TasksViewModel viewModel = TasksViewModel.this;

        @Override
        public Object invoke(Object value) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) value;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new IdPostHandler(this));
            callbacks.setOnFailure(new IdResetHandler(this));
            return Unit.INSTANCE;
        }

        AccountsCountRequestBuilder() {
            super(1);
        }
    }
}
