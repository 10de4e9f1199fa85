package ru.ralvovia.digitalagro.task.completion.presentation

import android.content.Context
import android.content.Intent
import app.task.TaskType
import ru.ralvovia.digitalagro.task.fertilization.presentation.completion.FertilizationActivity
import ru.ralvovia.digitalagro.task.norroria.presentation.completion.NorroriaActivity
import ru.ralvovia.digitalagro.task.other.completion.OtherActivity
import ru.ralvovia.digitalagro.task.sowing.presentation.completion.SowingActivity
import ru.ralvovia.digitalagro.task.thrashing.completion.ThrashingActivity

/**
 * The completion screen of a task, by its type, through each screen's own contract (for the task
 * list's item). Inspections have no completion screen here: they are carried out on the inspection
 * screens, so null comes back for them.
 */
object TaskCompletionIntents {

    @JvmStatic
    fun createIntent(context: Context, taskId: String, type: TaskType): Intent? = when (type) {
        TaskType.FERTILIZATION, TaskType.PLANT_PROTECTION ->
            FertilizationActivity.InputContract().createIntent(context, FertilizationActivity.Input(taskId, type))
        TaskType.SOWING -> SowingActivity.TaskIdContract().createIntent(context, taskId)
        TaskType.THRASHING -> ThrashingActivity.TaskIdResultContract().createIntent(context, taskId)
        TaskType.NORRORIA_VEGETATION_WORK -> NorroriaActivity.TaskIdResultContract().createIntent(context, taskId)
        TaskType.OTHER -> OtherActivity.ExtraTaskContract().createIntent(context, taskId)
        else -> null
    }
}
