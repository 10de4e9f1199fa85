/*
 * Dagger factory that builds a new FieldByIdUseCase on each get() call, passing it the TaskMarkerD
 * value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerD;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FieldByIdFactory implements Factory {
  private final Provider<TaskMarkerD> provider;

  public FieldByIdFactory(Provider<TaskMarkerD> provider) {
    this.provider = provider;
  }

  public FieldByIdUseCase get() {
    return new FieldByIdUseCase(provider.get());
  }
}
