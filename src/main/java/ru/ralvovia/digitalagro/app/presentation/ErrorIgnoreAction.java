/*
 * Shared failure handler that checks the Throwable is non-null and then discards it.
 * SendUserOptionReceiverAction installs it, so a failed option send causes no reaction.
 */
package ru.ralvovia.digitalagro.app.presentation;

final class ErrorIgnoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorIgnoreAction INSTANCE = new ErrorIgnoreAction();

    ErrorIgnoreAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) o1, "it");
        return kotlin.Unit.INSTANCE;
    }
}
