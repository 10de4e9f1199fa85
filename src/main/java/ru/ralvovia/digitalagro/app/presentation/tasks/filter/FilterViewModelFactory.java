package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import android.app.Application;

import app.domain.task.AccountTaskUseCase;
import app.domain.task.SaveTaskFilterUseCase;
import app.domain.task.TaskFetchUseCase;
import app.domain.task.TaskSyncUseCase;
import app.dictionary.DictionaryRemoveUseCase;
import app.usecase.IsAdministratorUseCase;

/**
 * Builds a TaskFilterViewModel from seven providers. Every get() asks each provider again and
 * returns a new view model.
 */
public final class FilterViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<AccountTaskUseCase> tasksProvider;
    private final javax.inject.Provider<DictionaryRemoveUseCase> accountsProvider;
    private final javax.inject.Provider<TaskFetchUseCase> countProvider;
    private final javax.inject.Provider<TaskSyncUseCase> dataProvider;
    private final javax.inject.Provider<SaveTaskFilterUseCase> settingsProvider;
    private final javax.inject.Provider<IsAdministratorUseCase> repositoryProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        AccountTaskUseCase accountTaskUseCase = tasksProvider.get();
        DictionaryRemoveUseCase dictionaryRemoveUseCase = accountsProvider.get();
        TaskFetchUseCase taskFetchUseCase = countProvider.get();
        TaskSyncUseCase taskSyncUseCase = dataProvider.get();
        SaveTaskFilterUseCase saveTaskFilterUseCase = settingsProvider.get();
        IsAdministratorUseCase isAdministratorUseCase = repositoryProvider.get();
        // Match the arguments to the TaskFilterViewModel constructor by type, not by provider
        // field name.
        return new TaskFilterViewModel(application, accountTaskUseCase, dictionaryRemoveUseCase,
                taskFetchUseCase, taskSyncUseCase, saveTaskFilterUseCase, isAdministratorUseCase);
    }

    /**
     * Providers are only stored here; nothing is resolved until get().
     */
    public FilterViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<AccountTaskUseCase> tasksProvider,
            javax.inject.Provider<DictionaryRemoveUseCase> accountsProvider,
            javax.inject.Provider<TaskFetchUseCase> countProvider,
            javax.inject.Provider<TaskSyncUseCase> dataProvider,
            javax.inject.Provider<SaveTaskFilterUseCase> settingsProvider,
            javax.inject.Provider<IsAdministratorUseCase> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.tasksProvider = tasksProvider;
        this.accountsProvider = accountsProvider;
        this.countProvider = countProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
