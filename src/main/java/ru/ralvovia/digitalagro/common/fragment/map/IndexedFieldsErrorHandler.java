/*
 * Failure callback of the chain started with forceReload. It ignores the error, marks loading
 * finished by setting loadingState to true, and requests no further page.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndexedFieldsErrorHandler extends Lambda implements Function1 {
    final IndexedFieldsLoader owner;

    IndexedFieldsErrorHandler(IndexedFieldsLoader owner) {
        super(1);
        this.owner = owner;
    }

    public final void invoke(Throwable it) {
        owner.owner.getLoadingState().setValue(true);
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        this.invoke(error);
        return Unit.INSTANCE;
    }
}
