/*
 * Loads daily and hourly weather forecasts for a geohash and keeps one stored FieldForecast row
 * per geohash as a cache. Each method checks connectivity and fetches from WeatherApi when online.
 * It merges the response into the stored row while holding a lock on fieldDao, then reads the row
 * back. So the returned data always comes from the database, whether or not the fetch succeeded.
 * The daily and hourly calls each fill only their own half of the row and keep the other half as
 * stored.
 */
package app.data.repo

import android.content.Context
import android.net.ConnectivityManager
import app.data.mapper.isCurrentHour
import app.data.mapper.toDate
import app.domain.model.DailyForecastDomainModel
import app.domain.model.DailyForecastItemDomainModel
import app.domain.model.HourlyForecastDomainModel
import app.domain.model.HourlyForecastItemDomainModel
import app.domain.repository.WeatherRepository
import app.network.WeatherApi
import java.io.IOException
import java.util.Date
import ru.ralvovia.agro.data.weather.HourlyForecast
import ru.ralvovia.digitalagro.core.data.db.DatabaseMarker
import ru.ralvovia.digitalagro.core.data.db.model.field.FieldForecast

internal class WeatherRepositoryImpl(
    private val fieldDao: DatabaseMarker,
    private val weatherService: WeatherApi,
    private val context: Context
) : WeatherRepository {

    override suspend fun getWeatherDaily(
        geoHash: String,
        forecastDays: Int
    ): DailyForecastDomainModel {
        // A null ConnectivityManager or no active network counts as offline; then no request is
        // made and only stored data is returned.
        var internetAccess: Boolean =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected
                ?: false
        if (internetAccess) {
            // An IOException becomes null and falls through to the stored row, as do a non-success
            // response and an empty body; other exceptions propagate.
            val result = try { weatherService.getDailyForecast(geoHash, forecastDays) } catch (e: IOException) { null }
            if (result != null && result.isSuccessful) {
                val dayForecast = result.body()
                if (dayForecast != null) {
                    // The daily and hourly loads run at once and write the same row: one at a time,
                    // or the second insert replaces the first one's forecast.
                    synchronized(fieldDao) {
                    val forecast = fieldDao.getForecastByGeoHash(geoHash)
                    if (forecast != null) {
                        // Replaces only dayForecast; the hourly part and the stored date are
                        // carried over unchanged.
                        fieldDao.updateForecast(forecast.copy(forecast.geoHash, dayForecast, forecast.hourlyForecast, forecast.date))
                    } else {
                        fieldDao.insertForecast(
                            FieldForecast(
                                geoHash,
                                dayForecast,
                                null,
                                Date().time
                            )
                        )
                    }
                    }
                }
            }
        }
        // This read happens outside the lock; when online it sees the row just written, otherwise
        // whatever an earlier call stored.
        val localForecast = fieldDao.getForecastByGeoHash(geoHash)
        localForecast?.dayForecast?.let { forecast ->
            return DailyForecastDomainModel(
                forecast.data.map {
                    // Items copy time, pictocode, temperatures, wind and precipitation one to one;
                    // the fifth argument is 0.0 and the last 0x10 for every item.
                    DailyForecastItemDomainModel(
                        Date(it.time),
                        it.pictocode,
                        it.temperatureMax,
                        it.temperatureMin,
                        0.0,
                        it.windSpeedMax,
                        it.precipitation,
                        0x10
                    )
                }, 0.0, true, 6
            )
        }
        // No stored daily forecast for this geohash: data is null and the flag is false.
        return DailyForecastDomainModel(null, 0.0, false, 3)
    }

    override suspend fun getWeatherHourly(geoHash: String): HourlyForecastDomainModel {
        var internetAccess: Boolean =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected
                ?: false
        if (internetAccess) {
            val result = try { weatherService.getHourlyForecast(geoHash, 1) } catch (e: IOException) { null }
            if (result != null && result.isSuccessful) {
                val hourlyForecast = result.body()
                if (hourlyForecast != null) {
                    // Keeps entries from the current hour onward. E.g. at 14:20 an entry for 15:00
                    // stays because it is after now, while 14:00 stays only if isCurrentHour
                    // accepts it.
                    val filteredForecast = hourlyForecast.data.filter {
                        val itemHour = it.time.toDate()
                        isCurrentHour(itemHour) || itemHour > Date()
                    }
                    // Caps the list at its first 7 entries; e.g. 20 remaining entries leave 7, and
                    // 5 stay as 5.
                    val cropped = if (filteredForecast.size > 7) {
                        filteredForecast.subList(0, 7)
                    } else filteredForecast
                    synchronized(fieldDao) {
                    val forecast = fieldDao.getForecastByGeoHash(geoHash)
                    if (forecast != null) {
                        // Keeps the stored daily part and date, replacing only the hourly data
                        // together with the response's UTC offset.
                        fieldDao.updateForecast(
                            forecast.copy(
                                forecast.geoHash, forecast.dayForecast,
                                HourlyForecast(cropped, hourlyForecast.utcTimeoffset), forecast.date
                            )
                        )
                    } else {
                        // First write for this geohash: the daily part stays null until
                        // getWeatherDaily fills it.
                        fieldDao.insertForecast(
                            FieldForecast(
                                geoHash,
                                null,
                                HourlyForecast(cropped, hourlyForecast.utcTimeoffset),
                                Date().time
                            )
                        )
                    }
                    }
                }
            }
        }
        // Returned items carry only time, pictocode and temperature; the stored UTC offset is not
        // passed on.
        val localForecast = fieldDao.getForecastByGeoHash(geoHash)
        localForecast?.hourlyForecast?.let { forecast ->
            return HourlyForecastDomainModel(
                forecast.data.map {
                    HourlyForecastItemDomainModel(
                        Date(it.time),
                        it.pictocode,
                        it.temperature,
                    )
                }, 0.0, true, 6
            )
        }
        return HourlyForecastDomainModel(null, 0.0, false, 3)
    }
}
