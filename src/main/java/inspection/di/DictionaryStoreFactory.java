/*
 * Dagger factory that builds a DictionaryByCodeUseCase on each get() by taking a
 * DictionaryRepository from its provider and handing it to
 * InspectionModule.provideDictionaryStore.
 */
package inspection.di;

import app.mobile.client.core.domain.repository.DictionaryRepository;
import app.dictionary.DictionaryByCodeUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DictionaryStoreFactory implements Factory<DictionaryByCodeUseCase> {
  private final InspectionModule module;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  public DictionaryStoreFactory(InspectionModule module,
      Provider<DictionaryRepository> dictionaryRepositoryProvider) {
    this.module = module;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
  }

  @Override
  public DictionaryByCodeUseCase get() {
    // A new use case is created on every call; this factory keeps no instance.
    DictionaryByCodeUseCase result = module.provideDictionaryStore(dictionaryRepositoryProvider.get());
    // A null from the module ends in a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
