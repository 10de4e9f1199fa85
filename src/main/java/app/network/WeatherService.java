package app.network;

/** The name NetworkModule and its factories use for the Retrofit interface WeatherApi. */
public interface WeatherService extends WeatherApi {
}
