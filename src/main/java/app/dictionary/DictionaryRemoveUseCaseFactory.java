/*
 * Dagger factory that builds a new DictionaryRemoveUseCase on each get() call, taking the
 * repository from the injected provider at that moment.
 */
package app.dictionary;

import app.norroria.marker.DictionaryRepository;
import dagger.internal.Factory;

public final class DictionaryRemoveUseCaseFactory implements Factory {
    private final javax.inject.Provider<DictionaryRepository> dictionaryRepositoryProvider;

    @Override
    public Object get() {
        return new DictionaryRemoveUseCase(this.dictionaryRepositoryProvider.get());
    }

    public DictionaryRemoveUseCaseFactory(javax.inject.Provider<DictionaryRepository> dictionaryRepositoryProvider) {
        this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    }
}
