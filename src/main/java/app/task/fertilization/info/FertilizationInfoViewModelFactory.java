/*
 * Dagger factory for FertilizationInfoViewModel. Each get() takes a FertilizationCreateUseCase
 * from the injected provider and wraps it in a new view model, so no view model instance is shared
 * between calls.
 */
package app.task.fertilization.info;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.fertilization.FertilizationCreateUseCase;

public final class FertilizationInfoViewModelFactory implements Factory {

    private final Provider<FertilizationCreateUseCase> useCaseProvider;

    @NonNull
    @Override
    public Object get() {
        FertilizationCreateUseCase createFertilizationUseCase = this.useCaseProvider.get();
        return new FertilizationInfoViewModel(createFertilizationUseCase);
    }

    public FertilizationInfoViewModelFactory(@NonNull Provider<FertilizationCreateUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }
}
