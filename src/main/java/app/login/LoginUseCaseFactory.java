/*
 * Dagger factory that builds a new LoginUseCase on each get() call around the repository the
 * provider supplies at that moment.
 */
package app.login;

import app.norroria.marker.UserRepository;
import dagger.internal.Factory;

public final class LoginUseCaseFactory implements Factory {
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    @Override
    public Object get() {
        return new LoginUseCase(this.userRepositoryProvider.get());
    }

    public LoginUseCaseFactory(javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }
}
