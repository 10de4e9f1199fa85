/*
 * Failure handler installed by SendRequestCallbacks: it throws if the error argument is null, and
 * only when the request was sent with resetUuid true does it clear the view model's UUID holder to
 * null; otherwise nothing changes.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

import ru.ralvovia.digitalagro.app.presentation.settings.help.HelpRequestViewModel.SendRequestCallbacks;

final class ClearUuidOnError extends Lambda implements Function1 {
    final SendRequestCallbacks outer;

    @Override
    public Object invoke(Object throwable) {
        throwable.getClass();
        if (outer.resetUuid) {
            outer.viewModel.getUuidLiveData().setValue((UUID)null);
        }
        return Unit.INSTANCE;
    }

    ClearUuidOnError(SendRequestCallbacks outer) {
        super(1);
        this.outer = outer;
    }
}
