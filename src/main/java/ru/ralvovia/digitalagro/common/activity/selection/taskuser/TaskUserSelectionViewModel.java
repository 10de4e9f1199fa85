/*
 * Loads the users that can be picked for a task in a given account and exposes them as a list of
 * selection items. loadTaskUsers passes the account id to the user lookup use case along with a
 * callback builder. The success handler maps and publishes the users, and the failure handler
 * publishes an empty list. onCleared nulls the holder and cancels the use case.
 */
package ru.ralvovia.digitalagro.common.activity.selection.taskuser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.usecase.BaseUseCase;
import app.domain.task.UserLookupUseCase;
import app.model.entity.SelectionItem;

public final class TaskUserSelectionViewModel extends ViewModel {

    private final UserLookupUseCase getTaskUsersUseCase;

    /**
     * Created on first access; the activity's observer and both callbacks reach it through
     * getTaskUsersLiveData, so they all share this one holder.
     */
    private final Lazy taskUsersLiveData$delegate = LazyKt.lazy(TaskUserLiveDataInitializer.INSTANCE);

    public TaskUserSelectionViewModel(UserLookupUseCase getTaskUsersUseCase) {
        Intrinsics.checkNotNullParameter(getTaskUsersUseCase, "getTaskUsersUseCase");
        this.getTaskUsersUseCase = getTaskUsersUseCase;
    }

    @Override
    protected void onCleared() {
        // The holder is reset before cancelling; pending callbacks still reference this view
        // model.
        getTaskUsersLiveData().setValue((List<SelectionItem>) null);
        this.getTaskUsersUseCase.cancel();
    }

    public final MutableLiveData<List<SelectionItem>> getTaskUsersLiveData() {
        Lazy lazy = this.taskUsersLiveData$delegate;
        return (MutableLiveData) lazy.getValue();
    }

    public final void loadTaskUsers(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        final class TaskUsersCallbacks extends Lambda<Unit> implements Function1<BaseUseCase.ResultCallbacks, Unit> {
            TaskUsersCallbacks() {
                super(1);
            }

            @Override
            public Unit invoke(BaseUseCase.ResultCallbacks callback) {
                Intrinsics.checkNotNullParameter(callback, "$receiver");
                callback.setOnSuccess(new TaskUsersLoadedCallback(TaskUserSelectionViewModel.this));
                callback.setOnFailure(new TaskUsersLoadErrorCallback(TaskUserSelectionViewModel.this));
                return Unit.INSTANCE;
            }
        }
        // Each call replaces the published list when its own result arrives.
        this.getTaskUsersUseCase.execute(accountId, new TaskUsersCallbacks());
    }
}
