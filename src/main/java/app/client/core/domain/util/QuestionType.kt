@file:JvmName("QuestionTypeKt")

package app.client.core.domain.util

/** Dictionaries of harmful objects: each picked entry is answered with its own child questions. */
private val COMPOSITE_DICTIONARIES = setOf("pests", "weeds", "plantDiseases")

/** Whether a question of this dictionary type has child questions per picked entry. */
fun isComposite(type: String): Boolean = type in COMPOSITE_DICTIONARIES
