package ru.ralvovia.digitalagro.app.presentation.install;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

import app.domain.model.ClearDataResultDomainModel;

/**
 * Success callback for clearData. Passes the ClearDataResultDomainModel unchanged to b on
 * getClearDataState.
 */
final  class ClearDataSuccessAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object result) {
        Intrinsics.c((ClearDataResultDomainModel)result, "it");
        this.outer.getClearDataState().b((ClearDataResultDomainModel)result);
        return Unit.INSTANCE;
    }

    final SettingsViewModel outer;

    ClearDataSuccessAction(SettingsViewModel viewModel) {
        super(1);
        this.outer = viewModel;
    }
}
