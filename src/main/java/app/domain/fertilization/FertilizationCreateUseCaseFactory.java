package app.domain.fertilization;

import app.norroria.service.NorroriaCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() pulls a NorroriaCatalog from the provider and wraps it in a new
 * FertilizationCreateUseCase.
 */
public final class FertilizationCreateUseCaseFactory implements Factory<FertilizationCreateUseCase> {
    private final Provider<NorroriaCatalog> provider;

    public FertilizationCreateUseCaseFactory(Provider<NorroriaCatalog> provider) {
        this.provider = provider;
    }

    @Override
    public FertilizationCreateUseCase get() {
        NorroriaCatalog norroriaCatalog = this.provider.get();
        return new FertilizationCreateUseCase(norroriaCatalog);
    }
}
