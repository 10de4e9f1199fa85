/*
 * Dagger factory for FieldPageSizeUseCase; the static create method and the constructor both store
 * the provider, and each get() call builds a fresh use case.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerD;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FieldPageSizeFactory implements Factory {
  public static app.usecase.FieldPageSizeFactory create(Provider<TaskMarkerD> provider) {
    return new app.usecase.FieldPageSizeFactory(provider);
  }

  private final Provider<TaskMarkerD> provider;

  public FieldPageSizeFactory(Provider<TaskMarkerD> provider) {
    this.provider = provider;
  }

  public FieldPageSizeUseCase get() {
    return new FieldPageSizeUseCase(provider.get());
  }
}
