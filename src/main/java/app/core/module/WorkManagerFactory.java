/*
 * Supplies the WorkManager that SystemServices returns. get() delegates to the static provide,
 * which performs the lookup and the null check.
 */
package app.core.module;

import androidx.work.WorkManager;

public final class WorkManagerFactory implements dagger.internal.Factory {
  private final SystemServices appComponent;

  public WorkManagerFactory(SystemServices appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return provide(appComponent);
  }

  public static WorkManager provide(SystemServices appComponent) {
    WorkManager manager = appComponent.getWorkManager();
    // Throws a NullPointerException with this message if SystemServices yields no WorkManager.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
