/*
 * Dagger factory that returns a new SyncUserWorker.UserWorkerFactory on each get() call, built
 * from providers of the user API and a NorroriaDataMarker. It shares the UserApi provider type
 * with SyncMobileDeviceWorkerFactoryProvider, and neither provider is resolved here.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.network.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;

public final class SyncUserWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<UserApi> userApiProvider;
    private final Provider<NorroriaDataMarker> norroriaDataMarkerProvider;


    @Override
    public Object get() {

        Provider<UserApi> userApiProvider = this.userApiProvider;

        Provider<NorroriaDataMarker> norroriaDataMarkerProvider = this.norroriaDataMarkerProvider;

        // The argument order is API then marker, matching the constructor.
        return new SyncUserWorker.UserWorkerFactory(userApiProvider, norroriaDataMarkerProvider);
    }


    // init

    public SyncUserWorkerFactoryProvider(Provider<UserApi> userApiProvider,
                                         Provider<NorroriaDataMarker> norroriaDataMarkerProvider) {
        this.userApiProvider = userApiProvider;
        this.norroriaDataMarkerProvider = norroriaDataMarkerProvider;
    }

}
