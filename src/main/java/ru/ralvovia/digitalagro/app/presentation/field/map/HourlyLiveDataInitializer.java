package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the hourly forecast live data, which holds no value until a result is set.
 */
final class HourlyLiveDataInitializer extends Lambda implements Function0 {
    public static final HourlyLiveDataInitializer INSTANCE = new HourlyLiveDataInitializer();

    HourlyLiveDataInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
