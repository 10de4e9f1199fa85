/*
 * Failure callback for SettingsViewModel.clearData. For any Throwable it publishes a
 * ClearDataResultDomainModel built with (false, true) to getClearDataState, so observers still get
 * a result when the call fails.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.model.ClearDataResultDomainModel;

final  class ClearDataErrorAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Throwable)error, "it");
        this.outer.getClearDataState().setValue(new ClearDataResultDomainModel(false, true));
        return Unit.INSTANCE;
    }

    final SettingsViewModel outer;

    ClearDataErrorAction(SettingsViewModel viewModel) {
        super(1);
        this.outer = viewModel;
    }
}
