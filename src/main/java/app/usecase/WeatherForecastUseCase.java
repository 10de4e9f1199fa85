package app.usecase;

import app.domain.model.WeatherDaily;
import app.domain.repository.WeatherRepository;
import java.util.List;
import kotlin.coroutines.Continuation;
import lombok.Data;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fetches a daily forecast list for a geohash location.
 */
public final class WeatherForecastUseCase extends BaseUseCase<WeatherForecastUseCase.Params, @NotNull List<WeatherDaily>> {

  public WeatherForecastUseCase(@NotNull WeatherRepository weatherRepository) {
    super();
    this.weatherRepository = weatherRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super List<WeatherDaily>> continuation) {
    // geoHash and days are passed on as they are, and days has no range check in this class.
    return weatherRepository.getWeatherDaily(params.getGeoHash(), params.getDays(), continuation);
  }

  @Data
  public static final class Params {
    @NotNull
    private final String geoHash;
    /**
     * The number of daily entries to request, as a primitive int that is never null.
     */
    private final int days;
  }

  private final WeatherRepository weatherRepository;
}
