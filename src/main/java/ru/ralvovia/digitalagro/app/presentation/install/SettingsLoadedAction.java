/*
 * Success callback for the settings request in SettingsViewModel.loadNotificationSettings, which
 * publishes the loaded SettingsDomainModel on getSettings. The cast and the null check throw on a
 * null or wrongly typed result before setValue runs.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.model.SettingsDomainModel;

final  class SettingsLoadedAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object result) {
        Intrinsics.checkNotNullParameter((SettingsDomainModel)result, "it");
        this.outer.getSettings().setValue((SettingsDomainModel)result);
        return Unit.INSTANCE;
    }

    final SettingsViewModel outer;

    SettingsLoadedAction(SettingsViewModel viewModel) {
        super(1);
        this.outer = viewModel;
    }
}
