package app.domain.fertilization;

import app.norroria.service.NorroriaCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() pulls a NorroriaCatalog from the provider and wraps it in a new
 * FertilizationLookupUseCase.
 */
public final class FertilizationLookupUseCaseFactory implements Factory<FertilizationLookupUseCase> {
    private final Provider<NorroriaCatalog> provider;

    public FertilizationLookupUseCaseFactory(Provider<NorroriaCatalog> provider) {
        this.provider = provider;
    }

    @Override
    public FertilizationLookupUseCase get() {
        NorroriaCatalog norroriaCatalog = this.provider.get();
        return new FertilizationLookupUseCase(norroriaCatalog);
    }
}
