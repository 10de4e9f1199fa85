/*
 * Dagger factory that builds a new RestoreAccountUseCase on each get() call, passing it the
 * TaskMarkerA value the provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerA;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountFactory implements Factory {
  private final Provider<TaskMarkerA> provider;

  public AccountFactory(Provider<TaskMarkerA> provider) {
    this.provider = provider;
  }

  public RestoreAccountUseCase get() {
    return new RestoreAccountUseCase(provider.get());
  }
}
