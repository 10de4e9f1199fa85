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
