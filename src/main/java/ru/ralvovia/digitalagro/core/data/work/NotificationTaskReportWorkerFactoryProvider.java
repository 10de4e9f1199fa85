/*
 * Dagger factory that creates a new NotificationTaskReportWorker.Factory on each get() call from
 * four providers: the task DAO, DbTypeMarker, task API and TaskMarkerI. It matches
 * LoadTaskReportWorkerFactoryProvider minus the BaseDao provider, and like it resolves none of its
 * providers itself.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.norroria.marker.TaskMarkerI;
import app.network.TaskApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;

/**
 * Raw Factory implementation, so get() is declared to return Object.
 */
public final class NotificationTaskReportWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<TaskDao> taskDaoProvider;
    private final Provider<DbTypeMarker> dbTypeMarkerProvider;
    private final Provider<TaskApi> taskApiProvider;

    private final Provider<TaskMarkerI> taskReportRepositoryProvider;


    @Override
    public Object get() {

        Provider<TaskDao> taskDaoProvider = this.taskDaoProvider;

        Provider<DbTypeMarker> dbTypeMarkerProvider = this.dbTypeMarkerProvider;

        Provider<TaskApi> taskApiProvider = this.taskApiProvider;

        Provider<TaskMarkerI> taskReportRepositoryProvider = this.taskReportRepositoryProvider;

        // Each call makes a new worker factory, so two get() calls never share one instance.
        return new NotificationTaskReportWorker.Factory(taskDaoProvider, dbTypeMarkerProvider, taskApiProvider,
                taskReportRepositoryProvider);
    }


    // init

    public NotificationTaskReportWorkerFactoryProvider(Provider<TaskDao> taskDaoProvider,
                                                       Provider<DbTypeMarker> dbTypeMarkerProvider,
                                                       Provider<TaskApi> taskApiProvider,
                                                       Provider<TaskMarkerI> taskReportRepositoryProvider) {
        // Keeps each provider exactly as passed, with no null checks.
        this.taskDaoProvider = taskDaoProvider;
        this.dbTypeMarkerProvider = dbTypeMarkerProvider;
        this.taskApiProvider = taskApiProvider;

        this.taskReportRepositoryProvider = taskReportRepositoryProvider;
    }

}
