/*
 * Configurator that registerMobileDevice passes to its use case. It receives the use case's
 * ResultCallbacks, null-checks it and installs neither a success handler nor a failure handler.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.usecase.BaseUseCase.ResultCallbacks;

final class NoOpReceiverAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpReceiverAction INSTANCE = new NoOpReceiverAction();

    NoOpReceiverAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ResultCallbacks) o1, "$receiver");
        return kotlin.Unit.INSTANCE;
    }
}
