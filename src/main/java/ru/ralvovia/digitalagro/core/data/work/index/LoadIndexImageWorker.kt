/*
 * Looks up the stored metadata for one index image, asks the backend service for the images
 * matching that metadata's object and date, and hands the first match's file to the download
 * manager. The work input carries an account id and an image id, as built by buildInputData, and
 * WorkerFactory builds each worker from values taken from its providers. Progress goes out as app
 * broadcasts: a start broadcast carrying the download id, or else a no-data or loading-failed
 * broadcast. After enqueueing, a DownloadCompleteReceiver is registered with this worker, the
 * download id, the file name and the image, and it handles the finished download.
 */
package ru.ralvovia.digitalagro.core.data.work.index

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.data.mapper.DataMappersKt.findAdaptiveImageFile
import app.data.mapper.DataMappersKt.format as formatDate
import app.network.IndexImageApi
import app.data.repo.IndexImageRepository
import app.data.mapper.DataMappersKt.getFileName as toFileName
import app.norroria.marker.AccountRepositoryContract as AccountRepository
import app.norroria.marker.IndexImageRepositoryContract as IndexImageStore
import app.norroria.marker.SettingsRepositoryContract as SettingsRepository
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory
import timber.log.Timber

/**
 * The three repositories and the download manager go to the base class; only the image store, the
 * service and backendUrl are kept here for doWork.
 */
class LoadIndexImageWorker(
    context: Context,
    params: WorkerParameters,
    downloadManager: DownloadManager,
    accountRepository: AccountRepository,
    private val indexImageRepository: IndexImageStore,
    settingsRepository: SettingsRepository,
    private val indexImageService: IndexImageApi,
    private val backendUrl: String
) : BaseLoadIndexImageWorker(context, params, downloadManager, accountRepository, indexImageRepository, settingsRepository) {

    /**
     * Each createWorker call calls get() on every provider, so each worker receives whatever
     * instances the providers return at that moment.
     */
    class WorkerFactory(
        private val downloadManagerProvider: Provider<DownloadManager>,
        private val accountRepositoryProvider: Provider<AccountRepository>,
        private val indexImageRepositoryProvider: Provider<IndexImageStore>,
        private val settingsRepositoryProvider: Provider<SettingsRepository>,
        private val indexImageServiceProvider: Provider<IndexImageApi>,
        private val backendUrlProvider: Provider<String>
    ) : CoroutineWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker =
            LoadIndexImageWorker(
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

    companion object {
        /**
         * The image id key matches the one read by indexImageId, which falls back to 0 when the
         * key is absent.
         */
        fun buildInputData(accountId: String, indexImageId: Long): Data = workDataOf(
            "KEY_ACCOUNT_ID" to accountId,
            "KEY_INDEX_IMAGE_ID" to indexImageId
        )

        /** Lets DownloadCompleteReceiver read the image id of its worker. */
        @JvmStatic
        fun getIndexImageId(worker: LoadIndexImageWorker): Long = worker.indexImageId
    }

    /**
     * Lazy, so inputData is read on first use, either in doWork or through getIndexImageId.
     */
    private val indexImageId by lazy {
        inputData.getLong("KEY_INDEX_IMAGE_ID", 0)
    }

    /**
     * Uses the same action as the completion broadcast; receivers tell this case apart by the
     * INDEX_IMAGE_LOADING_FAILED extra.
     */
    private fun sendLoadingFailedBroadcast(indexImageId: Long) {
        val downloadCompleteIntent = Intent()
        downloadCompleteIntent.action = "ru.ralvovia.digitalagro.dev.ACTION.INDEX_IMAGE_DOWNLOADED"
        downloadCompleteIntent.putExtra("INDEX_IMAGE_ID", indexImageId)
        downloadCompleteIntent.putExtra("INDEX_IMAGE_LOADING_FAILED", true)
        applicationContext.sendBroadcast(downloadCompleteIntent)
    }

    /**
     * Same action again, marked instead by INDEX_IMAGE_NO_DATA, for a successful response with an
     * empty image list.
     */
    private fun sendNoDataBroadcast(indexImageId: Long) {
        val downloadCompleteIntent = Intent()
        downloadCompleteIntent.action = "ru.ralvovia.digitalagro.dev.ACTION.INDEX_IMAGE_DOWNLOADED"
        downloadCompleteIntent.putExtra("INDEX_IMAGE_ID", indexImageId)
        downloadCompleteIntent.putExtra("INDEX_IMAGE_NO_DATA", true)
        applicationContext.sendBroadcast(downloadCompleteIntent)
    }

    /**
     * Runs on Dispatchers.IO because the service call blocks through execute().
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // The store is cast to the concrete repository to reach getImage; when it returns
            // null, no broadcast is sent and the work still reports success.
            val imageMetadata = (indexImageRepository as IndexImageRepository).getImage(indexImageId)
            if (imageMetadata != null) {
                // Passes the literal "ndvi" and the metadata date formatted with the pattern
                // shown.
                val imageResponse = indexImageService.getIndexImagesByDate(
                    accountId,
                    imageMetadata.objectType,
                    imageMetadata.objectId,
                    "ndvi",
                    formatDate(imageMetadata.date, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
                ).execute()

                // Stays false for an unsuccessful response, a null body, a first image with no
                // adaptive file, or an adaptive file without file info. For example, a successful
                // response whose first image has no adaptive file ends in the loading-failed
                // broadcast.
                var success = false
                if (imageResponse.isSuccessful) {
                    val indexImages = imageResponse.body()
                    if (indexImages != null) {
                        if (indexImages.isNotEmpty()) {
                            // Only the first returned image is used; any others are ignored.
                            val indexImage = indexImages.first()
                            val indexImageData = findAdaptiveImageFile(indexImage)
                            if (indexImageData != null) {
                                val fileInfo = indexImageData.file
                                if (fileInfo != null) {
                                    // The image is saved before its file download is enqueued.
                                    saveIndexImage(indexImage)

                                    val fileName = toFileName(fileInfo)
                                    // The URL puts fileInfo.id between backendUrl plus
                                    // /api/files/v1/ and /download.
                                    val downloadId = enqueueDownload(
                                        "%s/api/files/v1/%s/download".format(backendUrl, fileInfo.id),
                                        fileName
                                    )

                                    val startDownloadingIntent = Intent()
                                    startDownloadingIntent.action =
                                        "ru.ralvovia.digitalagro.dev.ACTION.INDEX_IMAGE_DOWNLOAD_STARTED"
                                    startDownloadingIntent.putExtra("INDEX_IMAGE_ID", indexImageId)
                                    startDownloadingIntent.putExtra("DOWNLOAD_ID", downloadId)
                                    applicationContext.sendBroadcast(startDownloadingIntent)

                                    // Registered after the start broadcast. The receiver gets the
                                    // download id, the file name and the image so that it can
                                    // handle the completion of this download.
                                    applicationContext.registerReceiver(
                                        DownloadCompleteReceiver(
                                            this@LoadIndexImageWorker,
                                            downloadId,
                                            fileName,
                                            indexImage
                                        ),
                                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                                    )
                                    success = true
                                }
                            }
                        } else {
                            // An empty list counts as handled: receivers get the no-data
                            // broadcast, and no failure broadcast follows.
                            sendNoDataBroadcast(indexImageId)
                            success = true
                        }
                    }
                }

                if (!success) {
                    sendLoadingFailedBroadcast(indexImageId)
                }
            }
            // Success is returned even after a loading-failed broadcast; only a thrown exception
            // leads to failure, after it is logged.
            Result.success()
        } catch (error: Throwable) {
            Timber.e(error)
            Result.failure()
        }
    }
}
