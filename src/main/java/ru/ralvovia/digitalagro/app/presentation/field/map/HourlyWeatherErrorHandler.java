/*
 * Failure callback for the hourly forecast request, registered by HourlyWeatherResultHandler. It
 * only null-checks the Throwable, then sets a placeholder HourlyForecastDomainModel on the view
 * model's hourly LiveData. That replaces any earlier forecast as the LiveData's current value.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.domain.model.HourlyForecastDomainModel;

final class HourlyWeatherErrorHandler extends Lambda implements Function1 {
    final HourlyWeatherResultHandler resultHandler;

    HourlyWeatherErrorHandler(HourlyWeatherResultHandler hourlyWeatherResultHandler) {
        super(1);
        this.resultHandler = hourlyWeatherResultHandler;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        FieldWeatherViewModel fieldWeatherViewModel = this.resultHandler.viewModel;
        fieldWeatherViewModel.getHourlyLiveData().setValue(new HourlyForecastDomainModel(null, 0.0d, false, 3));
        return Unit.INSTANCE;
    }
}
