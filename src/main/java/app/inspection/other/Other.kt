package app.inspection.other

import app.agro.mobile.data.model.task.Task

/** An "other" task as its info screen shows it. */
data class Other(val common: Task)
