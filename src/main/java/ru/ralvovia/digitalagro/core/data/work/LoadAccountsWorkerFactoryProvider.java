/*
 * Dagger factory that bundles seven providers into a new
 * LoadAccountsWorker.LoadAccountsWorkerFactory on every get() call: the account API, the DAOs, the
 * data markers and a TaskMarkerN. Since get() never calls any provider, building the worker
 * factory creates none of these dependencies; that work falls to whatever uses the returned
 * factory.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.norroria.marker.TaskMarkerN;
import app.network.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.DatabaseMarker;
import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker;
import ru.ralvovia.digitalagro.core.data.db.SyncDao;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;

/**
 * Implements the raw Factory type, so get() returns Object and whoever uses it must cast the
 * result to the worker factory type.
 */
public final class LoadAccountsWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<AccountApi> accountApiProvider;
    private final Provider<DbEntityMarker> dbEntityMarkerProvider;
    private final Provider<DatabaseMarker> databaseMarkerProvider;
    private final Provider<TaskDao> taskDaoProvider;

    private final Provider<NorroriaDataMarker> norroriaDataMarkerProvider;
    private final Provider<SyncDao> syncDaoProvider;

    /**
     * Provider of TaskMarkerN; the same type is also injected into
     * SendAccountWorkerFactoryProvider.
     */
    private final Provider<TaskMarkerN> accountRepositoryProvider;


    @Override
    public Object get() {

        Provider<AccountApi> accountApiProvider = this.accountApiProvider;
        Provider<DbEntityMarker> dbEntityMarkerProvider = this.dbEntityMarkerProvider;
        Provider<DatabaseMarker> databaseMarkerProvider = this.databaseMarkerProvider;

        Provider<TaskDao> taskDaoProvider = this.taskDaoProvider;

        Provider<NorroriaDataMarker> norroriaDataMarkerProvider = this.norroriaDataMarkerProvider;

        Provider<SyncDao> syncDaoProvider = this.syncDaoProvider;

        Provider<TaskMarkerN> accountRepositoryProvider = this.accountRepositoryProvider;

        // The arguments follow the worker factory's constructor order. Each Provider has a
        // distinct type argument, so swapping a pair fails to compile rather than wiring the wrong
        // dependency.
        return new LoadAccountsWorker.LoadAccountsWorkerFactory(accountApiProvider, dbEntityMarkerProvider,
                databaseMarkerProvider, taskDaoProvider, norroriaDataMarkerProvider, syncDaoProvider,
                accountRepositoryProvider);
    }


    // init

    public LoadAccountsWorkerFactoryProvider(Provider<AccountApi> accountApiProvider,
                                             Provider<DbEntityMarker> dbEntityMarkerProvider,
                                             Provider<DatabaseMarker> databaseMarkerProvider,
                                             Provider<TaskDao> taskDaoProvider,
                                             Provider<NorroriaDataMarker> norroriaDataMarkerProvider,
                                             Provider<SyncDao> syncDaoProvider,
                                             Provider<TaskMarkerN> accountRepositoryProvider) {
        // There are no null checks: a null provider is stored and forwarded unchanged by get().
        this.accountApiProvider = accountApiProvider;
        this.dbEntityMarkerProvider = dbEntityMarkerProvider;
        this.databaseMarkerProvider = databaseMarkerProvider;
        this.taskDaoProvider = taskDaoProvider;

        this.norroriaDataMarkerProvider = norroriaDataMarkerProvider;
        this.syncDaoProvider = syncDaoProvider;

        this.accountRepositoryProvider = accountRepositoryProvider;
    }

}
