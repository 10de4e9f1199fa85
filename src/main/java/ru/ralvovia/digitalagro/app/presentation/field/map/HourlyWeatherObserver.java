/*
 * Sends hourly forecast updates to the adapter held in the fragment's lazy. Null and unsuccessful
 * models are skipped, so the current items stay. A successful model's data is copied into a new
 * list and set. Reading the lazy here creates the adapter if the list has not done so already.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.Observer;

import java.util.Collection;

import kotlin.Lazy;
import app.domain.model.HourlyForecastDomainModel;

public final class HourlyWeatherObserver<T> implements Observer<T> {
    final Lazy adapterLazy;
    final kotlin.reflect.KProperty continuation;

    public HourlyWeatherObserver(Lazy lazy, kotlin.reflect.KProperty continuation) {
        this.adapterLazy = lazy;
        this.continuation = continuation;
    }

    @Override
    public final void onChanged(T t) {
        HourlyForecastDomainModel hourlyForecastDomainModel = (HourlyForecastDomainModel) t;
        if (hourlyForecastDomainModel == null || !hourlyForecastDomainModel.getSuccess()) {
            return;
        }
        ((HourlyWeatherAdapter) this.adapterLazy.getValue()).setItems(kotlin.collections.CollectionsKt.toList((Collection) hourlyForecastDomainModel.getData()));
    }
}
