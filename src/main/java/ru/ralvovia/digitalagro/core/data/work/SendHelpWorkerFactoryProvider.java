/*
 * Dagger factory that returns a new SendHelpWorker.SendHelpWorkerFactory on every get() call. It
 * passes the file upload API, ReportDaoMarker and account API providers straight through, and
 * SendHelpWorkerFactory then calls them each time it creates a worker.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.network.AccountApi;
import app.network.FileUploadApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.ReportDaoMarker;

/**
 * Raw Factory implementation, so get() returns Object.
 */
public final class SendHelpWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<FileUploadApi> supportServiceProvider;

    /**
     * Whatever this provider returns must be a HelpRequestDaoImpl, because SendHelpWorker casts it
     * before use.
     */
    private final Provider<ReportDaoMarker> helpRequestDaoProvider;
    private final Provider<AccountApi> accountServiceProvider;


    @Override
    public Object get() {

        Provider<FileUploadApi> supportServiceProvider = this.supportServiceProvider;

        Provider<ReportDaoMarker> helpRequestDaoProvider = this.helpRequestDaoProvider;

        Provider<AccountApi> accountServiceProvider = this.accountServiceProvider;

        return new SendHelpWorker.SendHelpWorkerFactory(supportServiceProvider, helpRequestDaoProvider,
                accountServiceProvider);
    }


    // init

    public SendHelpWorkerFactoryProvider(Provider<FileUploadApi> supportServiceProvider,
                                         Provider<ReportDaoMarker> helpRequestDaoProvider,
                                         Provider<AccountApi> accountServiceProvider) {
        this.supportServiceProvider = supportServiceProvider;

        this.helpRequestDaoProvider = helpRequestDaoProvider;
        this.accountServiceProvider = accountServiceProvider;
    }

}
