/*
 * Success handler installed by SendRequestCallbacks: it throws if the result is null, and when
 * resetUuid is true stores the result, which must be a UUID or the cast throws, in the view
 * model's UUID holder; otherwise the result is dropped.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

import ru.ralvovia.digitalagro.app.presentation.settings.help.HelpRequestViewModel.SendRequestCallbacks;

final class SetUuidOnSuccess extends Lambda implements Function1 {
    final SendRequestCallbacks outer;

    @Override
    public Object invoke(Object uuid) {
        uuid.getClass();
        if (outer.resetUuid) {
            outer.viewModel.getUuidLiveData().setValue((UUID)uuid);
        }
        return Unit.INSTANCE;
    }

    SetUuidOnSuccess(SendRequestCallbacks outer) {
        super(1);
        this.outer = outer;
    }
}
