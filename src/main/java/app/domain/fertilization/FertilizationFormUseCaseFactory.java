/*
 * A Dagger factory in which each get() takes a DictionaryRepository from the injected provider and
 * constructs a fresh FertilizationFormUseCase around it, so no instance is shared between calls.
 */
package app.domain.fertilization;

import app.norroria.marker.DictionaryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FertilizationFormUseCaseFactory implements Factory<FertilizationFormUseCase> {
    private final Provider<DictionaryRepository> provider;

    public FertilizationFormUseCaseFactory(Provider<DictionaryRepository> provider) {
        this.provider = provider;
    }

    @Override
    public FertilizationFormUseCase get() {
        DictionaryRepository dictionaryRepository = this.provider.get();
        return new FertilizationFormUseCase(dictionaryRepository);
    }
}
