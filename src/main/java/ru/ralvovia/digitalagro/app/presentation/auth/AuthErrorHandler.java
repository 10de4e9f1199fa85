/*
 * Failure callback for a login call. It turns the thrown error into an unsuccessful TokensDomain
 * whose message is the throwable's toString, and sets it on the view model's login result, where
 * AuthActivity shows it in a dialog.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import app.auth.domain.TokensDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AuthErrorHandler extends Lambda implements Function1 {
    final AuthViewModel.LoginCallbacks callbacks;

    AuthErrorHandler(AuthViewModel.LoginCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        callbacks.viewModel.getLoginResult().setValue(new TokensDomain(false, null, null, throwable.toString(), 6));
        return Unit.INSTANCE;
    }
}
