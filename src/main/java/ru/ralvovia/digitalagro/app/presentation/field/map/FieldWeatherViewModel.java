/*
 * Holds the hourly and daily forecast state for FieldWeatherFragment. loadWeather starts both use
 * cases for one geo hash, and their result handlers write each outcome into one of two lazily
 * created MutableLiveData that the fragment observes. onCleared publishes null on both streams and
 * cancels both use cases.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.domain.model.DailyForecastDomainModel;
import app.domain.model.HourlyForecastDomainModel;
import app.usecase.GetWeatherUseCase;
import app.usecase.WeatherForecastUseCase;

public final class FieldWeatherViewModel extends ViewModel {
    private final WeatherForecastUseCase dailyUseCase;
    private final Lazy dailyLiveData;
    private final Lazy hourlyLiveData;
    private final GetWeatherUseCase hourlyUseCase;

    public final void loadWeather(String geoHash) {
        Intrinsics.checkNotNullParameter(geoHash, "geoHash");
        // Both requests start independently with their own handlers, so either list may update
        // first, and one may fail while the other succeeds.
        this.hourlyUseCase.execute(new GetWeatherUseCase.Params(geoHash), new HourlyWeatherResultHandler(this));
        this.dailyUseCase.execute(new WeatherForecastUseCase.Params(geoHash, 4), new DailyWeatherResultHandler(this));
    }

    public FieldWeatherViewModel(GetWeatherUseCase getWeatherHourlyUseCase, WeatherForecastUseCase getWeatherDailyUseCase) {
        Intrinsics.checkNotNullParameter(getWeatherHourlyUseCase, "getWeatherHourlyUseCase");
        Intrinsics.checkNotNullParameter(getWeatherDailyUseCase, "getWeatherDailyUseCase");
        this.hourlyUseCase = getWeatherHourlyUseCase;
        this.dailyUseCase = getWeatherDailyUseCase;
        // Both LiveData objects are created on first getter call, whether from a handler, an
        // observer registration or onCleared.
        this.hourlyLiveData = LazyKt.lazy(HourlyLiveDataInitializer.INSTANCE);
        this.dailyLiveData = LazyKt.lazy(DailyLiveDataInitializer.INSTANCE);
    }

    @Override
    protected void onCleared() {
        // Null is published before cancelling; both observers return early on null, so the
        // adapters keep their items.
        getHourlyLiveData().setValue((HourlyForecastDomainModel) null);
        getDailyLiveData().setValue((DailyForecastDomainModel) null);
        this.hourlyUseCase.cancel();
        this.dailyUseCase.cancel();
    }

    public final MutableLiveData<DailyForecastDomainModel> getDailyLiveData() {
        return (MutableLiveData) this.dailyLiveData.getValue();
    }

    public final MutableLiveData<HourlyForecastDomainModel> getHourlyLiveData() {
        return (MutableLiveData) this.hourlyLiveData.getValue();
    }
}
