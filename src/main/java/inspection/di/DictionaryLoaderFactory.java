/*
 * Dagger factory that builds a DictionaryRemoveUseCase on each get() by pulling a
 * DictionaryRepository from its provider and passing it to
 * InspectionModule.provideDictionaryLoader.
 */
package inspection.di;

import app.mobile.client.core.domain.repository.DictionaryRepository;
import app.dictionary.DictionaryRemoveUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DictionaryLoaderFactory implements Factory<DictionaryRemoveUseCase> {
  private final InspectionModule module;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  public DictionaryLoaderFactory(InspectionModule module,
      Provider<DictionaryRepository> dictionaryRepositoryProvider) {
    this.module = module;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
  }

  @Override
  public DictionaryRemoveUseCase get() {
    // The provider is asked again on every call, so nothing is cached here.
    DictionaryRemoveUseCase result = module.provideDictionaryLoader(dictionaryRepositoryProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
