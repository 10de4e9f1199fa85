/*
 * Dagger factory that builds FieldWeatherViewModel from two use case providers. Each get call asks
 * the hourly and the daily provider for a use case and passes both to a new view model, hourly
 * first, in the constructor's parameter order.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecase.GetWeatherUseCase;
import app.usecase.WeatherForecastUseCase;

public final class FieldWeatherViewModelFactory implements Factory {
    private final Provider<WeatherForecastUseCase> dailyUseCaseProvider;
    private final Provider<GetWeatherUseCase> hourlyUseCaseProvider;

    public FieldWeatherViewModelFactory(Provider<GetWeatherUseCase> hourlyUseCaseProvider, Provider<WeatherForecastUseCase> dailyUseCaseProvider) {
        this.hourlyUseCaseProvider = hourlyUseCaseProvider;
        this.dailyUseCaseProvider = dailyUseCaseProvider;
    }

    @Override
    public Object get() {
        GetWeatherUseCase getWeatherUseCase = this.hourlyUseCaseProvider.get();
        WeatherForecastUseCase weatherForecastUseCase = this.dailyUseCaseProvider.get();
        return new FieldWeatherViewModel(getWeatherUseCase, weatherForecastUseCase);
    }
}
