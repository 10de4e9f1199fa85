/*
 * Injection factory for SaveDeviceTokenUseCase; each get call builds a new use case around the
 * user repository its provider supplies then.
 */
package app.usecase;

import app.domain.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveDeviceTokenUseCaseFactory implements Factory<SaveDeviceTokenUseCase> {

  private final Provider<UserRepository> userRepositoryProvider;

  public SaveDeviceTokenUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveDeviceTokenUseCase get() {
    return new SaveDeviceTokenUseCase(userRepositoryProvider.get());
  }
}
