package app.draderio;

import app.farm.sowing.SowingCreateTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DradeRioViewModelFactory implements Factory<DradeRioViewModel> {

    private final Provider<SowingCreateTask> useCaseProvider;

    /**
     * Each call builds a new view model around whatever the provider returns at that moment.
     */
    @Override
    public DradeRioViewModel get() {
        return new DradeRioViewModel(this.useCaseProvider.get());
    }

    public DradeRioViewModelFactory(Provider<SowingCreateTask> provider) {
        this.useCaseProvider = provider;
    }
}
