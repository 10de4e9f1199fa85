/*
 * Takes Unit, throwing if the argument is null or not Unit, then sets the enclosing scope's
 * photo-quality flag to true, the opposite of FailureFlagFalseNotifier.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SuccessFlagTrueNotifier extends Lambda implements Function1 {
    final PhotoQualityScope outer;

    @Override
    public Object invoke(Object o) {
        ((Unit) o).getClass();
        outer.viewModel.getPhotoQualityFlag().setValue((Boolean) true);
        return Unit.INSTANCE;
    }

    SuccessFlagTrueNotifier(PhotoQualityScope outer) {
        super(1);
        this.outer = outer;
    }
}
