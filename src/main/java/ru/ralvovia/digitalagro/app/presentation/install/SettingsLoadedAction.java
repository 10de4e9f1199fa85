package ru.ralvovia.digitalagro.app.presentation.install;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

import app.domain.model.SettingsDomainModel;

/**
 * Success callback for loading settings. Passes the SettingsDomainModel unchanged to b on
 * getSettings.
 */
final  class SettingsLoadedAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object result) {
        Intrinsics.c((SettingsDomainModel)result, "it");
        this.outer.getSettings().b((SettingsDomainModel)result);
        return Unit.INSTANCE;
    }

    final SettingsViewModel outer;

    SettingsLoadedAction(SettingsViewModel viewModel) {
        super(1);
        this.outer = viewModel;
    }
}
