/*
 * Dagger factory that builds a DictionaryRepositoryImpl from a provided DbTypeMarker DAO.
 */
package app.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;

public final class DictionaryRepositoryFactory implements Factory<DictionaryRepositoryImpl> {
    private final Provider<DbTypeMarker> dictionaryDaoProvider;

    public DictionaryRepositoryFactory(Provider<DbTypeMarker> dictionaryDaoProvider) {
        this.dictionaryDaoProvider = dictionaryDaoProvider;
    }

    @Override
    public DictionaryRepositoryImpl get() {
        // Each call asks the provider again and returns a new repository instance.
        return new DictionaryRepositoryImpl(this.dictionaryDaoProvider.get());
    }
}
