/*
 * Sets up the callbacks for the fields-loaded check that FieldMapViewModel.onStart starts. Success
 * goes to SearchResultHandler and failure to SearchErrorHandler, and both read the view model,
 * query and forceReload captured here.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import app.usecase.BaseUseCase.ResultCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckFieldsLoadedAction extends Lambda implements Function1 {
    final FieldMapViewModel owner;
    final String query;
    final boolean forceReload;

    CheckFieldsLoadedAction(FieldMapViewModel owner, String query, boolean forceReload) {
        super(1);
        this.owner = owner;
        this.query = query;
        this.forceReload = forceReload;
    }

    public final void invoke(ResultCallbacks $receiver) {
        $receiver.setOnSuccess(new SearchResultHandler(this));
        $receiver.setOnFailure(new SearchErrorHandler(this));
    }

    /**
     * This is the generic Function1 entry that the use case calls; it casts the argument to
     * ResultCallbacks and returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        ResultCallbacks callbacks = (ResultCallbacks)value;
        this.invoke(callbacks);
        return Unit.INSTANCE;
    }
}
