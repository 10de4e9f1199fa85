package app.dictionary;

import app.norroria.marker.DictionaryRepository;
import f.d.Factory;

public final class DictionaryPageUseCaseFactory implements Factory {
    private final g.a.Provider<DictionaryRepository> dictionaryRepositoryProvider;

    @Override
    public Object get() {
        // Every call returns a fresh use case and asks the provider for the repository each time.
        return new DictionaryPageUseCase(this.dictionaryRepositoryProvider.get());
    }

    public DictionaryPageUseCaseFactory(g.a.Provider<DictionaryRepository> dictionaryRepositoryProvider) {
        this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    }
}
