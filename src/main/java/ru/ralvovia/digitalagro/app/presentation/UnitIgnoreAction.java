/*
 * Shared success handler for use cases that return Unit. It null-checks the value and does nothing
 * else; SendUserOptionReceiverAction installs it.
 */
package ru.ralvovia.digitalagro.app.presentation;

final class UnitIgnoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UnitIgnoreAction INSTANCE = new UnitIgnoreAction();

    UnitIgnoreAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) o1, "it");
        return kotlin.Unit.INSTANCE;
    }
}
