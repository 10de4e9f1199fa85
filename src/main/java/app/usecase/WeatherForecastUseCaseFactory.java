/*
 * Creates WeatherForecastUseCase for injection; get asks the provider for a weather repository on
 * every call and wraps it in a new use case.
 */
package app.usecase;

import app.domain.repository.WeatherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WeatherForecastUseCaseFactory implements Factory<WeatherForecastUseCase> {

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public WeatherForecastUseCaseFactory(Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public WeatherForecastUseCase get() {
    return new WeatherForecastUseCase(weatherRepositoryProvider.get());
  }
}
