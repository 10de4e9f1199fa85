/*
 * Dagger factory that creates a fresh ApplyDefaultSettingsUseCase on each get(). It resolves the
 * user repository from its provider at call time.
 */
package app.usecase;

import app.norroria.marker.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplyDefaultSettingsUseCaseFactory implements Factory<ApplyDefaultSettingsUseCase> {

    private final Provider<UserRepository> userRepositoryProvider;

    public ApplyDefaultSettingsUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ApplyDefaultSettingsUseCase get() {
        // The provider is queried per call rather than cached in a field.
        return new ApplyDefaultSettingsUseCase(userRepositoryProvider.get());
    }
}
