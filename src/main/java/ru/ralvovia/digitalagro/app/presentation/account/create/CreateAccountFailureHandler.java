/*
 * Failure callback for account creation: for any throwable it publishes a new
 * CreateAccountResultDomainModel built from fixed arguments to the view model's state LiveData.
 * The activity's state observer then handles that result.
 */
package ru.ralvovia.digitalagro.app.presentation.account.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.model.CreateAccountResultDomainModel;
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountViewModel.CreateAccountRequestCallbacks;

final class CreateAccountFailureHandler extends Lambda implements Function1 {
    final CreateAccountRequestCallbacks owner;

    public final void invoke(Throwable it) {
        // A null throwable throws here, before the state is touched.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.owner.viewModel.getState().setValue(new CreateAccountResultDomainModel(false, false, false, null, 14));
    }

    /**
     * Generic Function1 entry point; it casts the argument to Throwable and returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable)value);
        return Unit.INSTANCE;
    }

    CreateAccountFailureHandler(CreateAccountRequestCallbacks owner) {
        super(1);
        this.owner = owner;
    }
}
