/*
 * Callback exposed as the static INSTANCE that takes a Throwable, throws if it is null or of
 * another type, and otherwise does nothing but return Unit.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    @Override
    public Object invoke(Object o) {
        ((Throwable) o).getClass();
        return Unit.INSTANCE;
    }

    IgnoreErrorHandler() {
        super(1);
    }
}
