/*
 * Dagger factory for ImageIndexResetUseCase; the static create method and the constructor both
 * store the provider, and each get() call builds a new use case.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerG;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageIndexResetFactory implements Factory {
  /**
   * Convenience entry point equal to calling the constructor.
   */
  public static app.usecase.ImageIndexResetFactory create(Provider<TaskMarkerG> provider) {
    return new app.usecase.ImageIndexResetFactory(provider);
  }

  private final Provider<TaskMarkerG> provider;

  public ImageIndexResetFactory(Provider<TaskMarkerG> provider) {
    this.provider = provider;
  }

  public ImageIndexResetUseCase get() {
    return new ImageIndexResetUseCase(provider.get());
  }
}
