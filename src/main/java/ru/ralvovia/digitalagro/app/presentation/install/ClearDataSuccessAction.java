/*
 * Success callback for SettingsViewModel.clearData, which passes the ClearDataResultDomainModel
 * from the use case straight to getClearDataState. A null or wrongly typed result throws before
 * anything is published.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.model.ClearDataResultDomainModel;

final  class ClearDataSuccessAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object result) {
        Intrinsics.checkNotNullParameter((ClearDataResultDomainModel)result, "it");
        this.outer.getClearDataState().setValue((ClearDataResultDomainModel)result);
        return Unit.INSTANCE;
    }

    final SettingsViewModel outer;

    ClearDataSuccessAction(SettingsViewModel viewModel) {
        super(1);
        this.outer = viewModel;
    }
}
