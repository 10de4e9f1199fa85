/*
 * Dagger factory that builds a new SendUserOptionUseCase on each get() call, passing it the
 * TaskMarkerN value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerN;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordFactory implements Factory {
  private final Provider<TaskMarkerN> provider;

  public RecordFactory(Provider<TaskMarkerN> provider) {
    this.provider = provider;
  }

  public SendUserOptionUseCase get() {
    return new SendUserOptionUseCase(provider.get());
  }
}
