/*
 * Success callback for the unread-count request in SettingsViewModel.loadNotificationSettings,
 * which turns the returned list into a boolean on getAvailableNotificationsState.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final  class AvailableNotificationsLoadedAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object result) {
        // The result must be a List or the cast throws. An empty list publishes false, and a list
        // of three items publishes true.
        Collection notifications = (List)result;
        Intrinsics.checkNotNullParameter(notifications, "it");
        this.outer.getAvailableNotificationsState().setValue(!notifications.isEmpty());
        return Unit.INSTANCE;
    }

    final SettingsViewModel outer;

    AvailableNotificationsLoadedAction(SettingsViewModel viewModel) {
        super(1);
        this.outer = viewModel;
    }
}
