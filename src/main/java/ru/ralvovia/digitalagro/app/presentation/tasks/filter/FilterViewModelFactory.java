/*
 * Dagger factory for TaskFilterViewModel. get() asks each of its seven providers for an instance
 * and passes them, in constructor order, to a new TaskFilterViewModel. Every call builds a new
 * view model. Whether the use cases inside are shared between view models depends on how each
 * provider is scoped. The constructor only stores the providers, so no dependency is created until
 * get() runs.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import android.app.Application;

import app.domain.task.AccountTaskUseCase;
import app.domain.task.SaveTaskFilterUseCase;
import app.domain.task.TaskFetchUseCase;
import app.domain.task.TaskSyncUseCase;
import app.dictionary.DictionaryRemoveUseCase;
import app.usecase.IsAdministratorUseCase;

public final class FilterViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<AccountTaskUseCase> accountTaskUseCaseProvider;
    private final javax.inject.Provider<DictionaryRemoveUseCase> dictionaryRemoveUseCaseProvider;
    private final javax.inject.Provider<TaskFetchUseCase> taskFetchUseCaseProvider;
    private final javax.inject.Provider<TaskSyncUseCase> taskSyncUseCaseProvider;
    private final javax.inject.Provider<SaveTaskFilterUseCase> saveTaskFilterUseCaseProvider;
    private final javax.inject.Provider<IsAdministratorUseCase> isAdministratorUseCaseProvider;

    @Override
    public Object get() {
        // The providers are queried in the same order as the TaskFilterViewModel constructor
        // parameters. If that constructor changes, the fields, this method and the factory
        // constructor must change with it.
        Application application = applicationProvider.get();
        AccountTaskUseCase accountTaskUseCase = accountTaskUseCaseProvider.get();
        DictionaryRemoveUseCase dictionaryRemoveUseCase = dictionaryRemoveUseCaseProvider.get();
        TaskFetchUseCase taskFetchUseCase = taskFetchUseCaseProvider.get();
        TaskSyncUseCase taskSyncUseCase = taskSyncUseCaseProvider.get();
        SaveTaskFilterUseCase saveTaskFilterUseCase = saveTaskFilterUseCaseProvider.get();
        IsAdministratorUseCase isAdministratorUseCase = isAdministratorUseCaseProvider.get();
        // Arguments are positional. Each has a distinct type, so a swapped pair fails to compile
        // instead of wiring the wrong use case.
        return new TaskFilterViewModel(application, accountTaskUseCase, dictionaryRemoveUseCase,
                taskFetchUseCase, taskSyncUseCase, saveTaskFilterUseCase, isAdministratorUseCase);
    }

    /**
     * The providers are stored without being called. A provider that cannot build its dependency
     * fails only when get() is called.
     */
    public FilterViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<AccountTaskUseCase> accountTaskUseCaseProvider,
            javax.inject.Provider<DictionaryRemoveUseCase> dictionaryRemoveUseCaseProvider,
            javax.inject.Provider<TaskFetchUseCase> taskFetchUseCaseProvider,
            javax.inject.Provider<TaskSyncUseCase> taskSyncUseCaseProvider,
            javax.inject.Provider<SaveTaskFilterUseCase> saveTaskFilterUseCaseProvider,
            javax.inject.Provider<IsAdministratorUseCase> isAdministratorUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.accountTaskUseCaseProvider = accountTaskUseCaseProvider;
        this.dictionaryRemoveUseCaseProvider = dictionaryRemoveUseCaseProvider;
        this.taskFetchUseCaseProvider = taskFetchUseCaseProvider;
        this.taskSyncUseCaseProvider = taskSyncUseCaseProvider;
        this.saveTaskFilterUseCaseProvider = saveTaskFilterUseCaseProvider;
        this.isAdministratorUseCaseProvider = isAdministratorUseCaseProvider;
    }
}
