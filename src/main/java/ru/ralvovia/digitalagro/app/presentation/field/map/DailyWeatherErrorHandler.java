/*
 * Failure callback for the daily forecast request, registered by DailyWeatherResultHandler. It
 * only null-checks the Throwable, then sets a placeholder DailyForecastDomainModel on the view
 * model's daily LiveData. That replaces any earlier forecast as the LiveData's current value.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.domain.model.DailyForecastDomainModel;

final class DailyWeatherErrorHandler extends Lambda implements Function1 {
    final DailyWeatherResultHandler resultHandler;

    DailyWeatherErrorHandler(DailyWeatherResultHandler dailyWeatherResultHandler) {
        super(1);
        this.resultHandler = dailyWeatherResultHandler;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        FieldWeatherViewModel fieldWeatherViewModel = this.resultHandler.viewModel;
        fieldWeatherViewModel.getDailyLiveData().setValue(new DailyForecastDomainModel(null, 0.0d, false, 3));
        return Unit.INSTANCE;
    }
}
