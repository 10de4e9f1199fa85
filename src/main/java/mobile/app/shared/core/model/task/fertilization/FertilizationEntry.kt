package mobile.app.shared.core.model.task.fertilization

/** The entries screen's name for the task's fertilizer entry. */
typealias FertilizationEntry = app.fertilization.FertilizationEntry2
