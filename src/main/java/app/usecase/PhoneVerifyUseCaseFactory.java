/*
 * Dagger factory that creates a new PhoneVerifyUseCase on each get(). It fetches the user
 * repository from its provider each time.
 */
package app.usecase;

import app.norroria.marker.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneVerifyUseCaseFactory implements Factory<PhoneVerifyUseCase> {

    private final Provider<UserRepository> userRepositoryProvider;

    public PhoneVerifyUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public PhoneVerifyUseCase get() {
        return new PhoneVerifyUseCase(userRepositoryProvider.get());
    }
}
