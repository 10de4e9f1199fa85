/*
 * Returns a new empty MutableLiveData each time it is invoked. SettingsViewModel wraps the
 * INSTANCE in kotlin lazy to back getCloudSettingEnabled, which is created on the first call.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final  class CloudSettingLiveDataFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return  new MutableLiveData<>();
    }

    public static final CloudSettingLiveDataFactory INSTANCE = new CloudSettingLiveDataFactory();

    CloudSettingLiveDataFactory() {
        super(0);
    }
}
