package ru.ralvovia.digitalagro.app.presentation;

/**
 * Discards a successful result; an argument of any type other than h.o fails the cast.
 */
final class UnitIgnoreAction extends h.v.c.p implements h.v.b.l_2 {
    public static final UnitIgnoreAction INSTANCE = new UnitIgnoreAction();

    UnitIgnoreAction() {
        super(1);
    }

    @Override
    public Object a(Object o1) {
        h.v.c.o.c((h.o) o1, "it");
        return h.o.a;
    }
}
