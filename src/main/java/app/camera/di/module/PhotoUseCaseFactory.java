/*
 * Provider that builds a PhotoUseCase by pulling an IPhotoRepository from its upstream provider
 * and handing it to CameraModule.
 */
package app.camera.di.module;

import javax.inject.Provider;

import app.camera.usecase.PhotoUseCase;
import app.core.domain.repository.IPhotoRepository;

public final class PhotoUseCaseFactory implements dagger.internal.Factory<PhotoUseCase> {
    private final CameraModule cameraModule;

    private final Provider<IPhotoRepository> photoRepositoryProvider;

    public PhotoUseCaseFactory(CameraModule cameraModule,
                               Provider<IPhotoRepository> photoRepositoryProvider) {
        this.cameraModule = cameraModule;
        this.photoRepositoryProvider = photoRepositoryProvider;
    }

    @Override
    public PhotoUseCase get() {
        // No caching: every get() fetches the repository again and returns a new PhotoUseCase, and
        // a null from the module throws NullPointerException.
        PhotoUseCase photoUseCase = cameraModule.providePhotoUseCase(
                photoRepositoryProvider.get());
        dagger.internal.Preconditions.checkNotNull(photoUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return photoUseCase;
    }
}
