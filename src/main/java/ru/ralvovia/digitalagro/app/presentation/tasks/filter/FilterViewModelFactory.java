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
public final class FilterViewModelFactory implements f.d.Factory {
    private final g.a.Provider<Application> applicationProvider;
    private final g.a.Provider<AccountTaskUseCase> tasksProvider;
    private final g.a.Provider<DictionaryRemoveUseCase> accountsProvider;
    private final g.a.Provider<TaskFetchUseCase> countProvider;
    private final g.a.Provider<TaskSyncUseCase> dataProvider;
    private final g.a.Provider<SaveTaskFilterUseCase> settingsProvider;
    private final g.a.Provider<IsAdministratorUseCase> repositoryProvider;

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
    public FilterViewModelFactory(g.a.Provider<Application> applicationProvider,
            g.a.Provider<AccountTaskUseCase> tasksProvider,
            g.a.Provider<DictionaryRemoveUseCase> accountsProvider,
            g.a.Provider<TaskFetchUseCase> countProvider,
            g.a.Provider<TaskSyncUseCase> dataProvider,
            g.a.Provider<SaveTaskFilterUseCase> settingsProvider,
            g.a.Provider<IsAdministratorUseCase> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.tasksProvider = tasksProvider;
        this.accountsProvider = accountsProvider;
        this.countProvider = countProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
