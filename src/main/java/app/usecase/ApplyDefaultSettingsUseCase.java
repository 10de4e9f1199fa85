/*
 * Background use case that ignores its parameters and writes one fixed settings model through the
 * user repository. It then returns a fixed user creation result.
 */
package app.usecase;

import app.data.repo.UserRepositoryImpl;
import app.domain.model.SettingsDomainModel;
import app.domain.model.UserCreationResultDomainModel;
import app.norroria.marker.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyDefaultSettingsUseCase extends BaseUseCase {

    private final UserRepository userRepository;

    public ApplyDefaultSettingsUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Object executeOnBackground(Object parameters, Continuation continuation) {
        // All four constructor arguments are constants, so every run saves identical settings. The
        // save below requires the injected repository to be a UserRepositoryImpl at runtime,
        // otherwise the cast throws ClassCastException.
        SettingsDomainModel defaultSettings =
                new SettingsDomainModel(
                        1,
                        0.3,
                        true,
                        true
                );
        ((UserRepositoryImpl) userRepository).saveSettings(defaultSettings);
        // The continuation is never passed on, so this value is returned directly once
        // saveSettings returns without throwing.
        return new UserCreationResultDomainModel(true, true, null, 4);
    }
}
