/*
 * Fills the contents of a Google Maps info window for a marker whose tag holds an inspection point
 * result, showing its description and photo count. Because getInfoWindow returns null, the map
 * keeps its default window frame and only the inner contents come from here.
 */
package ru.ralvovia.digitalagro.common.widget.map.infowindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import ru.ralvovia.digitalagro.R
import app.domain.model.field.InspectionPointResultDomain

class InspectionPointInfoWindowAdapter(private val context: Context): GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View {
        val view = LayoutInflater.from(context).inflate(R.layout.inspection_point_result_info_window, null)
        // The cast throws if a marker's tag is null or of another type, so every marker shown with
        // this adapter must carry this tag.
        val inspectionPoint = marker.tag as InspectionPointResultDomain

        val textView = view.findViewById<TextView>(R.id.text)!!
        val photosCountView = view.findViewById<TextView>(R.id.photosCount)!!

        textView.text = inspectionPoint.description
        // For example, a point with three photos shows "3".
        photosCountView.text = inspectionPoint.photos.size.toString()

        return view
    }
}
