package ru.ralvovia.digitalagro.common

import android.content.Context
import app.attrs.MapperKt
import com.google.android.gms.maps.model.Marker

/** Redraws the marker with the icon, its label (e.g. a point's order) and the label's colour. */
fun Marker.setMarkerIcon(context: Context, iconResId: Int, text: String?, color: Int?) =
    MapperKt.setMarkerIcon(this, context, iconResId, text, color)
