/*
 * Produces a fresh empty MutableLiveData on each invoke. SettingsViewModel passes the INSTANCE to
 * kotlin lazy, so the LiveData behind getNotificationsEnabled exists only after that getter's
 * first call.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final  class NotificationsEnabledLiveDataFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return  new MutableLiveData<>();
    }

    public static final NotificationsEnabledLiveDataFactory INSTANCE = new NotificationsEnabledLiveDataFactory();

    NotificationsEnabledLiveDataFactory() {
        super(0);
    }
}
