package ru.ralvovia.digitalagro.app.presentation;

/**
 * Discards the failure; the Throwable is neither logged nor passed on.
 */
final class ErrorIgnoreAction extends h.v.c.p implements h.v.b.l_2 {
    public static final ErrorIgnoreAction INSTANCE = new ErrorIgnoreAction();

    ErrorIgnoreAction() {
        super(1);
    }

    @Override
    public Object a(Object o1) {
        h.v.c.o.c((Throwable) o1, "it");
        return h.o.a;
    }
}
