/*
 * Retrofit suspend endpoints for hourly and daily weather forecasts at a location given as a
 * geohash path segment. Each returns the raw Response for the caller to inspect.
 */
package app.network;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.ralvovia.agro.data.weather.DayForecast;
import ru.ralvovia.agro.data.weather.HourlyForecast;

public interface WeatherApi {

    /**
     * forecastDays is sent as a query parameter and sets how many days of hourly data are
     * requested.
     */
    @GET("/api/nsi/v1/weather/1h/{geoHash}")
    Object getHourlyForecast(@Path("geoHash") String geoHash, @Query("forecastDays") int forecastDays, Continuation<? super Response<HourlyForecast>> continuation);

    @GET("/api/nsi/v1/weather/day/{geoHash}")
    Object getDailyForecast(@Path("geoHash") String geoHash, @Query("forecastDays") int forecastDays, Continuation<? super Response<DayForecast>> continuation);
}
