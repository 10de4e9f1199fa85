/*
 * Pages through an account's "ndvi" index images from a REST service in a WorkManager coroutine
 * worker, passing each image to saveIndexImage and handing any bundle file that comes with a page
 * to the system DownloadManager. doWork reads the stored image count, then loadCollectionPage
 * fetches pages recursively from offset 0 in pages of 100 until the server reports nothing left.
 * For each bundle download, a ZipDownloadReceiver gets the download id, the file and that page's
 * images, and can call findImage to match zip entries back to those images. Factory builds the
 * worker from injected providers.
 */
package ru.ralvovia.digitalagro.core.data.work.index

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import app.data.mapper.DataMappersKt.findAdaptiveImageFile
import app.data.repo.IndexImageRepositoryImpl
import app.network.IndexImageApi as IndexImageService
import app.data.mapper.DataMappersKt.getFileName as toFileName
import app.norroria.marker.AccountRepositoryContract as AccountRepository
import app.norroria.marker.IndexImageRepositoryContract as IndexImageRepository
import app.norroria.marker.SettingsRepositoryContract as SettingsRepository
import retrofit2.Response
import ru.ralvovia.agro.data.index.IndexImage
import ru.ralvovia.agro.data.index.IndexImagesCollection
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory
import timber.log.Timber

class LoadIndexImagesCollectionWorker(
        context: Context,
        params: WorkerParameters,
        downloadManager: DownloadManager,
        accountRepository: AccountRepository,
        private val indexImageRepository: IndexImageRepository,
        settingsRepository: SettingsRepository,
        private val indexImageService: IndexImageService,
        private val backendUrl: String
) : BaseLoadIndexImageWorker(context, params, downloadManager, accountRepository, indexImageRepository, settingsRepository) {

    companion object {
        /**
         * Input for enqueuing this worker: a single account id under the "KEY_ACCOUNT_ID" key.
         */
        fun createInputData(accountId: String): Data =
                workDataOf("KEY_ACCOUNT_ID" to accountId)

        /** Lets ZipDownloadReceiver match a zip entry to an image of the page. */
        @JvmStatic
        fun findImage(worker: LoadIndexImagesCollectionWorker, images: List<IndexImage>, key: String): IndexImage? =
                worker.findImageByKey(images, key)
    }

    /**
     * Runs on Dispatchers.IO because every page request blocks in execute(). Any Throwable from
     * any page is logged and makes the whole run fail, even when images from earlier pages were
     * already saved.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val offset = 0
                val limit = 100

                // The cast only succeeds for IndexImageRepositoryImpl; any other implementation
                // throws ClassCastException, which the catch turns into failure. The same count is
                // sent with every page request.
                val countImages = (indexImageRepository as IndexImageRepositoryImpl).countImages(accountId)
                loadCollectionPage(offset, limit, countImages)
                Result.success()
            } catch (e: Throwable) {
                Timber.e(e)
                Result.failure()
            }
        }
    }

    private fun loadCollectionPage(offset: Int, limit: Int, countImages: Long) {
        // execute() is synchronous, so each page finishes, including its saves and any download
        // enqueue, before the next page is requested.
        val response: Response<IndexImagesCollection> = indexImageService.getIndexImages(accountId, "ndvi", cloud, countImages, offset, limit).execute()
        // An unsuccessful response or a null body stops paging without an error, so doWork still
        // returns success.
        if (response.isSuccessful) {
            val body: IndexImagesCollection? = response.body()
            if (body != null) {
                for (image: IndexImage in body.indexImages.data) {
                    saveIndexImage(image)
                }
                val file = body.file
                // All four parts must be non-blank to form the path
                // accountGuid/bucket/guid.extension under backendUrl.
                if (file != null && file.accountGuid.isNotBlank() && file.bucket.isNotBlank() && file.guid.isNotBlank() && file.extension.isNotBlank()) {
                    val url = "$backendUrl/files/${file.accountGuid}/${file.bucket}/${file.guid}.${file.extension}"
                    // connect() throws if the URL cannot be reached, which aborts this page and
                    // fails the work before anything is enqueued.
                    val connection = URL(url).openConnection()
                    connection.connect()
                    (connection as? HttpURLConnection)?.disconnect()
                    // The file is saved in the app's external Downloads directory as
                    // guid.extension, with a notification that stays after completion.
                    val downloadRequest = DownloadManager.Request(Uri.parse(url)).apply {
                        setTitle(context.getString(R.string.download_request_title_1, account.name))
                        allowScanningByMediaScanner()
                        setNotificationVisibility(
                                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        setDestinationInExternalFilesDir(
                                context,
                                Environment.DIRECTORY_DOWNLOADS,
                                "${file.guid}.${file.extension}")
                    }
                    // The receiver gets this download id together with the bundle and this page's
                    // images.
                    val downloadId = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(downloadRequest)
                    val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    val downloadReceiver = ZipDownloadReceiver(this, downloadId, file, body.indexImages.data)
                    context.registerReceiver(downloadReceiver, filter)
                }
                // Load the next page while more images remain on the server
                if (body.indexImages.meta.paging.offset + body.indexImages.data.size < body.indexImages.meta.total) {
                    // The next offset is the server's reported offset plus the number of items
                    // returned. For example, with a total of 250: offset 0 returns 100, giving
                    // 100; offset 100 gives 200; offset 200 returns 50, and 250 is not below 250,
                    // so paging stops.
                    val newOffset = body.indexImages.meta.paging.offset + body.indexImages.data.size
                    // Each further page is one more nested call, so the stack grows by one frame
                    // per page.
                    loadCollectionPage(newOffset, limit, countImages)
                }
            }
        }
    }

    /**
     * An image matches when the file name of its adaptive image file equals the key. Images with
     * no adaptive file never match, and the first match in list order is returned.
     */
    private fun findImageByKey(images: List<IndexImage>, key: String): IndexImage? =
            images.find {
                findAdaptiveImageFile(it)?.file?.let(::toFileName) == key
            }

    /**
     * Calls get() on each provider every time a worker is created, so each worker receives
     * whatever instance each provider supplies.
     */
    class Factory(
            private val downloadManagerProvider: Provider<DownloadManager>,
            private val accountRepositoryProvider: Provider<AccountRepository>,
            private val indexImageRepositoryProvider: Provider<IndexImageRepository>,
            private val settingsRepositoryProvider: Provider<SettingsRepository>,
            private val indexImageServiceProvider: Provider<IndexImageService>,
            private val backendUrlProvider: Provider<String>,
    ) : CoroutineWorkerFactory {

        override fun createWorker(
                context: Context,
                params: WorkerParameters
        ): CoroutineWorker {
            return LoadIndexImagesCollectionWorker(
                    context = context,
                    params = params,
                    downloadManager = downloadManagerProvider.get(),
                    accountRepository = accountRepositoryProvider.get(),
                    indexImageRepository = indexImageRepositoryProvider.get(),
                    settingsRepository = settingsRepositoryProvider.get(),
                    indexImageService = indexImageServiceProvider.get(),
                    backendUrl = backendUrlProvider.get()
            )
        }

    }

}
