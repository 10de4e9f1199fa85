package app.fertilization

import app.agro.mobile.data.model.task.Task

/** A fertilization or plant-protection task as its info screen shows it: the task and its entries. */
data class Fertilization2(val task: Task, val entries: List<FertilizationEntry2>)
