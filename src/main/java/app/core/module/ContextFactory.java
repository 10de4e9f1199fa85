/*
 * Supplies the same asContext() result as ApplicationFactory, but typed as Context, through a
 * static provide that get() calls.
 */
package app.core.module;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory {
  private final SystemServices appComponent;

  public ContextFactory(SystemServices appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return provide(appComponent);
  }

  public static Context provide(SystemServices appComponent) {
    Context context = appComponent.asContext();
    // Throws a NullPointerException with this message when asContext() yields null.
    dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
