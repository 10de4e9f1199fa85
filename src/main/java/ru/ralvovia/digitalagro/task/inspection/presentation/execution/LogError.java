/*
 * Shared failure callback that logs the error through Timber at error level. The argument must be
 * a Throwable, or the cast throws ClassCastException.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogError extends Lambda implements Function1 {
    public static final LogError INSTANCE = new LogError();

    LogError() {
        super(1);
    }

    @Override
    public final Object invoke(final Object error) {
        timber.log.Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }
}
