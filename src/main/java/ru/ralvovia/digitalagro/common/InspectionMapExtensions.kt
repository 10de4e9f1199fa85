package ru.ralvovia.digitalagro.common

import android.content.Context
import app.attrs.MapperKt
import app.domain.model.DictionaryItemDomain
import app.model.entity.DictionaryEntry
import app.domain.model.PointDomainModel
import app.task.TaskStatus
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/** The marker of the spot the user tapped (the pick-up icon). */
fun GoogleMap.drawUserMarker(context: Context, latLng: LatLng): Marker =
    MapperKt.drawUserMarker(this, context, latLng)

/** Redraws a point marker with another icon, keeping its label. */
fun Marker.drawMarker(context: Context, iconResId: Int, text: String?, color: Int?) =
    MapperKt.setMarkerIcon(this, context, iconResId, text, color)

fun DictionaryEntry.toDomainRef(): DictionaryItemDomain = MapperKt.toDomainRef(this)

/** The task status in the user's language. */
fun TaskStatus.asLocalizedStatus(context: Context): String = MapperKt.toString(this, context)

/** A marker with this icon (no label) at the coordinates. */
fun GoogleMap.drawMarker(context: Context, latitude: Double, longitude: Double, icon: Int): Marker =
    // Mask 0xD8: not centred, z-index 1, no label, no colour.
    MapperKt.`drawMarker$default`(this, context, latitude, longitude, false, 1f, icon, null, null, 0xD8)

/** The map position of a point result. */
fun PointDomainModel.latLng(): LatLng = LatLng(coordinates.latitude, coordinates.longitude)
