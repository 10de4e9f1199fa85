/*
 * Takes a Throwable, throwing if it is null or of another type, then sets the sources-enabled flag
 * of the enclosing scope's view model to false and returns Unit.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FailureStateFalseHandler extends Lambda implements Function1 {
    final SourcesScope outer;

    @Override
    public Object invoke(Object o) {
        ((Throwable) o).getClass();
        outer.viewModel.getSourcesEnabled().setValue((Boolean) false);
        return Unit.INSTANCE;
    }

    FailureStateFalseHandler(SourcesScope outer) {
        super(1);
        this.outer = outer;
    }
}
