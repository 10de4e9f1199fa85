@file:JvmName("DateFormattingKt")

package app.shared.core.util.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers of the task screens (the sources name them formatDate and toCalendar in several
 * packages; this file holds them once).
 */
fun formatDate(date: Date, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)

fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

/** The date written in the pattern (device locale), or null when the text does not match it. */
fun parseDate(text: String, pattern: String): Date? =
    try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
    } catch (exception: java.text.ParseException) {
        null
    }
