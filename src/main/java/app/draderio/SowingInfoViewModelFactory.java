/*
 * A Dagger factory: each get() call builds a new SowingInfoViewModel from a SowingCreateTask taken
 * from the injected provider.
 */
package app.draderio;

import app.farm.sowing.SowingCreateTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SowingInfoViewModelFactory implements Factory<SowingInfoViewModel> {

    private final Provider<SowingCreateTask> useCaseProvider;

    @Override
    public SowingInfoViewModel get() {
        return new SowingInfoViewModel(this.useCaseProvider.get());
    }

    public SowingInfoViewModelFactory(Provider<SowingCreateTask> provider) {
        this.useCaseProvider = provider;
    }
}
