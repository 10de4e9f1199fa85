/*
 * Dagger factory that builds a new StartIndexImageLoadingUseCase on each get() call, passing it
 * the TaskMarkerM value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerM;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TotalFactory implements Factory {
  private final Provider<TaskMarkerM> provider;

  public TotalFactory(Provider<TaskMarkerM> provider) {
    this.provider = provider;
  }

  public StartIndexImageLoadingUseCase get() {
    return new StartIndexImageLoadingUseCase(provider.get());
  }
}
