/*
 * Builds a ModelMapper from the DbTypeMarker and the Context supplied by two providers, although
 * the class and module method names speak of a dictionary repository. get() reads both providers
 * and passes them to provide. provide calls createDictionaryRepository and rejects a null result.
 */
package app.core.module;

import android.content.Context;
import app.data.mapper2.ModelMapper;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;

public final class DictionaryRepositoryFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<DbTypeMarker> dictionaryDaoProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public DictionaryRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<DbTypeMarker> dictionaryDaoProvider, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.dictionaryDaoProvider = dictionaryDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // createDictionaryRepository constructs a new ModelMapper on each call, so two get() calls
    // return two distinct mappers.
    return provide(module, dictionaryDaoProvider.get(), contextProvider.get());
  }

  public static ModelMapper provide(RepositoryModule module,
      DbTypeMarker dictionaryDao, Context context) {
    ModelMapper mapper = module.createDictionaryRepository(dictionaryDao, context);
    dagger.internal.Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
