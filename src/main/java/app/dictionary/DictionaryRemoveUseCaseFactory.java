package app.dictionary;

import app.norroria.marker.DictionaryRepository;
import f.d.Factory;

public final class DictionaryRemoveUseCaseFactory implements Factory {
    private final g.a.Provider<DictionaryRepository> dictionaryRepositoryProvider;

    @Override
    public Object get() {
        // Every call returns a fresh use case and asks the provider for the repository each time.
        return new DictionaryRemoveUseCase(this.dictionaryRepositoryProvider.get());
    }

    public DictionaryRemoveUseCaseFactory(g.a.Provider<DictionaryRepository> dictionaryRepositoryProvider) {
        this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    }
}
