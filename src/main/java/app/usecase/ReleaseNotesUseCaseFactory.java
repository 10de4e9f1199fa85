/*
 * Provides ReleaseNotesUseCase for injection; each get call asks the provider for a release notes
 * repository and builds a fresh use case with it.
 */
package app.usecase;

import app.data.repo.ReleaseNotesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReleaseNotesUseCaseFactory implements Factory<ReleaseNotesUseCase> {

  private final Provider<ReleaseNotesRepository> releaseNotesRepositoryProvider;

  public ReleaseNotesUseCaseFactory(Provider<ReleaseNotesRepository> releaseNotesRepositoryProvider) {
    this.releaseNotesRepositoryProvider = releaseNotesRepositoryProvider;
  }

  @Override
  public ReleaseNotesUseCase get() {
    return new ReleaseNotesUseCase(releaseNotesRepositoryProvider.get());
  }
}
