/*
 * Synthesizes forecasts instead of fetching them. Each hour is computed from the optional climate
 * settings and the latitude, plus noise from Random instances seeded with the geohash's hashCode
 * and the day or hour index. Repeated requests for the same place and hour therefore return
 * identical numbers. The daily entries are aggregates of those same synthetic hours, and their
 * predictability fields depend only on how many days ahead the day is.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Random;

import static stubserver.Http.obj;
import static stubserver.NsiApi.round;

/**
 * Deterministic forecast model: one hourly series per geohash built from the seed's climate
 * settings (season, latitude, day/night cycle, per-day weather noise); daily values aggregate the
 * same hours, so both endpoints agree. Shapes follow the app's HourlyForecast / DayForecast DTOs.
 */
final class Weather {
    private Weather() {
    }

    private record Hour(long time, double temperature, double felt, double wind, double windDir, double humidity,
                        double cloud, double rain, double pressure, double dewPoint) {
    }

    static JsonObject hourly(JsonObject climate, String geoHash, double[] latLon, int days) {
        long firstHour = Instant.now().getEpochSecond() / 3600 * 3600_000;
        JsonArray data = new JsonArray();
        for (int i = 0; i < days * 24; i++) {
            Hour h = hour(climate, geoHash, latLon, firstHour + i * 3_600_000L);
            data.add(obj("time", h.time, "timeString", NsiApi.iso(h.time, ZoneOffset.UTC), "pictocode", pictocode(h.cloud, h.rain),
                    "temperature", round(h.temperature, 1), "felttemperature", round(h.felt, 1), "windspeed", round(h.wind, 1),
                    "winddirection", round(h.windDir, 0), "relativehumidity", round(h.humidity, 0),
                    "sealevelpressure", round(h.pressure, 1), "precipitation", round(h.rain, 1),
                    "precipitationProbability", h.rain > 0 ? 80 : round(h.cloud / 3, 0), "totalcloudcover", round(h.cloud, 0)));
        }
        return obj("data", data, "utcTimeoffset", offsetHours(latLon));
    }

    static JsonObject daily(JsonObject climate, String geoHash, double[] latLon, int days) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        JsonArray data = new JsonArray();
        for (int d = 0; d < days; d++) {
            long midnight = today.plusDays(d).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            double[] t = stats(), f = stats(), w = stats(), hu = stats(), p = stats(), dp = stats(), cl = stats();
            double rain = 0, convective = 0, dirX = 0, dirY = 0;
            int rainyHours = 0;
            for (int i = 0; i < 24; i++) {
                Hour h = hour(climate, geoHash, latLon, midnight + i * 3_600_000L);
                add(t, h.temperature); add(f, h.felt); add(w, h.wind); add(hu, h.humidity); add(p, h.pressure);
                add(dp, h.dewPoint); add(cl, h.cloud);
                rain += h.rain;
                if (h.rain > 0) rainyHours++;
                if (h.rain > 1) convective += h.rain;
                dirX += Math.cos(Math.toRadians(h.windDir));
                dirY += Math.sin(Math.toRadians(h.windDir));
            }
            int probability = (int) Math.round(100.0 * rainyHours / 24);
            data.add(obj("timeString", today.plusDays(d).toString(), "time", midnight, "pictocode", pictocode(cl[2] / 24, rain / 24),
                    "temperatureMax", round(t[1], 1), "temperatureMin", round(t[0], 1), "temperatureMean", round(t[2] / 24, 1),
                    "felttemperatureMax", round(f[1], 1), "felttemperatureMin", round(f[0], 1),
                    "winddirection", round((Math.toDegrees(Math.atan2(dirY, dirX)) + 360) % 360, 0),
                    "precipitationProbability", probability, "rainspot", rainspot(probability, geoHash.hashCode() + d),
                    "precipitation", round(rain, 1), "snowFraction", t[2] / 24 < 0 ? 1 : 0,
                    "predictabilityClass", Math.min(5, 1 + d / 2), "predictability", Math.max(20, 90 - d * 6),
                    "sealevelpressureMax", round(p[1], 1), "sealevelpressureMin", round(p[0], 1), "sealevelpressureMean", round(p[2] / 24, 1),
                    "windspeedMax", round(w[1], 1), "windspeedMean", round(w[2] / 24, 1), "windspeedMin", round(w[0], 1),
                    "relativehumidityMax", round(hu[1], 0), "relativehumidityMin", round(hu[0], 0), "relativehumidityMean", round(hu[2] / 24, 0),
                    "convectivePrecipitation", round(convective, 1), "precipitationHours", rainyHours,
                    "dewpointtemperatureMax", round(dp[1], 1), "dewpointtemperatureMin", round(dp[0], 1),
                    "dewpointtemperatureMean", round(dp[2] / 24, 1),
                    "totalcloudcoverMax", round(cl[1], 0), "totalcloudcoverMin", round(cl[0], 0), "totalcloudcoverMean", round(cl[2] / 24, 0)));
        }
        return obj("data", data, "utcTimeoffset", offsetHours(latLon));
    }

    private static Hour hour(JsonObject climate, String geoHash, double[] latLon, long time) {
        double mean = num(climate, "meanTemperature", 10), seasonal = num(climate, "seasonalAmplitude", 12);
        double dailyAmp = num(climate, "dailyAmplitude", 9), rainChance = num(climate, "rainChance", 0.25);
        double lat = latLon[0];
        long day = Math.floorDiv(time, 86_400_000L);
        int dayOfYear = LocalDate.ofEpochDay(day).getDayOfYear();
        double localHour = ((time / 3_600_000.0) + offsetHours(latLon)) % 24;
        Random dayRnd = new Random(geoHash.hashCode() * 31L + day);
        double dayShift = dayRnd.nextGaussian() * 2.5, dayCloud = dayRnd.nextDouble() * 100, wind = 1.5 + dayRnd.nextDouble() * 6;
        double windDir = dayRnd.nextDouble() * 360;
        boolean wetDay = dayRnd.nextDouble() < rainChance;
        Random hourRnd = new Random(geoHash.hashCode() * 131L + time / 3_600_000L);
        double season = Math.cos(2 * Math.PI * (dayOfYear - 200) / 365.25) * (lat >= 0 ? 1 : -1);
        double t = mean + seasonal * season - 0.6 * (Math.abs(lat) - 45) + dayShift
                + dailyAmp / 2 * Math.sin(2 * Math.PI * (localHour - 9) / 24) + hourRnd.nextGaussian() * 0.4;
        double cloud = Math.max(0, Math.min(100, dayCloud + hourRnd.nextGaussian() * 12 + (wetDay ? 35 : 0)));
        double rain = wetDay && cloud > 70 && hourRnd.nextDouble() < 0.5 ? round(0.2 + hourRnd.nextDouble() * 2.5, 1) : 0;
        double w = Math.max(0, wind + hourRnd.nextGaussian());
        double humidity = Math.max(20, Math.min(100, 55 + cloud / 4 + (rain > 0 ? 15 : 0) - (t - mean) * 1.5));
        double dewPoint = t - (100 - humidity) / 5;
        return new Hour(time, t, t - 0.7 * w + (humidity > 70 && t > 25 ? 2 : 0), w, (windDir + hourRnd.nextGaussian() * 15 + 360) % 360,
                humidity, cloud, rain, 1013 + dayRnd.nextGaussian() * 6 - (wetDay ? 5 : 0), dewPoint);
    }

    /** Meteoblue-style picture code: 1 clear ... 4 overcast, 6/7 rain. */
    private static int pictocode(double cloud, double rain) {
        if (rain > 0) return cloud > 80 ? 6 : 7;
        return cloud < 20 ? 1 : cloud < 45 ? 2 : cloud < 75 ? 3 : 4;
    }

    /** 7x7 grid of rain intensity digits around the point, as meteoblue's rainspot string. */
    private static String rainspot(int probability, long seed) {
        Random r = new Random(seed);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 49; i++) {
            int v = r.nextInt(100) < probability ? 1 + r.nextInt(3) : 0;
            sb.append(v);
        }
        return sb.toString();
    }

    private static double offsetHours(double[] latLon) {
        return Math.round(latLon[1] / 15.0);
    }

    private static double[] stats() {
        return new double[]{Double.MAX_VALUE, -Double.MAX_VALUE, 0};
    }

    private static void add(double[] s, double v) {
        s[0] = Math.min(s[0], v);
        s[1] = Math.max(s[1], v);
        s[2] += v;
    }

    private static double num(JsonObject o, String key, double def) {
        return o != null && o.has(key) ? o.get(key).getAsDouble() : def;
    }
}
