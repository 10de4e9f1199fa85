/*
 * Handles the DownloadManager completion broadcast for one queued index image. It copies the
 * downloaded file from the app's external Downloads directory into the account's index directory
 * for the image's object, then announces it with an INDEX_IMAGE_DOWNLOADED broadcast carrying the
 * image id, the file name and the coordinate pairs. The copy in Downloads is deleted afterwards,
 * whether or not the copy step succeeded.
 */
package ru.ralvovia.digitalagro.core.data.work.index;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.data.mapper.DataMappersKt;
import app.storage.IndexDirectory;

import ru.ralvovia.agro.data.index.IndexImage;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

    final LoadIndexImageWorker worker;
    final long downloadId;
    final String fileName;
    final IndexImage indexImage;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Completion broadcasts for other downloads also arrive here and are ignored; a broadcast
        // without the extra reads as -1.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
            return;
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        try {
            FileInputStream inputStream = new FileInputStream(file);

            try {
                // The target folder depends on the account id and on the image's objectId parsed
                // as a long. A non-numeric objectId throws NumberFormatException, which the outer
                // catch logs, so nothing is copied or announced.
                FileOutputStream output = new FileOutputStream(new File(
                        IndexDirectory.INSTANCE.getIndexDirectory(
                                context,
                                worker.getAccountId(),
                                Long.parseLong(indexImage.getObjectId())
                        ), fileName
                ));

                try {
                    kotlin.io.ByteStreamsKt.copyTo(inputStream, output, 8192);
                }
                catch (Throwable t) {
                    kotlin.io.CloseableKt.closeFinally(output, t);
                    throw t;
                }

                // The output is closed before the broadcast goes out, so listeners that read the
                // file see all of it.
                kotlin.io.CloseableKt.closeFinally((Closeable) output, (Throwable) null);
                Intent broadcastIntent = new Intent();
                broadcastIntent.setAction("ru.ralvovia.digitalagro.dev.ACTION.INDEX_IMAGE_DOWNLOADED");
                broadcastIntent.putExtra(
                        "INDEX_IMAGE_ID",
                        LoadIndexImageWorker.getIndexImageId(worker)
                );
                broadcastIntent.putExtra(
                        "INDEX_IMAGE_FILE_NAME",
                        fileName
                );
                // The coordinates are copied into an ArrayList so that putExtra stores them as a
                // Serializable extra.
                ArrayList coordinateList = new ArrayList();
                //noinspection unchecked
                coordinateList.addAll(
                        DataMappersKt.toCoordinatePairs(this.indexImage.getCoordinates())
                );
                broadcastIntent.putExtra(
                        "INDEX_IMAGE_COORDINATES_PAIRS",
                        coordinateList
                );
                context.sendBroadcast(broadcastIntent);
            }
            catch (Throwable t) {
                kotlin.io.CloseableKt.closeFinally(inputStream, t);
                throw t;
            }

            kotlin.io.CloseableKt.closeFinally((Closeable) inputStream, (Throwable) null);
        } catch (Exception exception) {
            timber.log.Timber.e(exception);
        } finally {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    DownloadCompleteReceiver(LoadIndexImageWorker worker, long downloadId, String fileName, IndexImage indexImage) {
        this.worker = worker;
        this.downloadId = downloadId;
        this.fileName = fileName;
        this.indexImage = indexImage;
    }
}
