/*
 * Takes a Throwable, throwing if it is null or of another type, then sets the
 * available-notifications state of the enclosing scope's view model to false and returns Unit.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FailureResetHandler extends Lambda implements Function1 {
    final FailureResetScope outer;

    @Override
    public Object invoke(Object o) {
        ((Throwable) o).getClass();
        outer.viewModel.getAvailableNotificationsState().setValue((Boolean) false);
        return Unit.INSTANCE;
    }

    FailureResetHandler(FailureResetScope outer) {
        super(1);
        this.outer = outer;
    }
}
