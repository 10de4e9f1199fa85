/*
 * Failure callback that checks the Throwable is non-null and otherwise does nothing.
 * SettingsViewModel uses the single INSTANCE when loading settings, so a failure leaves
 * getSettings unchanged.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final  class IgnoreErrorAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Throwable)error, "it");
        return Unit.INSTANCE;
    }

    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    IgnoreErrorAction() {
        super(1);
    }
}
