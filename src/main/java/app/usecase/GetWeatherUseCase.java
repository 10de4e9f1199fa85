/*
 * Use case that fetches an hourly forecast for one location, given as a geohash string, from the
 * weather repository. It passes the continuation on so the repository can suspend.
 */
package app.usecase;

import app.domain.model.HourlyForecastDomainModel;
import app.domain.repository.WeatherRepository;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetWeatherUseCase extends BaseUseCase<@NotNull HourlyForecastDomainModel, GetWeatherUseCase.Params> {

  public GetWeatherUseCase(@NotNull WeatherRepository weatherRepository) {
    super();
    this.weatherRepository = weatherRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super HourlyForecastDomainModel> continuation) {
    // params must be non-null. Only its geohash is sent, and the repository's result, forecast or
    // suspension marker, goes back unchanged.
    return weatherRepository.getWeatherHourly(params.getGeoHash(), continuation);
  }

  /**
   * Holds the geohash that selects the location; it is fixed at construction.
   */
  public static final class Params {
    @NotNull
    private final String geoHash;

    public Params(String geoHash) {
      this.geoHash = geoHash;
    }

    public String getGeoHash() {
      return geoHash;
    }
  }

  private final WeatherRepository weatherRepository;
}
