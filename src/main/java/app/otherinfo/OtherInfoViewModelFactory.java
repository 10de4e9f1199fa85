/*
 * A Dagger factory: each get() call builds a new OtherInfoViewModel from an OtherCreateTask taken
 * from the injected provider.
 */
package app.otherinfo;

import app.farm.other.OtherCreateTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherInfoViewModelFactory implements Factory<OtherInfoViewModel> {

    private final Provider<OtherCreateTask> useCaseProvider;

    @Override
    public OtherInfoViewModel get() {
        return new OtherInfoViewModel(this.useCaseProvider.get());
    }

    public OtherInfoViewModelFactory(Provider<OtherCreateTask> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }
}
