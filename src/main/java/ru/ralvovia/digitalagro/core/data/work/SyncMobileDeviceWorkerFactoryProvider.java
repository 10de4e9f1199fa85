/*
 * Dagger factory that wraps a UserApi provider in a new SyncMobileDeviceWorker.WorkerFactory on
 * each get() call. The provider is forwarded unresolved, so no UserApi is created here.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.network.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncMobileDeviceWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<UserApi> userApiProvider;


    @Override
    public Object get() {

        Provider<UserApi> userApiProvider = this.userApiProvider;

        return new SyncMobileDeviceWorker.WorkerFactory(userApiProvider);
    }


    // init

    public SyncMobileDeviceWorkerFactoryProvider(Provider<UserApi> userApiProvider) {
        this.userApiProvider = userApiProvider;
    }

}
