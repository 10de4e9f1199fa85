package app.domain.fertilization;

import app.norroria.service.NorroriaCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() pulls a NorroriaCatalog from the provider and wraps it in a new
 * FertilizationStatusUseCase.
 */
public final class FertilizationStatusUseCaseFactory implements Factory<FertilizationStatusUseCase> {
    private final Provider<NorroriaCatalog> provider;

    public FertilizationStatusUseCaseFactory(Provider<NorroriaCatalog> provider) {
        this.provider = provider;
    }

    @Override
    public FertilizationStatusUseCase get() {
        NorroriaCatalog norroriaCatalog = this.provider.get();
        return new FertilizationStatusUseCase(norroriaCatalog);
    }
}
