package ru.ralvovia.digitalagro.task.norroria.presentation.completion;

import android.app.Application;

import app.farm.norroria.NorroriaCheckTask;
import app.farm.norroria.NorroriaLookupTask;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that supplies the norroria completion view model.
 */
public final class CompletionPresenterFactory implements Factory<NorroriaCompletionViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<NorroriaLookupTask> dataProvider;

    private final Provider<NorroriaCheckTask> storageProvider;

    public CompletionPresenterFactory(
            Provider<Application> applicationProvider,
            Provider<NorroriaLookupTask> dataProvider,
            Provider<NorroriaCheckTask> storageProvider) {
        this.applicationProvider = applicationProvider;
        this.dataProvider = dataProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public NorroriaCompletionViewModel get() {
        // Every call builds a new view model and asks each provider again, so whether dependencies
        // are shared follows the providers' own scoping.
        return new NorroriaCompletionViewModel(this.applicationProvider.get(), this.dataProvider.get(), this.storageProvider.get());
    }
}
