package app.agro.lib.data.common

import app.norroria.marker.IndexImageRepositoryContract
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This string read as a date in the given pattern, or null when it does not match. */
fun String.parseDate(format: String): Date? =
    try {
        SimpleDateFormat(format, Locale.getDefault()).parse(this)
    } catch (e: ParseException) {
        null
    }

/** Stores the metadata of one available index image (no outline, no file yet). */
fun IndexImageRepositoryContract.saveIndexImage(
    accountId: String,
    objectId: String,
    objectType: String,
    moment: Long,
    value: Double?,
    creationDate: Long,
) = saveImageMetadata(accountId, objectId, objectType, moment, value, creationDate, null, null)
