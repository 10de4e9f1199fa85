/*
 * Dagger factory that builds a new DictionaryPageUseCase on each get() call, taking the repository
 * from the injected provider at that moment.
 */
package app.dictionary;

import app.norroria.marker.DictionaryRepository;
import dagger.internal.Factory;

public final class DictionaryPageUseCaseFactory implements Factory {
    private final javax.inject.Provider<DictionaryRepository> dictionaryRepositoryProvider;

    @Override
    public Object get() {
        return new DictionaryPageUseCase(this.dictionaryRepositoryProvider.get());
    }

    public DictionaryPageUseCaseFactory(javax.inject.Provider<DictionaryRepository> dictionaryRepositoryProvider) {
        this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    }
}
