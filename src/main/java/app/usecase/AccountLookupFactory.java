/*
 * Dagger factory that builds a new AccountLookupUseCase on each get() call, passing it the
 * TaskMarkerA value the injected provider returns.
 */
package app.usecase;

import app.norroria.marker.TaskMarkerA;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountLookupFactory implements Factory {
  private final Provider<TaskMarkerA> provider;

  public AccountLookupFactory(Provider<TaskMarkerA> provider) {
    this.provider = provider;
  }

  public AccountLookupUseCase get() {
    return new AccountLookupUseCase(provider.get());
  }
}
