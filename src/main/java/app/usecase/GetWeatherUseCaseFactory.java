/*
 * Creates GetWeatherUseCase for injection; get asks the provider for a weather repository on every
 * call and wraps it in a new use case.
 */
package app.usecase;

import app.domain.repository.WeatherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWeatherUseCaseFactory implements Factory<GetWeatherUseCase> {

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetWeatherUseCaseFactory(Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWeatherUseCase get() {
    return new GetWeatherUseCase(weatherRepositoryProvider.get());
  }
}
