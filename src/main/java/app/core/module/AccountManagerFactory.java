/*
 * Supplies the AccountManager that SystemServices returns. get() passes the stored SystemServices
 * to the static provide, which reads the manager and rejects null.
 */
package app.core.module;

import android.accounts.AccountManager;

public final class AccountManagerFactory implements dagger.internal.Factory {
  private final SystemServices appComponent;

  public AccountManagerFactory(SystemServices appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return provide(appComponent);
  }

  public static AccountManager provide(SystemServices appComponent) {
    AccountManager manager = appComponent.getAccountManager();
    // A null manager stops here with a NullPointerException carrying this message, so it never
    // reaches the object being built.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
