package app.core.module;

import android.app.DownloadManager;

/**
 * Unlike the other factories here, this one has no static provide; get() calls downloadManager()
 * on appComponent directly.
 */
public final class DownloadManagerFactory implements f.d.c {
  private final SystemServices appComponent;

  public DownloadManagerFactory(SystemServices appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    DownloadManager manager = appComponent.downloadManager();
    e.d.a.c.a.b(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
