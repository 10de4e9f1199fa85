/*
 * Use case that fetches a daily forecast from the weather repository for one location, given as a
 * geohash, over a requested number of days.
 */
package app.usecase;

import app.domain.model.DailyForecastDomainModel;
import app.domain.repository.WeatherRepository;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeatherForecastUseCase extends BaseUseCase<@NotNull DailyForecastDomainModel, WeatherForecastUseCase.Params> {

  public WeatherForecastUseCase(@NotNull WeatherRepository weatherRepository) {
    super();
    this.weatherRepository = weatherRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super DailyForecastDomainModel> continuation) {
    // Sends the geohash and day count in that order along with the continuation. The day count is
    // not checked here, so 0 or a negative value reaches the repository as given.
    return weatherRepository.getWeatherDaily(params.getGeoHash(), params.getDays(), continuation);
  }

  /**
   * Holds the location geohash and the day count, both fixed at construction.
   */
  public static final class Params {
    @NotNull
    private final String geoHash;
    private final int days;

    public Params(String geoHash, int days) {
      this.geoHash = geoHash;
      this.days = days;
    }

    public String getGeoHash() {
      return geoHash;
    }

    public int getDays() {
      return days;
    }
  }

  private final WeatherRepository weatherRepository;
}
