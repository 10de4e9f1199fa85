/*
 * Success callback that publishes the size of the delivered list as the view model's count; for
 * example, three items give 3. A result that is not a List throws ClassCastException.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetCountOnSuccess extends Lambda implements Function1 {
    final RegisterCallbacks owner;

    SetCountOnSuccess(final RegisterCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object result) {
        final List res = (List) result;

        owner.viewModel.getCount().setValue(res.size());
        return Unit.INSTANCE;
    }
}
