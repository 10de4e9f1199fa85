/*
 * Dagger factory for FieldPageCountUseCase; the static create method and the constructor both just
 * store the provider, and each get() call builds a new use case.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerD;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FieldPageCountFactory implements Factory {
  /**
   * Convenience entry point equal to calling the constructor.
   */
  public static app.usecase.FieldPageCountFactory create(Provider<TaskMarkerD> provider) {
    return new app.usecase.FieldPageCountFactory(provider);
  }

  private final Provider<TaskMarkerD> provider;

  public FieldPageCountFactory(Provider<TaskMarkerD> provider) {
    this.provider = provider;
  }

  public FieldPageCountUseCase get() {
    return new FieldPageCountUseCase(provider.get());
  }
}
