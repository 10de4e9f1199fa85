package ru.ralvovia.digitalagro.app.presentation;

import app.usecase.ResultCallbacks;

/**
 * Installs handlers that accept and discard both success and failure, so sendActivityType results
 * are dropped.
 */
final class SendUserOptionReceiverAction extends h.v.c.p implements h.v.b.l_2 {
    public static final SendUserOptionReceiverAction INSTANCE = new SendUserOptionReceiverAction();

    SendUserOptionReceiverAction() {
        super(1);
    }

    @Override
    public Object a(Object o1) {
        ResultCallbacks callbacks = (ResultCallbacks) o1;
        h.v.c.o.c(callbacks, "$receiver");
        callbacks.setOnSuccess(UnitIgnoreAction.INSTANCE);
        callbacks.setOnFailure(ErrorIgnoreAction.INSTANCE);
        return h.o.a;
    }
}
