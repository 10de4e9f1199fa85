package ru.ralvovia.digitalagro.app.presentation;

import app.usecase.ResultCallbacks;

/**
 * Shared instance that sets no handlers; used for registerMobileDevice.
 */
final class NoOpReceiverAction extends h.v.c.p implements h.v.b.l_2 {
    public static final NoOpReceiverAction INSTANCE = new NoOpReceiverAction();

    NoOpReceiverAction() {
        super(1);
    }

    @Override
    public Object a(Object o1) {
        h.v.c.o.c((ResultCallbacks) o1, "$receiver");
        return h.o.a;
    }
}
