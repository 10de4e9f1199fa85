/*
 * Takes Unit, throwing if the argument is null or not Unit, then sets the enclosing scope's
 * sources-enabled flag to true, the opposite of FailureStateFalseHandler.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SuccessStateTrueHandler extends Lambda implements Function1 {
    final SourcesScope outer;

    @Override
    public Object invoke(Object o) {
        ((Unit) o).getClass();
        outer.viewModel.getSourcesEnabled().setValue((Boolean) true);
        return Unit.INSTANCE;
    }

    SuccessStateTrueHandler(SourcesScope outer) {
        super(1);
        this.outer = outer;
    }
}
