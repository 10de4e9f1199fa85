/*
 * A Dagger factory in which each get() asks the provider for a UserRepository and constructs a new
 * UserLookupUseCase with it, with nothing cached between calls.
 */
package app.domain.task;

import app.norroria.marker.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLookupUseCaseFactory implements Factory<UserLookupUseCase> {
    private final Provider<UserRepository> provider;

    public UserLookupUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    @Override
    public UserLookupUseCase get() {
        UserRepository userRepository = this.provider.get();
        return new UserLookupUseCase(userRepository);
    }
}
