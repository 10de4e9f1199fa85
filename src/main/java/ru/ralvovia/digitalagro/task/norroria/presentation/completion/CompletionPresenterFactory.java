/*
 * Builds a new NorroriaCompletionViewModel on each get() call from the Application, lookup task
 * and check task supplied by the three providers stored at construction.
 */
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

    private final Provider<NorroriaLookupTask> norroriaLookupTaskProvider;

    private final Provider<NorroriaCheckTask> norroriaCheckTaskProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get()
     * runs.
     */
    public CompletionPresenterFactory(
            Provider<Application> applicationProvider,
            Provider<NorroriaLookupTask> norroriaLookupTaskProvider,
            Provider<NorroriaCheckTask> norroriaCheckTaskProvider) {
        this.applicationProvider = applicationProvider;
        this.norroriaLookupTaskProvider = norroriaLookupTaskProvider;
        this.norroriaCheckTaskProvider = norroriaCheckTaskProvider;
    }

    @Override
    public NorroriaCompletionViewModel get() {
        // Calls each provider once per call, in constructor argument order; whether repeated calls
        // receive the same task instances depends on each provider.
        return new NorroriaCompletionViewModel(this.applicationProvider.get(), this.norroriaLookupTaskProvider.get(), this.norroriaCheckTaskProvider.get());
    }
}
