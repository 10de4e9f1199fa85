/*
 * Success callback for the hourly forecast request: it sets the received HourlyForecastDomainModel
 * on the view model's hourly LiveData, which it reaches through the stored result handler.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.domain.model.HourlyForecastDomainModel;

final class HourlyWeatherSuccessHandler extends Lambda implements Function1 {
    final HourlyWeatherResultHandler resultHandler;

    HourlyWeatherSuccessHandler(HourlyWeatherResultHandler hourlyWeatherResultHandler) {
        super(1);
        this.resultHandler = hourlyWeatherResultHandler;
    }

    @Override
    public Object invoke(Object obj) {
        HourlyForecastDomainModel data = (HourlyForecastDomainModel) obj;
        Intrinsics.checkNotNullParameter(data, "it");
        FieldWeatherViewModel fieldWeatherViewModel = this.resultHandler.viewModel;
        // LiveData.setValue must be called on the main thread, so the use case has to deliver
        // success there; active observers receive the model immediately.
        fieldWeatherViewModel.getHourlyLiveData().setValue(data);
        return Unit.INSTANCE;
    }
}
