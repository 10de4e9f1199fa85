/*
 * Takes Unit, throwing if the argument is null or not Unit, then sets the enclosing scope's
 * notifications-enabled flag to true, the opposite of FailureLoadingFalseHandler.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SuccessLoadingTrueHandler extends Lambda implements Function1 {
    final NotificationsScope outer;

    @Override
    public Object invoke(Object o) {
        ((Unit) o).getClass();
        outer.viewModel.getNotificationsEnabled().setValue((Boolean) true);
        return Unit.INSTANCE;
    }

    SuccessLoadingTrueHandler(NotificationsScope outer) {
        super(1);
        this.outer = outer;
    }
}
