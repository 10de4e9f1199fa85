package app.core.common.data.mapper

import java.util.Calendar
import java.util.Date

/** The same day at 00:00:00.000 in the default time zone. */
fun Date.toMidnight(): Date = Calendar.getInstance().apply {
    time = this@toMidnight
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time
