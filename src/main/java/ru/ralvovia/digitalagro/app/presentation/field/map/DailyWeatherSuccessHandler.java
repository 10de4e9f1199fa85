/*
 * Success callback for the daily forecast request: it takes the DailyForecastDomainModel and sets
 * it on the view model's daily LiveData. It reaches the view model through the result handler
 * stored in the field named viewModel.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.domain.model.DailyForecastDomainModel;

final class DailyWeatherSuccessHandler extends Lambda implements Function1 {
    final DailyWeatherResultHandler viewModel;

    DailyWeatherSuccessHandler(DailyWeatherResultHandler dailyWeatherResultHandler) {
        super(1);
        this.viewModel = dailyWeatherResultHandler;
    }

    @Override
    public Object invoke(Object obj) {
        DailyForecastDomainModel data = (DailyForecastDomainModel) obj;
        Intrinsics.checkNotNullParameter(data, "it");
        FieldWeatherViewModel fieldWeatherViewModel = this.viewModel.viewModel;
        // LiveData.setValue must be called on the main thread, so the use case has to deliver
        // success there; active observers then receive the model at once.
        fieldWeatherViewModel.getDailyLiveData().setValue(data);
        return Unit.INSTANCE;
    }
}
