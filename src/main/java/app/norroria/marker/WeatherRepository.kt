package app.norroria.marker

import app.domain.model.DailyForecastDomainModel
import app.domain.model.HourlyForecastDomainModel

/**
 * Field weather forecasts (implemented by app.data.repo.WeatherRepositoryImpl). The other
 * WeatherRepository names stand for this one.
 */
interface WeatherRepository {
    suspend fun getWeatherDaily(geoHash: String, forecastDays: Int): DailyForecastDomainModel
    suspend fun getWeatherHourly(geoHash: String): HourlyForecastDomainModel
}
