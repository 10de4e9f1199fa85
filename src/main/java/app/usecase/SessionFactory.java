/*
 * Dagger factory that builds a new SetVibrationEnabledUseCase on each get() call, passing it the
 * TaskMarkerL value the provider returns, with both types fully qualified.
 */
package app.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory {
  private final Provider<app.norroria.marker.TaskMarkerL> provider;

  public SessionFactory(Provider<app.norroria.marker.TaskMarkerL> provider) {
    this.provider = provider;
  }

  public app.usecase.SetVibrationEnabledUseCase get() {
    return new app.usecase.SetVibrationEnabledUseCase(provider.get());
  }
}
