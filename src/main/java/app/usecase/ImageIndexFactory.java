/*
 * Dagger factory that builds a new ImageIndexUseCase on each get() call, passing it the
 * TaskMarkerG value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerG;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageIndexFactory implements Factory {
  private final Provider<TaskMarkerG> provider;

  public ImageIndexFactory(Provider<TaskMarkerG> provider) {
    this.provider = provider;
  }

  public ImageIndexUseCase get() {
    return new ImageIndexUseCase(provider.get());
  }
}
