/*
 * Handles the completion broadcast of one zip download that holds several index images. It opens
 * the archive saved as guid.extension in the app's external Downloads directory, matches each
 * entry by name to an IndexImage from the list through findImage, and extracts each matching entry
 * into that image's index directory. Entries are left out when they have no match, when their name
 * resolves outside that directory, or when their target file already exists. Any exception stops
 * the pass and is printed, and the archive is deleted in every case.
 */
package ru.ralvovia.digitalagro.core.data.work.index;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.storage.IndexDirectory;

import ru.ralvovia.agro.data.index.IndexImage;
import ru.ralvovia.agro.files.common.dto.FileInfoDto;

public final class ZipDownloadReceiver extends BroadcastReceiver {

    final LoadIndexImagesCollectionWorker worker;
    final long downloadId;
    final FileInfoDto fileInfo;
    /**
     * Raw list handed unchanged to findImage for every entry name.
     */
    final List images;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Ignores completion broadcasts for any other download id.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
            return;
        }
        File file = new File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                fileInfo.getGuid() + "." + fileInfo.getExtension()
        );
        try {
            ZipFile zip = new ZipFile(file);

            try {
                Enumeration entries = zip.entries();
                Intrinsics.checkNotNullExpressionValue(entries, "zip.entries()");
                Iterator iterator = SequencesKt.asSequence(CollectionsKt.iterator(entries)).iterator();

                while (iterator.hasNext()) {
                    ZipEntry entry = (ZipEntry) iterator.next();
                    // The entry stream is opened before matching, so unmatched entries are opened
                    // and closed without being read.
                    InputStream input = zip.getInputStream(entry);

                    try {
                        IndexImage image = LoadIndexImagesCollectionWorker.findImage(
                                worker,
                                images,
                                entry.getName()
                        );
                        if (image != null) {
                            // objectId is parsed as a long here. A NumberFormatException ends the
                            // loop through the outer catch, so later entries are not extracted.
                            File indexDirectory = IndexDirectory.INSTANCE.getIndexDirectory(
                                    context,
                                    worker.getAccountId(),
                                    Long.parseLong(image.getObjectId())
                            );
                            File fileToSave = new File(
                                    indexDirectory,
                                    entry.getName()
                            );
                            // entries already extracted earlier are skipped
                            if (isInsideDirectory(indexDirectory, fileToSave) && !fileToSave.exists()) {
                                FileOutputStream output = new FileOutputStream(fileToSave);

                                try {
                                    Intrinsics.checkNotNullExpressionValue(input, "input");
                                    kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                                }
                                catch (Throwable t) {
                                    kotlin.io.CloseableKt.closeFinally(output, t);
                                    throw t;
                                }

                                kotlin.io.CloseableKt.closeFinally((Closeable) output, (Throwable) null);
                            }
                        }
                    } catch (Throwable t) {
                        kotlin.io.CloseableKt.closeFinally(input, t);
                        throw t;
                    }
                    kotlin.io.CloseableKt.closeFinally((Closeable) input, (Throwable) null);
                }
            }
            catch (Throwable t) {
                kotlin.io.CloseableKt.closeFinally(zip, t);
                throw t;
            }

            kotlin.io.CloseableKt.closeFinally((Closeable) zip, (Throwable) null);
        } catch (Exception exception) {
            // Failures are only printed; Errors escape, though the finally still deletes the
            // archive.
            exception.printStackTrace();
        } finally {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Compares canonical paths against the directory path plus a trailing separator. For
     * /data/idx, the entry ../x.png resolves to /data/x.png and fails; /data/idx2/a.png fails
     * because the prefix is /data/idx/ rather than /data/idx; and an entry that resolves to
     * /data/idx itself fails too. getCanonicalPath can throw IOException, which the caller's outer
     * catch turns into the end of the whole pass.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String directoryPath = directory.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = directoryPath.endsWith(File.separator) ? directoryPath : directoryPath + File.separator;
        return filePath.startsWith(prefix);
    }

    ZipDownloadReceiver(LoadIndexImagesCollectionWorker worker, long downloadId, FileInfoDto fileInfo, List images) {
        this.worker = worker;
        this.downloadId = downloadId;
        this.fileInfo = fileInfo;
        this.images = images;
    }
}
