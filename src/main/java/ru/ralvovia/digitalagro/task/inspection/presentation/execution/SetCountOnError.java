/*
 * Failure callback that resets the view model's count to 0. The fragment's count observer ignores
 * zero, so the recommendation row keeps its earlier text.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetCountOnError extends Lambda implements Function1 {
    final RegisterCallbacks owner;

    SetCountOnError(final RegisterCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object error) {
        owner.viewModel.getCount().setValue(0);
        return Unit.INSTANCE;
    }
}
