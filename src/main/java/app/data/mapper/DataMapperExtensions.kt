package app.data.mapper

import app.field.domain.FieldDomain
import app.norroria.marker.IndexImageRepositoryContract
import java.util.Date
import ru.ralvovia.digitalagro.core.data.db.model.field.Field2

// The Kotlin extension names the repositories call, on the statics of DataMappersKt.

fun Field2.toCropEntry(): FieldDomain = DataMappersKt.toDomain(this)

fun Long.toDate(): Date = DataMappersKt.toDate(this)

fun Date.formatDate(format: String): String = DataMappersKt.format(this, format)

/** Null when the text does not parse with the pattern. */
fun String.parseDateOrNull(format: String): Date? = DataMappersKt.toDate(this, format)

/**
 * A day read as UTC midnight, or null when the text does not parse: index-image moments are UTC
 * (the index sheet shows them in UTC), so a day of the field's NDVI statistics meets its image.
 */
fun String.parseUtcDateOrNull(format: String): Date? = try {
    java.text.SimpleDateFormat(format, java.util.Locale.getDefault())
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.parse(this)
} catch (e: java.text.ParseException) {
    null
}

fun Double.toHectares(): Double = DataMappersKt.toHectares(this)

fun isCurrentHour(date: Date): Boolean = DataMappersKt.isCurrentHour(date)

/** Image metadata without a polygon or file. */
fun IndexImageRepositoryContract.saveImageMetadata(
    accountId: String,
    objectId: String,
    objectType: String,
    moment: Long,
    value: Double?,
    creationDate: Long
) = saveImageMetadata(accountId, objectId, objectType, moment, value, creationDate, null, null)
