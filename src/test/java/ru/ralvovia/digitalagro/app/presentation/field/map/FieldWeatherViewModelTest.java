package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.robolectric.shadows.ShadowNetworkInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonParser;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.WeatherService;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import retrofit2.Retrofit;
import app.data.repo.WeatherRepositoryImpl;
import app.domain.model.DailyForecastDomainModel;
import app.domain.model.HourlyForecastDomainModel;
import app.usecase.GetWeatherUseCase;
import app.usecase.WeatherForecastUseCase;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import app.core.module.DatabaseModule;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.ScreensComponent;
import stubserver.StubServer;
import static ru.ralvovia.digitalagro.TestSupport.await;

/**
 * The weather tab of a field: the view model asks the server (the stub) for the hourly and the
 * four-day forecast of the field's geohash, through the weather repository that caches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FieldWeatherViewModelTest {
    private StubServer server;
    private AppDatabase db;

    @Before
    public void start() {
        server = StubServer.start(0);
        db = new DatabaseModule().buildDatabase("weather-test.db", RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        db.close();
        server.stop();
    }

    @After
    public void forgetScreensComponent() throws ReflectiveOperationException {
        ScreensComponent.forget();
    }

    @Test
    public void hourlyAndFourDayForecastOfTheField() {
        WeatherRepositoryImpl repository = repository();
        FieldWeatherViewModel viewModel = new FieldWeatherViewModel(new GetWeatherUseCase(repository),
                new WeatherForecastUseCase(repository));

        online();
        viewModel.loadWeather("ucfv0");

        HourlyForecastDomainModel hourly = await(viewModel.getHourlyLiveData());
        DailyForecastDomainModel daily = await(viewModel.getDailyLiveData());
        assertTrue(hourly.getSuccess());
        assertFalse(hourly.getData().isEmpty());
        assertTrue(daily.isSuccess());
        assertEquals(4, daily.getData().size());
    }

    @Test
    public void theWeatherTabListsTheFieldsFourDays() throws Exception {
        Map<String, Object> core = new HashMap<>();
        core.put("weatherRepository", repository());
        ScreensComponent.install(core);
        online();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FieldWeatherFragment tab = FieldWeatherFragment.Companion.newInstance("ucfv0");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        RecyclerView daily = tab.requireView().findViewById(R.id.dailyWeatherRecyclerView);
        RecyclerView hourly = tab.requireView().findViewById(R.id.hourlyWeatherRecyclerView);
        for (int i = 0; i < 500 && (daily.getAdapter().getItemCount() == 0 || hourly.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(4, daily.getAdapter().getItemCount());
        assertTrue(hourly.getAdapter().getItemCount() > 0);
    }

    /** The device is online (the repository asks the server only then). */
    private static void online() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The weather repository over the app's backend Retrofit, signed in to the stub. */
    private WeatherRepositoryImpl repository() {
        // The app's backend Retrofit (NetworkModule.createRetrofit with BackendJsonSettings), pointed at
        // the stub.
        Json json = JsonKt.Json(Json.Default, settings -> {
            settings.setIgnoreUnknownKeys(true);
            settings.setLenient(true);
            return kotlin.Unit.INSTANCE;
        });
        // The signed-in seed user's token, as AuthHeaderInterceptor adds it.
        String token = signIn();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(server.baseUrl())
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build();
        return new WeatherRepositoryImpl(db.databaseMarker(),
                retrofit.create(WeatherService.class), RuntimeEnvironment.getApplication());
    }

    /** The access token of the stub's seed user (password grant of the SSO token endpoint). */
    private String signIn() {
        RequestBody form = new FormBody.Builder().add("grant_type", "password")
                .add("username", server.seedUserEmail()).add("password", server.seedUserPassword()).build();
        Request request = new Request.Builder()
                .url(server.baseUrl() + "auth/realms/agro/protocol/openid-connect/token").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
