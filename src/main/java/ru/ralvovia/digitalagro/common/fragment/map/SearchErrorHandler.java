/*
 * Failure callback of the fields-loaded check. It sets the value behind getSearchQuery to null and
 * marks loading finished, so no field loading starts after a failed check.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchErrorHandler extends Lambda implements Function1 {
    final CheckFieldsLoadedAction owner;

    SearchErrorHandler(CheckFieldsLoadedAction owner) {
        super(1);
        this.owner = owner;
    }

    public final void invoke(Throwable it) {
        owner.owner.getSearchQuery().setValue((String)null);
        owner.owner.getLoadingState().setValue(true);
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        this.invoke(error);
        return Unit.INSTANCE;
    }
}
