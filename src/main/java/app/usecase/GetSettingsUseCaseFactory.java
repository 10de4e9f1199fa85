/*
 * Builds GetSettingsUseCase instances for injection; each get call fetches a settings repository
 * from the provider and wraps it in a new use case.
 */
package app.usecase;

import app.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSettingsUseCaseFactory implements Factory<GetSettingsUseCase> {

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetSettingsUseCaseFactory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetSettingsUseCase get() {
    return new GetSettingsUseCase(settingsRepositoryProvider.get());
  }
}
