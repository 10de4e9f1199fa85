/*
 * Dagger factory that builds a new HelpRequestUseCase on each get() call, passing it the
 * TaskMarkerF value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerF;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpRequestFactory implements Factory {
  private final Provider<TaskMarkerF> provider;

  public HelpRequestFactory(Provider<TaskMarkerF> provider) {
    this.provider = provider;
  }

  public HelpRequestUseCase get() {
    return new HelpRequestUseCase(provider.get());
  }
}
