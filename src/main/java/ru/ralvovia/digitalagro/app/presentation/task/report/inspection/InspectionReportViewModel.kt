/*
 * Holds the map and report state for the inspection report screen. When a map is set, it creates a
 * new marker collection. Tapping a marker swaps the marker icons and publishes the tapped point,
 * with its matching point report, to selectedPointLiveData. Setting the map then starts loading
 * the inspection for inspectionId. loadPointReports and loadInspectionReport start the other two
 * use cases with handlers built around this view model. onCleared cancels all three use cases.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.collections.MarkerManager
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel
import app.map.draw.FieldMap
import app.ui.model.task.inspection.Inspection
import app.inspection.InspectionPoint
import app.inspection.InspectionPointReport
import app.agro.core.presentation.model.field.inspection.InspectionReport
import ru.ralvovia.digitalagro.common.setMarkerIcon
import app.usecase.FieldPageCountUseCase
import app.usecase.FieldPageSizeUseCase
import app.usecase.FieldPageUseCase
import app.usecase.GetFieldsUseCase
import app.usecase.ImageIndexResetUseCase
import app.inspection.usecase.GetInspectionUseCase
import app.inspection.usecase.LoadInspectionUseCase
import app.inspection.usecase.TaskLookupUseCase

class InspectionReportViewModel(
    private val app: Application,
    getPagedFieldShortsUseCase: FieldPageUseCase,
    getPagedFieldsUseCase: FieldPageCountUseCase,
    getPagedFieldsWithIndexImageUseCase: FieldPageSizeUseCase,
    checkFieldsLoadedUseCase: GetFieldsUseCase,
    getLastIndexImageUseCase: ImageIndexResetUseCase,
    private val inspectionUseCase: LoadInspectionUseCase,
    private val inspectionReportUseCase: TaskLookupUseCase,
    private val inspectionPointReportsUseCase: GetInspectionUseCase,
) : FieldMapViewModel(
    app,
    getPagedFieldShortsUseCase,
    getPagedFieldsUseCase,
    getPagedFieldsWithIndexImageUseCase,
    checkFieldsLoadedUseCase,
    getLastIndexImageUseCase
) {

    /**
     * Assigned in setMap; reading it, or mapPointsCollection, before setMap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var markersCollection: MarkerManager.Collection

    lateinit var inspectionId: String

    val reportsLiveData: MutableLiveData<Inspection> by lazy { MutableLiveData<Inspection>() }

    val reportLiveData: MutableLiveData<InspectionReport> by lazy { MutableLiveData<InspectionReport>() }

    /**
     * Kept private; marker clicks search it for a point's report, and outside code reaches it only
     * through getItemsLd.
     */
    private val pointsLiveData: MutableLiveData<List<InspectionPointReport>> by lazy { MutableLiveData<List<InspectionPointReport>>() }

    /**
     * Keeps the selected marker so that its icon can be reset when another marker is tapped.
     */
    val selectedPointLiveData: MutableLiveData<InspectionReportPoint> by lazy { MutableLiveData<InspectionReportPoint>() }

    // The names the Java result handlers read the state by.
    val inspectionLiveData: MutableLiveData<Inspection> get() = reportsLiveData

    /**
     * These getters return the same LiveData instances as the backing properties, so a value
     * posted through either name reaches the same observers.
     */
    val inspectionReportLd: MutableLiveData<InspectionReport> get() = reportLiveData

    val mapPointsCollection: MarkerManager.Collection get() = markersCollection

    companion object {
        /**
         * JvmStatic makes the companion function callable from Java as a static method on the
         * class.
         */
        @JvmStatic
        fun getItemsLd(viewModel: InspectionReportViewModel): MutableLiveData<List<InspectionPointReport>> = viewModel.pointsLiveData
    }

    override fun setMap(map: FieldMap) {
        super.setMap(map)
        map.googleMap
        if (::markersCollection.isInitialized) markersCollection.clear() // the earlier view's markers go
        map.markerManager().newCollection().apply {
            // a tap on another point resets the previous marker's icon and selects the tapped point
            setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    // Tapping the marker that is already selected leaves both the icons and the
                    // selection unchanged.
                    if (marker.id != selectedPointLiveData.value?.marker?.id) {
                        selectedPointLiveData.value?.let {
                            it.marker.setMarkerIcon(app, R.drawable.ic_point_location, it.point.order?.toString(), R.color.ColorDarkSky)
                        }
                        (marker.tag as? InspectionPoint)?.let { point ->
                            val pointReport = pointsLiveData.value?.firstOrNull { it.inspectionPointId == point.id }
                            // The report is matched by inspectionPointId equal to point.id; it is
                            // null if the point reports have not arrived or none matches.
                            selectedPointLiveData.value = InspectionReportPoint(marker, point, pointReport)

                            // The selected marker gets the second icon drawn in white; the icon
                            // reset above uses the first icon in ColorDarkSky.
                            marker.setMarkerIcon(app, R.drawable.ic_point_location_2, point.order?.toString(), R.color.ColorWhite)
                        }
                    }
                    // Returning true consumes the click, so Google Maps skips its default camera
                    // move and info window.
                    return true
                }
            })
            // The collection is stored only after its click listener is attached.
            markersCollection = this
        }
        // The inspection load starts only after the new marker collection exists.
        inspectionUseCase.execute(inspectionId, InspectionPointsLoader(this, inspectionId) as app.usecase.BaseUseCase.ResultCallbacks<app.domain.model.field.InspectionDomain>.() -> Unit)
    }

    fun loadPointReports(id: String) {
        inspectionPointReportsUseCase.execute(id, ReportStateConfigurer(this))
    }

    fun loadInspectionReport(id: String) {
        inspectionReportUseCase.execute(TaskLookupUseCase.TaskParams(id), ReportConfigurer(this))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling all three use cases in onCleared stops them from reporting back to a view
        // model that has been cleared.
        inspectionUseCase.cancel()
        inspectionReportUseCase.cancel()
        inspectionPointReportsUseCase.cancel()
    }
}
