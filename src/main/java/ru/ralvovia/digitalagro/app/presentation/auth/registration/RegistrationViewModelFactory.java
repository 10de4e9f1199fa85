/*
 * Each get call takes one instance from every provider and passes them to the
 * RegistrationViewModel constructor in this order: email lookup, phone verification, resend,
 * registration. Whether those instances are new or shared depends on how the providers are bound.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import dagger.internal.Factory;

import app.usecase.GetUserByEmailUseCase;
import app.usecase.PhoneVerifyUseCase;
import app.usecase.SetUserUseCase;
import app.usecase.UpdateUserCredentialsUseCase;

/** Creates RegistrationViewModel instances from the injected use case providers. */
public final class RegistrationViewModelFactory implements Factory {

    /**
     * Providers are kept unresolved, so the use cases are obtained only when get runs, not when
     * the factory is built.
     */
    private final javax.inject.Provider<GetUserByEmailUseCase> checkEmailUseCaseProvider;
    private final javax.inject.Provider<PhoneVerifyUseCase> confirmPhoneUseCaseProvider;
    private final javax.inject.Provider<UpdateUserCredentialsUseCase> repeatConfirmPhoneUseCaseProvider;
    private final javax.inject.Provider<SetUserUseCase> registerUserUseCaseProvider;

    public RegistrationViewModelFactory(
            javax.inject.Provider<GetUserByEmailUseCase> checkEmailUseCaseProvider,
            javax.inject.Provider<PhoneVerifyUseCase> confirmPhoneUseCaseProvider,
            javax.inject.Provider<UpdateUserCredentialsUseCase> repeatConfirmPhoneUseCaseProvider,
            javax.inject.Provider<SetUserUseCase> registerUserUseCaseProvider
    ) {
        this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
        this.confirmPhoneUseCaseProvider = confirmPhoneUseCaseProvider;
        this.repeatConfirmPhoneUseCaseProvider = repeatConfirmPhoneUseCaseProvider;
        this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    }

    /**
     * Returns a raw Object because Factory is implemented without a type argument; each call
     * builds a new view model.
     */
    @Override
    public Object get() {
        // The values are held as Object and cast back to the types their providers declare. A null
        // from any provider makes the view model constructor throw.
        Object checkEmailUseCase = this.checkEmailUseCaseProvider.get();
        Object confirmPhoneUseCase = this.confirmPhoneUseCaseProvider.get();
        Object repeatConfirmPhoneUseCase = this.repeatConfirmPhoneUseCaseProvider.get();
        Object registerUserUseCase = this.registerUserUseCaseProvider.get();
        return new RegistrationViewModel(
                (GetUserByEmailUseCase) checkEmailUseCase,
                (PhoneVerifyUseCase) confirmPhoneUseCase,
                (UpdateUserCredentialsUseCase) repeatConfirmPhoneUseCase,
                (SetUserUseCase) registerUserUseCase
        );
    }
}
