@file:JvmName("MapperKt")

package app.inspection

import app.domain.model.field.InspectionDomain
import app.domain.model.field.InspectionPointDomain
import app.domain.model.field.InspectionQuestionAnswerDomain
import app.domain.model.field.InspectionRecommendationDomain
import app.fertilization.FertilizationEntry2
import ru.ralvovia.digitalagro.task.toDomainEntry
import ru.ralvovia.digitalagro.task.toPresentationForm
import m.a.a.d.m.geometry.Coordinates
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint

/*
 * Domain -> presentation mappings of the inspection screens.
 */

/** The inspection as its execution screens show it: the task and the points of all its fields. */
fun toPresentationForm(inspection: InspectionDomain): Inspection2 =
    Inspection2(
        app.attrs.MapperKt.toPresentationTask(inspection.common),
        inspection.fieldInspections.flatMap { it.points }.map { toPresentation(it) },
    )

fun toPresentation(point: InspectionPointDomain): InspectionPoint =
    InspectionPoint(
        point.id,
        point.inspectionId,
        point.taskFieldId,
        Coordinates(point.coordinates.latitude, point.coordinates.longitude),
        point.comment,
        point.order,
        point.hasReport,
    )

/** A saved answer: its text or dictionary entry, and the answers about that entry. */
fun toPresentation(answer: InspectionQuestionAnswerDomain): InspectionQuestionAnswer =
    InspectionQuestionAnswer(
        answer.answer,
        answer.dictionaryEntry?.let { app.attrs.MapperKt.toPresentationRef(it) },
        answer.harmfulObjectAnswers.map { HarmfulObjectAnswer(it.questionId, it.answer) },
    )

/** A saved recommendation with its fertilizers. */
fun toPresentationReport(recommendation: InspectionRecommendationDomain): InspectionRecommendation =
    InspectionRecommendation(
        recommendation.id,
        recommendation.dateFrom,
        recommendation.dateTo,
        recommendation.fertilizers.map { toPresentationForm(it) },
        recommendation.description,
    )

fun toDomainFertilizationEntry(entry: FertilizationEntry2) = toDomainEntry(entry)
