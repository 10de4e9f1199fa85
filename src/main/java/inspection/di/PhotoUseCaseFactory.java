/*
 * Dagger factory that builds a PhotoListUseCase on each get() by passing a PhotoRepository from
 * its provider to InspectionModule.providePhotoUseCase.
 */
package inspection.di;

import app.mobile.client.core.domain.repository.PhotoRepository;
import app.usecase.PhotoListUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotoUseCaseFactory implements Factory<PhotoListUseCase> {
  private final InspectionModule module;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  public PhotoUseCaseFactory(InspectionModule module,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.module = module;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public PhotoListUseCase get() {
    // The module casts this repository to app.data.repo.PhotoRepository, so the provider must
    // yield that type or a ClassCastException follows.
    PhotoListUseCase result = module.providePhotoUseCase(photoRepositoryProvider.get());
    // A null from the module becomes a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
