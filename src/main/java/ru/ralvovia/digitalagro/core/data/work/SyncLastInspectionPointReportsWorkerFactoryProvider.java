/*
 * Dagger factory that returns a new SyncLastInspectionPointReportsWorker.WorkerFactory on each
 * get(), built from providers of the account DAO, task DAO, InspectionsService and a String. None
 * is resolved here, so no String value is read when get() runs.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.network.InspectionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AccountDao;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;

public final class SyncLastInspectionPointReportsWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<AccountDao> accountDaoProvider;
    private final Provider<TaskDao> taskDaoProvider;
    private final Provider<InspectionsService> inspectionsServiceProvider;

    /**
     * Supplies a plain String, passed fourth to the worker factory.
     */
    private final Provider<String> stringProvider;


    /**
     * Raw Factory, so get() returns Object.
     */
    @Override
    public Object get() {

        Provider<AccountDao> accountDaoProvider = this.accountDaoProvider;

        Provider<TaskDao> taskDaoProvider = this.taskDaoProvider;

        Provider<InspectionsService> inspectionsServiceProvider = this.inspectionsServiceProvider;

        Provider<String> stringProvider = this.stringProvider;

        // A fresh worker factory is made on each call; callers that need one instance must keep it
        // themselves.
        return new SyncLastInspectionPointReportsWorker.WorkerFactory(accountDaoProvider, taskDaoProvider,
                inspectionsServiceProvider, stringProvider);
    }


    // init

    public SyncLastInspectionPointReportsWorkerFactoryProvider(Provider<AccountDao> accountDaoProvider,
                                                               Provider<TaskDao> taskDaoProvider,
                                                               Provider<InspectionsService> inspectionsServiceProvider,
                                                               Provider<String> stringProvider) {
        // Providers are kept as passed, without null checks.
        this.accountDaoProvider = accountDaoProvider;
        this.taskDaoProvider = taskDaoProvider;
        this.inspectionsServiceProvider = inspectionsServiceProvider;

        this.stringProvider = stringProvider;
    }

}
