package agro.core.base.util.date

import java.util.Date

/** The date in the given pattern and the device locale, as the map's index-image alert shows it. */
fun Date.formatDate(pattern: String): String = app.shared.core.util.date.formatDate(this, pattern)
