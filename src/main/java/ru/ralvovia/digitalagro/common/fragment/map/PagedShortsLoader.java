/*
 * Sets up the callbacks for one page of short field records. Success goes to FieldShortsHandler,
 * which adds markers and may request the next page, and failure goes to ShortsErrorHandler. A
 * fresh loader is built for each page, so its offset is the one that page was requested with.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import app.usecase.BaseUseCase.ResultCallbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PagedShortsLoader extends Lambda implements Function1 {
    final FieldMapViewModel owner;
    final int offset;
    final int limit;
    final String query;

    /**
     * Parameter order is offset and then limit, which differs from the other two loaders, so
     * callers must keep this order.
     */
    PagedShortsLoader(FieldMapViewModel owner, int offset, int limit, String query) {
        super(1);
        this.owner = owner;
        this.offset = offset;
        this.limit = limit;
        this.query = query;
    }

    public final void invoke(ResultCallbacks $receiver) {
        $receiver.setOnSuccess(new FieldShortsHandler(this));
        $receiver.setOnFailure(new ShortsErrorHandler(this));
    }

    @Override
    public Object invoke(Object value) {
        ResultCallbacks callbacks = (ResultCallbacks)value;
        this.invoke(callbacks);
        return Unit.INSTANCE;
    }
}
