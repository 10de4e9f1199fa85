/*
 * Polls the fragment's DownloadManager in a loop for one download id, reading its byte counts and
 * status each pass. The caller's shared boolean flag keeps the loop alive, and this code clears it
 * when the cursor is null, the row is missing or the download has finished.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map

import android.app.DownloadManager
import kotlin.jvm.internal.Ref

internal fun watchDownloadProgress(
    fragment: FieldsMapFragment,
    runningFlag: Ref.BooleanRef,
    downloadId: Long
) {
    while (runningFlag.element) {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor = fragment.downloadManager.query(query)
        if (cursor != null) {
            cursor.use {
                // An empty cursor means the id has no row, so polling stops.
                if (!cursor.moveToFirst()) {
                    runningFlag.element = false
                    return@use
                }
                val downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val statusCode = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // Both success and failure end the loop, while pending, running or paused states
                // keep it polling.
                if (statusCode == DownloadManager.STATUS_SUCCESSFUL || statusCode == DownloadManager.STATUS_FAILED) {
                    runningFlag.element = false
                }
                // The percentage uses a Long multiply; for example, 512 of 2048 bytes gives 25,
                // and a total of zero or less gives 0.
                val progress = if (total > 0) downloaded * 100L / total else 0L
            }
        } else {
            runningFlag.element = false
        }
    }
}
