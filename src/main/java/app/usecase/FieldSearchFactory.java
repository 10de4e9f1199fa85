/*
 * Dagger factory that builds a new FieldSearchUseCase on each get() call, passing it the
 * TaskMarkerD value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerD;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FieldSearchFactory implements Factory {
  private final Provider<TaskMarkerD> provider;

  public FieldSearchFactory(Provider<TaskMarkerD> provider) {
    this.provider = provider;
  }

  public FieldSearchUseCase get() {
    return new FieldSearchUseCase(provider.get());
  }
}
