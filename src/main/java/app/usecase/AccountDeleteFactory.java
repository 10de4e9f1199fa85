/*
 * Dagger factory that builds a new AccountDeleteUseCase on each get() call, handing it the
 * TaskMarkerA value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerA;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDeleteFactory implements Factory {
  private final Provider<TaskMarkerA> provider;

  public AccountDeleteFactory(Provider<TaskMarkerA> provider) {
    this.provider = provider;
  }

  public AccountDeleteUseCase get() {
    return new AccountDeleteUseCase(provider.get());
  }
}
