/*
 * Dagger factory that builds a new TasksViewModel on each get() call, taking one task use case and
 * one account count use case from its two providers.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import app.domain.task.GetTasksUseCase;
import app.usecase.AccountSyncUseCase;

public final class TasksViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<GetTasksUseCase> tasksUseCaseProvider;
    private final javax.inject.Provider<AccountSyncUseCase> accountsCountUseCaseProvider;

    @Override
    public Object get() {
        GetTasksUseCase tasksUseCase = tasksUseCaseProvider.get();
        AccountSyncUseCase accountsCountUseCase = accountsCountUseCaseProvider.get();
        // Argument order must match the TasksViewModel constructor. That constructor rejects null
        // for either use case.
        return new TasksViewModel(tasksUseCase, accountsCountUseCase);
    }

    /**
     * The providers are only stored here and are not called until get() runs.
     */
    public TasksViewModelFactory(javax.inject.Provider<GetTasksUseCase> tasksUseCaseProvider,
            javax.inject.Provider<AccountSyncUseCase> accountsCountUseCaseProvider) {
        this.tasksUseCaseProvider = tasksUseCaseProvider;
        this.accountsCountUseCaseProvider = accountsCountUseCaseProvider;
    }
}
