package mobile.agro.app.task.tillage.presentation.info;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.farm.norroria.NorroriaCreateTask;

/** Builds a TillageInfoViewModel over the create use case the provider gives on each get(). */
public final class TillageInfoViewModelFactory implements Factory<TillageInfoViewModel> {
    private final Provider<NorroriaCreateTask> createTaskProvider;

    public TillageInfoViewModelFactory(Provider<NorroriaCreateTask> createTaskProvider) {
        this.createTaskProvider = createTaskProvider;
    }

    @Override
    public TillageInfoViewModel get() {
        return new TillageInfoViewModel(createTaskProvider.get());
    }
}
