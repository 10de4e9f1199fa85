/*
 * Creates a new empty MutableLiveData each time it is invoked. SettingsViewModel passes the shared
 * INSTANCE to kotlin lazy, so the available-notifications LiveData is built on the first getter
 * call.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final  class AvailableNotificationsLiveDataFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return  new MutableLiveData<>();
    }

    public static final AvailableNotificationsLiveDataFactory INSTANCE = new AvailableNotificationsLiveDataFactory();

    AvailableNotificationsLiveDataFactory() {
        super(0);
    }
}
