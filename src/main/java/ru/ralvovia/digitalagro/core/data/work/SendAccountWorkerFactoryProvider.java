/*
 * Dagger factory that returns a new SendAccountWorker.SendAccountWorkerFactory on each get(),
 * built from providers of the account API, DbEntityMarker, NorroriaDataMarker and TaskMarkerN.
 * These are a subset of LoadAccountsWorkerFactoryProvider's dependencies, without the DAOs and
 * DatabaseMarker. None of the providers is invoked here.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.norroria.marker.TaskMarkerN;
import app.network.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;

/**
 * Raw Factory type: get() is declared as returning Object, so users cast the result.
 */
public final class SendAccountWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<AccountApi> accountApiProvider;

    private final Provider<DbEntityMarker> dbEntityMarkerProvider;
    private final Provider<NorroriaDataMarker> norroriaDataMarkerProvider;
    private final Provider<TaskMarkerN> accountRepositoryProvider;


    @Override
    public Object get() {

        Provider<AccountApi> accountApiProvider = this.accountApiProvider;

        Provider<DbEntityMarker> dbEntityMarkerProvider = this.dbEntityMarkerProvider;
        Provider<NorroriaDataMarker> norroriaDataMarkerProvider = this.norroriaDataMarkerProvider;

        Provider<TaskMarkerN> accountRepositoryProvider = this.accountRepositoryProvider;

        // The order must match SendAccountWorkerFactory's constructor; because the Provider type
        // arguments all differ, a swap is a compile error.
        return new SendAccountWorker.SendAccountWorkerFactory(accountApiProvider, dbEntityMarkerProvider,
                norroriaDataMarkerProvider, accountRepositoryProvider);
    }


    // init

    public SendAccountWorkerFactoryProvider(Provider<AccountApi> accountApiProvider,
                                            Provider<DbEntityMarker> dbEntityMarkerProvider,
                                            Provider<NorroriaDataMarker> norroriaDataMarkerProvider,
                                            Provider<TaskMarkerN> accountRepositoryProvider) {
        // Providers are stored without null checks.
        this.accountApiProvider = accountApiProvider;

        this.dbEntityMarkerProvider = dbEntityMarkerProvider;
        this.norroriaDataMarkerProvider = norroriaDataMarkerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

}
