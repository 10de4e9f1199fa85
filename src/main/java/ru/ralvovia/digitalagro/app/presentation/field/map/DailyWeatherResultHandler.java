/*
 * Configures the ResultCallbacks that FieldWeatherViewModel.loadWeather hands to the daily use
 * case. invoke registers a DailyWeatherSuccessHandler and a DailyWeatherErrorHandler. Each holds
 * this handler, so it can reach the view model through the viewModel field and write the daily
 * LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.usecase.BaseUseCase.ResultCallbacks;

final class DailyWeatherResultHandler extends Lambda implements Function1 {
    final FieldWeatherViewModel viewModel;

    DailyWeatherResultHandler(FieldWeatherViewModel fieldWeatherViewModel) {
        super(1);
        this.viewModel = fieldWeatherViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ResultCallbacks bind = (ResultCallbacks) obj;
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        bind.setOnSuccess(new DailyWeatherSuccessHandler(this));
        bind.setOnFailure(new DailyWeatherErrorHandler(this));
        return Unit.INSTANCE;
    }
}
