/*
 * Holds the login state (email, registration flag and activity type) across AuthActivity's
 * recreation, and runs the login use case with the stored email and a given password. The outcome
 * arrives through LoginCallbacks, which installs AuthSuccessHandler and AuthErrorHandler. Both
 * handlers write to the lazily created loginResult LiveData that the activity observes. Login
 * reads whatever email was set last, or "" by default, and onCleared cancels the use case.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.auth.domain.TokensDomain;
import app.usecase.BaseUseCase;
import app.login.LoginUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthViewModel extends ViewModel {

    private boolean isRegistered;
    private String activityType;
    private final LoginUseCase tokensUseCase;
    private String email;
    /**
     * Created on the first getLoginResult call by LiveDataFactory; every later call returns that
     * same MutableLiveData.
     */
    private final Lazy loginResult;

    @Inject
    public AuthViewModel(LoginUseCase getTokensUseCase) {
        tokensUseCase = getTokensUseCase;
        email = "";
        loginResult = LazyKt.lazy(LiveDataFactory.LIVE_DATA_FACTORY);
    }

    public final void setRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    @Override
    protected void onCleared() {
        // Stops the use case when this view model is discarded for good rather than merely
        // recreated.
        tokensUseCase.cancel();
    }

    public final void login(String password) {
        // A new LoginCallbacks is bound to this view model for each call.
        tokensUseCase.execute(new LoginUseCase.LoginParams(email, password), new LoginCallbacks(this));
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final boolean isRegistered() {
        return isRegistered;
    }

    public final String getEmail() {
        return email;
    }

    public final void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    @SuppressWarnings("unchecked")
    public final MutableLiveData<TokensDomain> getLoginResult() {
        // The cast is unchecked because the Lazy is raw; LiveDataFactory always produces a
        // MutableLiveData.
        return (MutableLiveData<TokensDomain>) loginResult.getValue();
    }

    public final String getActivityType() {
        return activityType;
    }

    // Installs the success and failure handlers on the use case's result handler
    static final class LoginCallbacks extends Lambda implements Function1 {
        final AuthViewModel viewModel;

        LoginCallbacks(AuthViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object receiver) {
            // Assumes the use case passes a BaseUseCase.ResultCallbacks as the receiver.
            BaseUseCase.ResultCallbacks handler = (BaseUseCase.ResultCallbacks) receiver;
            handler.setOnSuccess(new AuthSuccessHandler(this));
            handler.setOnFailure(new AuthErrorHandler(this));
            return Unit.INSTANCE;
        }
    }
}
