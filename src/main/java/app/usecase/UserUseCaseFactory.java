/*
 * Dagger factory producing a new UpdateUserCredentialsUseCase on every get(). It uses the
 * domain-layer UserRepository resolved from its provider at call time.
 */
package app.usecase;

import app.domain.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserUseCaseFactory implements Factory<UpdateUserCredentialsUseCase> {

    private final Provider<UserRepository> userRepositoryProvider;

    public UserUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UpdateUserCredentialsUseCase get() {
        // No instance is cached; each call constructs a separate use case.
        return new UpdateUserCredentialsUseCase(userRepositoryProvider.get());
    }
}
