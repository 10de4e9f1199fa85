/*
 * Defines one shared error handler that takes a Throwable, rejects null through the Kotlin check
 * and returns Unit, so any error passed to it is dropped.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();
    
    NoOpErrorHandler() {
        // Arity 1, matching the single Throwable argument.
        super(1);
    }
    
    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
