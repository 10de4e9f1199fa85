/*
 * Provider that builds a GetSettingsUseCase by pulling an ISettingsRepository from its upstream
 * provider and handing it to CameraModule.
 */
package app.camera.di.module;

import javax.inject.Provider;

import app.core.domain.repository.ISettingsRepository;
import app.usecase.GetSettingsUseCase;

public final class SettingsUseCaseFactory implements dagger.internal.Factory<GetSettingsUseCase> {
    private final CameraModule cameraModule;

    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    public SettingsUseCaseFactory(CameraModule cameraModule,
                                  Provider<ISettingsRepository> settingsRepositoryProvider) {
        this.cameraModule = cameraModule;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public GetSettingsUseCase get() {
        // Each get() asks the upstream provider again and returns a new use case, and a null from
        // the module throws NullPointerException with the message below.
        GetSettingsUseCase settingsUseCase = cameraModule.provideSettingsUseCase(
                settingsRepositoryProvider.get());
        dagger.internal.Preconditions.checkNotNull(settingsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return settingsUseCase;
    }
}
