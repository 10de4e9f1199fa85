package ru.ralvovia.digitalagro.core.data.work;

import app.network.InspectionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.AccountDao;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;

/**
 * Dagger factory for SyncLastInspectionPointReportsWorker.WorkerFactory. It passes the providers
 * unresolved.
 */
public final class SyncLastInspectionPointReportsWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<AccountDao> dbEntityMarkerProvider;
    private final Provider<TaskDao> taskDaoProvider;
    private final Provider<InspectionsService> serviceMarkerProvider;

    /**
     * Which string this supplies is decided by the Dagger binding; it is passed through unchanged.
     */
    private final Provider<String> stringProvider;


    /**
     * Argument order follows the WorkerFactory constructor. Every call returns a new factory
     * instance.
     */
    @Override
    public Object get() {

        Provider<AccountDao> dbEntityMarkerProvider = this.dbEntityMarkerProvider;

        Provider<TaskDao> taskDaoProvider = this.taskDaoProvider;

        Provider<InspectionsService> serviceMarkerProvider = this.serviceMarkerProvider;

        Provider<String> stringProvider = this.stringProvider;

        return new SyncLastInspectionPointReportsWorker.WorkerFactory(dbEntityMarkerProvider, taskDaoProvider,
                serviceMarkerProvider, stringProvider);
    }


    // init

    public SyncLastInspectionPointReportsWorkerFactoryProvider(Provider<AccountDao> dbEntityMarkerProvider,
                                                               Provider<TaskDao> taskDaoProvider,
                                                               Provider<InspectionsService> serviceMarkerProvider,
                                                               Provider<String> stringProvider) {
        this.dbEntityMarkerProvider = dbEntityMarkerProvider;
        this.taskDaoProvider = taskDaoProvider;
        this.serviceMarkerProvider = serviceMarkerProvider;

        this.stringProvider = stringProvider;
    }

}
