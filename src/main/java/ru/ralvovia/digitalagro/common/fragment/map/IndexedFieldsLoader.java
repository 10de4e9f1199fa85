/*
 * Sets up the callbacks for one page request of the use case passed in as
 * getPagedFieldsWithIndexImageUseCase. It carries limit, offset and query so that its handlers can
 * continue or end the chain. A new loader is built for every page, so these values are fixed for
 * that page.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import app.usecase.BaseUseCase.ResultCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndexedFieldsLoader extends Lambda implements Function1 {
    final FieldMapViewModel owner;
    final int limit;
    final int offset;
    final String query;

    IndexedFieldsLoader(FieldMapViewModel owner, int limit, int offset, String query) {
        super(1);
        this.owner = owner;
        this.limit = limit;
        this.offset = offset;
        this.query = query;
    }

    public final void invoke(ResultCallbacks $receiver) {
        $receiver.setOnSuccess(new IndexedFieldsHandler(this));
        $receiver.setOnFailure(new IndexedFieldsErrorHandler(this));
    }

    /**
     * Generic entry called by the use case; it casts to ResultCallbacks and returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        ResultCallbacks callbacks = (ResultCallbacks)value;
        this.invoke(callbacks);
        return Unit.INSTANCE;
    }
}
