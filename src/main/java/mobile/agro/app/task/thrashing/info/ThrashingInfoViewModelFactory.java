package mobile.agro.app.task.thrashing.info;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.farm.thrashing.ThrashingCreateTask;

/** Builds a ThrashingInfoViewModel over the create use case the provider gives on each get(). */
public final class ThrashingInfoViewModelFactory implements Factory<ThrashingInfoViewModel> {
    private final Provider<ThrashingCreateTask> createTaskProvider;

    public ThrashingInfoViewModelFactory(Provider<ThrashingCreateTask> createTaskProvider) {
        this.createTaskProvider = createTaskProvider;
    }

    @Override
    public ThrashingInfoViewModel get() {
        return new ThrashingInfoViewModel(createTaskProvider.get());
    }
}
