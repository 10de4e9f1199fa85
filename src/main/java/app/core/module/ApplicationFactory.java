/*
 * Supplies the Application that SystemServices.asContext() returns. Unlike most sibling factories,
 * the lookup and the null check sit directly in get(), with no static provide.
 */
package app.core.module;

import android.app.Application;

public final class ApplicationFactory implements dagger.internal.Factory {
  private final SystemServices appComponent;

  public ApplicationFactory(SystemServices appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    Application application = appComponent.asContext();
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
