/*
 * Creates the MutableLiveData behind FieldWeatherViewModel's daily forecast property; Kotlin's
 * lazy calls invoke once on first access, and the stateless shared INSTANCE serves every view
 * model.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DailyLiveDataInitializer extends Lambda implements Function0 {
    public static final DailyLiveDataInitializer INSTANCE = new DailyLiveDataInitializer();

    DailyLiveDataInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
