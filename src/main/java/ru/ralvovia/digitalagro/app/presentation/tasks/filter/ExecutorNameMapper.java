/*
 * Turns one Selectable into its name so the chosen executors can be joined into the executors row
 * text; the single shared INSTANCE is passed to joinToString in TaskFilterFragment.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.entity.Selectable;

final class ExecutorNameMapper extends Lambda implements Function1 {
    public static final ExecutorNameMapper INSTANCE = new ExecutorNameMapper();

    @Override
    public Object invoke(Object item) {
        // The generic entry point casts first, so an element that is not a Selectable throws
        // ClassCastException.
        return this.invoke((Selectable) item);
    }

    public final String invoke(Selectable r) {
        Intrinsics.checkNotNullParameter(r, "r");
        return r.getName();
    }

    ExecutorNameMapper() {
        super(1);
    }
}
