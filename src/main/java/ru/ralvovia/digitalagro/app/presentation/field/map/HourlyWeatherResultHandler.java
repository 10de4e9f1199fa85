/*
 * Configures the ResultCallbacks that FieldWeatherViewModel.loadWeather hands to the hourly use
 * case. invoke registers an HourlyWeatherSuccessHandler and an HourlyWeatherErrorHandler. Each
 * keeps this handler to reach the view model's hourly LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.usecase.BaseUseCase.ResultCallbacks;

final class HourlyWeatherResultHandler extends Lambda implements Function1 {
    final FieldWeatherViewModel viewModel;

    HourlyWeatherResultHandler(FieldWeatherViewModel fieldWeatherViewModel) {
        super(1);
        this.viewModel = fieldWeatherViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ResultCallbacks bind = (ResultCallbacks) obj;
        Intrinsics.checkNotNullParameter(bind, "$receiver");
        bind.setOnSuccess(new HourlyWeatherSuccessHandler(this));
        bind.setOnFailure(new HourlyWeatherErrorHandler(this));
        return Unit.INSTANCE;
    }
}
