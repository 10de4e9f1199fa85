/*
 * Success callback for account creation. It publishes the use case's result unchanged to the view
 * model's state LiveData, where the activity either finishes with the account, marks the
 * short-name field, or clears that mark.
 */
package ru.ralvovia.digitalagro.app.presentation.account.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.model.CreateAccountResultDomainModel;
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountViewModel.CreateAccountRequestCallbacks;

final class CreateAccountSuccessHandler extends Lambda implements Function1 {
    final CreateAccountRequestCallbacks owner;

    public final void invoke(CreateAccountResultDomainModel it) {
        // A null result throws here instead of being posted.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.owner.viewModel.getState().setValue(it);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((CreateAccountResultDomainModel)value);
        return Unit.INSTANCE;
    }

    CreateAccountSuccessHandler(CreateAccountRequestCallbacks owner) {
        super(1);
        this.owner = owner;
    }
}
