/*
 * Dagger factory that returns a new LoadTaskReportWorker.Factory on each get(), built from five
 * providers: the task DAO, a BaseDao, a DbTypeMarker, the task API and a TaskMarkerI. The
 * providers are forwarded unresolved, so each call only allocates the worker factory.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.norroria.marker.TaskMarkerI;
import app.network.TaskApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.BaseDao;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;

public final class LoadTaskReportWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<TaskDao> taskDaoProvider;
    private final Provider<BaseDao> baseDaoProvider;
    private final Provider<DbTypeMarker> dbTypeMarkerProvider;
    private final Provider<TaskApi> taskApiProvider;

    /**
     * TaskMarkerI provider, the same type that NotificationTaskReportWorkerFactoryProvider also
     * takes.
     */
    private final Provider<TaskMarkerI> taskReportRepositoryProvider;


    @Override
    public Object get() {

        Provider<TaskDao> taskDaoProvider = this.taskDaoProvider;

        Provider<BaseDao> baseDaoProvider = this.baseDaoProvider;

        Provider<DbTypeMarker> dbTypeMarkerProvider = this.dbTypeMarkerProvider;

        Provider<TaskApi> taskApiProvider = this.taskApiProvider;

        Provider<TaskMarkerI> taskReportRepositoryProvider = this.taskReportRepositoryProvider;

        // Argument order mirrors the field order. It differs from
        // NotificationTaskReportWorkerFactoryProvider only by the extra BaseDao provider in second
        // place.
        return new LoadTaskReportWorker.Factory(taskDaoProvider, baseDaoProvider, dbTypeMarkerProvider,
                taskApiProvider, taskReportRepositoryProvider);
    }


    // init

    public LoadTaskReportWorkerFactoryProvider(Provider<TaskDao> taskDaoProvider,
                                               Provider<BaseDao> baseDaoProvider,
                                               Provider<DbTypeMarker> dbTypeMarkerProvider,
                                               Provider<TaskApi> taskApiProvider,
                                               Provider<TaskMarkerI> taskReportRepositoryProvider) {
        // Stores the providers as given, with no validation; a null provider throws only when
        // something calls get() on it.
        this.taskDaoProvider = taskDaoProvider;
        this.baseDaoProvider = baseDaoProvider;
        this.dbTypeMarkerProvider = dbTypeMarkerProvider;
        this.taskApiProvider = taskApiProvider;

        this.taskReportRepositoryProvider = taskReportRepositoryProvider;
    }

}
