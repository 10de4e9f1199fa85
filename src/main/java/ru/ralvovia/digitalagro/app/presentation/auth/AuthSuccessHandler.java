/*
 * Success callback for a login call. It sets the use case's TokensDomain on the view model's login
 * result unchanged, and AuthActivity still checks getSuccess, so a result flagged unsuccessful
 * takes the error-dialog path.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import app.auth.domain.TokensDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AuthSuccessHandler extends Lambda implements Function1 {
    final AuthViewModel.LoginCallbacks callbacks;

    AuthSuccessHandler(AuthViewModel.LoginCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object result) {
        TokensDomain tokens = (TokensDomain) result;
        callbacks.viewModel.getLoginResult().setValue(tokens);
        return Unit.INSTANCE;
    }
}
