/*
 * Dagger factory for FieldPageUseCase; the static create method and the constructor both store the
 * provider, and each get() call builds a new use case.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerD;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FieldPageFactory implements Factory {
  public static app.usecase.FieldPageFactory create(Provider<TaskMarkerD> provider) {
    return new app.usecase.FieldPageFactory(provider);
  }

  private final Provider<TaskMarkerD> provider;

  public FieldPageFactory(Provider<TaskMarkerD> provider) {
    this.provider = provider;
  }

  public FieldPageUseCase get() {
    return new FieldPageUseCase(provider.get());
  }
}
