package agro.core.common.base.di;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.DownloadManager;

import androidx.work.WorkManager;

import com.google.android.play.core.appupdate.AppUpdateManager;

import app.core.IntentGenerator;

/**
 * The application's component as the screens see it: the repositories of CoreDependencies plus
 * the platform services that are injected into screens.
 */
public interface CoreComponent extends CoreDependencies {

    AccountManager accountManager();

    WorkManager workManager();

    DownloadManager downloadManager();

    AppUpdateManager appUpdateManager();

    IntentGenerator intentGenerator();

    Application application();
}
