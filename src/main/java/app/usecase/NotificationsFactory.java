/*
 * Dagger factory that builds a new NotificationsUseCase on each get() call, passing it the
 * TaskMarkerI value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsFactory implements Factory {
  private final Provider<TaskMarkerI> provider;

  public NotificationsFactory(Provider<TaskMarkerI> provider) {
    this.provider = provider;
  }

  public NotificationsUseCase get() {
    return new NotificationsUseCase(provider.get());
  }
}
