/*
 * Dagger factory that builds a TaskUserSelectionViewModel, asking its provider for a lookup use
 * case on every get call, so each call returns a new view model.
 */
package ru.ralvovia.digitalagro.common.activity.selection.taskuser;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.domain.task.UserLookupUseCase;

public final class TaskUserSelectionViewModel_Factory implements Factory {
    private final Provider<UserLookupUseCase> getTaskUsersUseCaseProvider;

    public TaskUserSelectionViewModel_Factory(Provider<UserLookupUseCase> provider) {
        this.getTaskUsersUseCaseProvider = provider;
    }

    @Override
    public Object get() {
        return new TaskUserSelectionViewModel(this.getTaskUsersUseCaseProvider.get());
    }
}
