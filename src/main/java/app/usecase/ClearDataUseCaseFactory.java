/*
 * Supplies a ClearDataUseCase wired to a data repository; get asks the provider for the repository
 * each time and builds a fresh use case around it.
 */
package app.usecase;

import app.domain.repository.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearDataUseCaseFactory implements Factory<ClearDataUseCase> {

  private final Provider<DataRepository> repositoryProvider;

  public ClearDataUseCaseFactory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearDataUseCase get() {
    return new ClearDataUseCase(repositoryProvider.get());
  }
}
