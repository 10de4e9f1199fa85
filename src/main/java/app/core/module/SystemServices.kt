/*
 * Supplies Android system services and the application context from one Application. Each property
 * looks its service up again on every read instead of caching it, and both context and asContext
 * return the same Application object.
 */
package app.core.module

import android.accounts.AccountManager
import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager

class SystemServices(private val application: Application) {

    val accountManager: AccountManager
        get() = AccountManager.get(application)

    val context: Context
        get() = application

    val downloadManager: DownloadManager
        get() = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val workManager: WorkManager
        get() = WorkManager.getInstance()

    val notificationManager: NotificationManager
        get() = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun asContext() = application
}
