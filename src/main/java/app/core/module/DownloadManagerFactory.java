/*
 * Supplies the DownloadManager that SystemServices returns, doing the lookup and null check
 * directly in get(), with no static provide.
 */
package app.core.module;

import android.app.DownloadManager;

public final class DownloadManagerFactory implements dagger.internal.Factory {
  private final SystemServices appComponent;

  public DownloadManagerFactory(SystemServices appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    DownloadManager manager = appComponent.getDownloadManager();
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
