package ru.ralvovia.digitalagro.task.inspection.presentation.execution

import android.app.Application
import app.domain.model.DictionaryItemDomain
import app.domain.model.field.InspectionPointDomain
import app.field.thumbnail.FieldMapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Date

/*
 * The inspection view model builds these Java models with Kotlin named arguments; these factories
 * carry its names over to the Java constructors.
 */

/** An inspection of one field, started now: no period, executor or note. */
fun InspectionSummaryDomain(
    accountId: String,
    recommendationId: Long?,
    cropIds: kotlin.Pair<Date, Date>?,
    seasonType: app.domain.model.UserDomain?,
    description: String?,
    reportIds: List<InspectionPointDomain>,
    isActive: Boolean,
) = app.domain.model.field.InspectionSummaryDomain(accountId, recommendationId, cropIds, seasonType, description, reportIds, isActive)

/** The finished inspection: its phenophase, crop condition and comment. */
fun CompletedTaskDomain(
    taskId: String,
    completionDate: Date,
    description: String?,
    completedTaskTypeRef: DictionaryItemDomain?,
    comment: String?,
    pendingInspectionPoint: Boolean,
) = app.domain.model.field.CompletedTaskDomain(taskId, completionDate, description, completedTaskTypeRef, comment, pendingInspectionPoint)

/** Whether a tap fell inside a field (and which), and where. */
fun CreatePoint(isInside: Boolean, fieldId: Long?, latLng: LatLng) =
    ru.ralvovia.digitalagro.task.inspection.presentation.execution.model.CreatePoint(isInside, fieldId, latLng)

/** A numbered point marker. */
fun FieldMapper.createMarker(
    app: Application,
    latitude: Double,
    longitude: Double,
    stroke: Float,
    markerImageRes: Int,
    markerTextContent: String?,
    markerTextColorRes: Int?,
): MarkerOptions =
    createMarker(app, latitude, longitude, false, stroke, markerImageRes, markerTextContent, markerTextColorRes)
