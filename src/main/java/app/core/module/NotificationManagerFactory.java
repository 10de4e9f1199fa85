/*
 * Supplies the NotificationManager that SystemServices returns. get() delegates to the static
 * provide, which performs the lookup and the null check.
 */
package app.core.module;

import android.app.NotificationManager;

public final class NotificationManagerFactory implements dagger.internal.Factory {
  private final SystemServices appComponent;

  public NotificationManagerFactory(SystemServices appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return provide(appComponent);
  }

  public static NotificationManager provide(SystemServices appComponent) {
    NotificationManager manager = appComponent.getNotificationManager();
    // A null manager throws a NullPointerException here instead of being handed on.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
