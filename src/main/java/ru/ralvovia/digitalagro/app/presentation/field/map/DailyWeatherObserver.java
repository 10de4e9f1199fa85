/*
 * Pushes daily forecast LiveData updates into DailyWeatherAdapter. Null values, which onCleared
 * publishes, and unsuccessful models are ignored, so the list keeps its previous items. Otherwise
 * the model's data is copied into a new list and set on the adapter.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.Observer;

import java.util.Collection;

import app.domain.model.DailyForecastDomainModel;

public final class DailyWeatherObserver<T> implements Observer<T> {
    final DailyWeatherAdapter adapter;

    public DailyWeatherObserver(DailyWeatherAdapter dailyWeatherAdapter) {
        this.adapter = dailyWeatherAdapter;
    }

    @Override
    public final void onChanged(T t) {
        DailyForecastDomainModel dailyForecastDomainModel = (DailyForecastDomainModel) t;
        if (dailyForecastDomainModel == null || !dailyForecastDomainModel.isSuccess()) {
            return;
        }
        this.adapter.setItems(kotlin.collections.CollectionsKt.toList((Collection) dailyForecastDomainModel.getData()));
    }
}
