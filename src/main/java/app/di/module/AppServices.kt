/*
 * Exposes Android and Play services built from the single Application, plus the injected
 * IntentGenerator, for dependency wiring. The account, update and download getters fetch or create
 * their manager on each call.
 */
package app.di.module

import android.accounts.AccountManager
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import androidx.work.WorkManager
import app.core.IntentGenerator
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class AppServices(
    private val application: Application,
    private val intentGenerator: IntentGenerator
) {

    fun getAccountManager(): AccountManager =
        AccountManager.get(application)

    fun getAppUpdateManager(): AppUpdateManager =
        AppUpdateManagerFactory.create(application)

    fun getApplication(): Application = application

    fun getContext(): Context = application

    fun getDownloadManager(): DownloadManager =
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun getIntentGenerator(): IntentGenerator = intentGenerator

    /**
     * The no-argument getInstance needs WorkManager to have been initialized beforehand.
     */
    fun getWorkManager(): WorkManager = WorkManager.getInstance()
}
