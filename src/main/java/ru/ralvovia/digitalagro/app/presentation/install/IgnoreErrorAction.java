package ru.ralvovia.digitalagro.app.presentation.install;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * Shared failure callback that discards the Throwable. Nothing is published, so existing values
 * stay.
 */
final  class IgnoreErrorAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object error) {
        Intrinsics.c((Throwable)error, "it");
        return Unit.INSTANCE;
    }

    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    IgnoreErrorAction() {
        super(1);
    }
}
