package app.inspection

import app.agro.mobile.data.model.task.Task
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint

/**
 * An inspection as its execution screens show it: the task (status, fields, phenophase,
 * description) and its points.
 */
data class Inspection2(
    val common: Task,
    val points: List<InspectionPoint>,
) {
    /** The task whose status the map's title shows. */
    val field: Task
        get() = common

    /** The fields whose outlines the map draws. */
    val contour: List<app.data.field.Field2>
        get() = common.fields
}
