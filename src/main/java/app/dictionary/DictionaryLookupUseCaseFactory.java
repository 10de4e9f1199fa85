/*
 * Dagger factory for DictionaryLookupUseCase: each get() call builds a new use case around the
 * repository the provider returns at that moment.
 */
package app.dictionary;

import app.norroria.marker.DictionaryRepository;
import dagger.internal.Factory;

public final class DictionaryLookupUseCaseFactory implements Factory {
    private final javax.inject.Provider<DictionaryRepository> dictionaryRepositoryProvider;

    /**
     * Static shortcut to the constructor. It adds no caching, so each factory it returns still
     * builds a fresh use case on every get().
     */
    public static DictionaryLookupUseCaseFactory create(javax.inject.Provider<DictionaryRepository> dictionaryRepositoryProvider) {
        return new DictionaryLookupUseCaseFactory(dictionaryRepositoryProvider);
    }

    @Override
    public Object get() {
        return new DictionaryLookupUseCase(this.dictionaryRepositoryProvider.get());
    }

    public DictionaryLookupUseCaseFactory(javax.inject.Provider<DictionaryRepository> dictionaryRepositoryProvider) {
        this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    }
}
