/*
 * Supplies a ModelMapper for injection by calling RepositoryModule.createDictionaryRepository with
 * a DbTypeMarker and a Context, each taken from its own provider. Unlike the bind factories beside
 * it, this one needs two providers, and both are asked again on each get().
 */
package app.agro.mobile.core.data.component.module;

import android.content.Context;

import app.core.module.RepositoryModule;
import app.data.mapper2.ModelMapper;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;

/**
 * A new ModelMapper over the dictionary DAO and the context on every get()
 * (RepositoryModule.createDictionaryRepository builds it).
 */
public final class ProvideModelMapperFactory implements dagger.internal.Factory<ModelMapper> {
    private final RepositoryModule module;

    private final javax.inject.Provider<DbTypeMarker> dictionaryDaoProvider;

    private final javax.inject.Provider<Context> contextProvider;

    public ProvideModelMapperFactory(RepositoryModule module, javax.inject.Provider<DbTypeMarker> dictionaryDaoProvider,
                                     javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.dictionaryDaoProvider = dictionaryDaoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ModelMapper get() {
        // The DbTypeMarker is fetched before the Context. A null from the module ends in a
        // NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.createDictionaryRepository(dictionaryDaoProvider.get(), contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
