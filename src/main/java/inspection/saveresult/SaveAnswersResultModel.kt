package inspection.saveresult

/**
 * Result of saving the answers of an inspection point: completed, and whether they were saved.
 */
data class SaveAnswersResultModel(val completed: Boolean, val saved: Boolean)
