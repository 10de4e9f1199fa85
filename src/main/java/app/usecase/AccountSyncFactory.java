/*
 * Dagger factory that builds a new AccountSyncUseCase on each get() call, passing it the
 * TaskMarkerA value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerA;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountSyncFactory implements Factory {
  private final Provider<TaskMarkerA> provider;

  public AccountSyncFactory(Provider<TaskMarkerA> provider) {
    this.provider = provider;
  }

  public AccountSyncUseCase get() {
    return new AccountSyncUseCase(provider.get());
  }
}
