/*
 * Dagger factory that builds a new UnreadCountUseCase on each get() call, passing it the
 * TaskMarkerI value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnreadCountFactory implements Factory {
  private final Provider<TaskMarkerI> provider;

  public UnreadCountFactory(Provider<TaskMarkerI> provider) {
    this.provider = provider;
  }

  public UnreadCountUseCase get() {
    return new UnreadCountUseCase(provider.get());
  }
}
