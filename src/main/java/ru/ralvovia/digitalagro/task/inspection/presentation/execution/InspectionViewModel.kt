/*
 * Holds the state of an inspection screen in LiveData the view observes: the inspection, its
 * points, the chosen field, the comment and description, the last map tap and the selected marker.
 * It also runs the inspection use cases, whose results come back through callback objects that
 * wrap this ViewModel. Once the view hands over a map through setMap, a tap on an empty spot moves
 * a temporary marker there. A main-thread coroutine then finds which field polygon holds the tap
 * and posts a CreatePoint. A tap on a point marker selects it and animates the camera to it, and
 * further taps are ignored until the animation ends or is cancelled. Point markers sit in a
 * MarkerManager collection that showPoints rebuilds, each tagged with its InspectionPoint; setMap
 * must run before showPoints, and inspectionId must be set before loading, saving or deleting.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.PolyUtil
import com.google.maps.android.collections.MarkerManager
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.drawUserMarker
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel
import app.map.draw.FieldMap
import app.model.entity.DictionaryEntry
import app.inspection.Inspection2
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint
import ru.ralvovia.digitalagro.common.setMarkerIcon
import ru.ralvovia.digitalagro.common.toDomainRef
import app.field.thumbnail.FieldMapper
import app.domain.model.field.CompletedTaskDomain
import app.domain.model.field.InspectionSummaryDomain
import app.usecase.FieldPageCountUseCase
import app.usecase.FieldPageSizeUseCase
import app.usecase.FieldPageUseCase
import app.usecase.GetFieldsUseCase
import app.usecase.ImageIndexResetUseCase
import app.inspection.usecase.DeleteInspectionUseCase
import app.inspection.usecase.EmptyCheckUseCase
import app.inspection.usecase.FetchInspectionUseCase
import app.inspection.usecase.LoadInspectionUseCase
import app.inspection.usecase.StartInspectionUseCase
import app.inspection.usecase2.FieldInspectionResultsUseCase
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.model.CreatePoint
import timber.log.Timber

/**
 * The five field-paging and image use cases go only to FieldMapViewModel. The six inspection use
 * cases are kept here, and onCleared cancels each of them.
 */
class InspectionViewModel(
    private val app: Application,
    getPagedFieldShortsUseCase: FieldPageUseCase,
    getPagedFieldsUseCase: FieldPageCountUseCase,
    getPagedFieldsWithIndexImageUseCase: FieldPageSizeUseCase,
    checkFieldsLoadedUseCase: GetFieldsUseCase,
    getLastIndexImageUseCase: ImageIndexResetUseCase,
    private val getInspectionUseCase: LoadInspectionUseCase,
    private val createInspectionUseCase: StartInspectionUseCase,
    private val completeInspectionUseCase: EmptyCheckUseCase,
    private val deleteInspectionUseCase: DeleteInspectionUseCase,
    private val getLastInspectionPointResultsUseCase: FieldInspectionResultsUseCase,
    private val getInspectionRecommendationsUseCase: FetchInspectionUseCase,
) : FieldMapViewModel(
    app,
    getPagedFieldShortsUseCase,
    getPagedFieldsUseCase,
    getPagedFieldsWithIndexImageUseCase,
    checkFieldsLoadedUseCase,
    getLastIndexImageUseCase,
) {
    val markerState: MutableLiveData<Inspection2> by lazy { MutableLiveData<Inspection2>() }
    val points: MutableLiveData<List<InspectionPoint>> by lazy { MutableLiveData<List<InspectionPoint>>() }
    /**
     * Starts as false, while the other LiveData fields start with no value until something sets
     * them.
     */
    val pointCreationEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    val selectedField: MutableLiveData<DictionaryEntry> by lazy { MutableLiveData<DictionaryEntry>() }
    val comment: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val description: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val completionEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val pointResult: MutableLiveData<CreatePoint> by lazy { MutableLiveData<CreatePoint>() }
    /**
     * Holds the point marker tapped last. restoreMarkerIcon redraws its icon and sets this back to
     * null on every map or marker tap.
     */
    val selectedMarker: MutableLiveData<Marker?> by lazy { MutableLiveData<Marker?>() }
    val count: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * loadInspection, saveInspection and deleteInspection read this, so calling them before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var inspectionId: String
    /**
     * Sent with the completed task as pendingInspectionPoint.
     */
    var pendingPoint: Boolean = false
    /**
     * Assigned in setMap, so showPoints throws UninitializedPropertyAccessException if it is
     * called before a map is set.
     */
    lateinit var markersCollection: MarkerManager.Collection
    /**
     * Only moveTempMarker assigns this, and it removes the previous marker first, so at most one
     * temporary marker is on the map.
     */
    var tempMarker: Marker? = null
        private set
    /**
     * Set to null on every map tap that is allowed to pick a new spot.
     */
    var pointId: Long? = null
    var editing: Boolean = false
    private val job = Job()
    /**
     * Coroutines launched here run on the main thread, which lets them assign LiveData.value
     * directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    // Ignores map and marker clicks while the camera moves to a selected marker.
    private var creationAllowed = true

    /**
     * Clears the screen's LiveData values and asks each of the six inspection use cases to cancel.
     */
    override fun onCleared() {
        super.onCleared()
        markerState.value = null
        selectedField.value = null
        comment.value = null
        description.value = null
        pointCreationEnabled.value = null
        completionEnabled.value = null
        getInspectionUseCase.cancel()
        createInspectionUseCase.cancel()
        completeInspectionUseCase.cancel()
        deleteInspectionUseCase.cancel()
        getLastInspectionPointResultsUseCase.cancel()
        getInspectionRecommendationsUseCase.cancel()
    }

    fun loadInspection() {
        getInspectionRecommendationsUseCase.execute(inspectionId, RegisterCallbacks(this))
    }

    fun createInspection(accountId: String, fieldId: Long?) {
        // The fieldId argument goes in as recommendationId. Crops, season and description are left
        // null, the report list is empty, and the inspection is created as active.
        createInspectionUseCase.execute(
            InspectionSummaryDomain(
                accountId = accountId,
                recommendationId = fieldId,
                cropIds = null,
                seasonType = null,
                description = null,
                reportIds = emptyList(),
                isActive = true,
            ),
        ) {
            setOnSuccess(ReceiveText(InspectionIdRequest(this@InspectionViewModel)))
            setOnFailure(LogError.INSTANCE)
        }
    }

    fun loadInspectionByTask(taskId: String) {
        getInspectionUseCase.execute(taskId) {
            setOnSuccess(ApplyResult(InspectionRequest(this@InspectionViewModel)))
            setOnFailure(ClearCurrent(InspectionRequest(this@InspectionViewModel)))
        }
    }

    fun saveInspection() {
        // The completion time is the device clock at the moment of the call.
        val completionDate = Date()
        completeInspectionUseCase.execute(
            CompletedTaskDomain(
                taskId = inspectionId,
                completionDate = completionDate,
                description = description.value,
                completedTaskTypeRef = selectedField.value?.toDomainRef(),
                comment = comment.value,
                pendingInspectionPoint = pendingPoint,
            ),
        ) {
            setOnSuccess(LoadingOnSuccess(PointCreationRequest(this@InspectionViewModel)))
            setOnFailure(LoadingOnError(PointCreationRequest(this@InspectionViewModel)))
        }
    }

    fun deleteInspection() {
        deleteInspectionUseCase.execute(inspectionId) {
            setOnSuccess(ShowProgressTrue(CompletionRequest(this@InspectionViewModel)))
            setOnFailure(ShowProgressFalse(CompletionRequest(this@InspectionViewModel)))
        }
    }

    fun addOrUpdatePoint(point: InspectionPoint) {
        // orEmpty lets the first point be added while points still has no value.
        val currentPoints = points.value.orEmpty()
        val pointExists = currentPoints.any { it.id == point.id }
        val list = ArrayList<InspectionPoint>()
        // For points with ids [1, 2], passing id 2 gives [1, 2 with hasReport = true], and the
        // other fields of the passed point are ignored. Passing id 3 gives [1, 2, 3]. Order is
        // kept, and every entry with a matching id is marked.
        if (pointExists) {
            currentPoints.forEach { existing ->
                list.add(
                    if (existing.id == point.id) {
                        existing.copy(hasReport = true)
                    } else {
                        existing
                    },
                )
            }
        } else {
            list.addAll(currentPoints)
            list.add(point)
        }
        // A new list is assigned so observers see a change. LiveData.value must be set on the main
        // thread.
        points.value = list
    }

    /**
     * The parameter shadows the points LiveData, so markers are drawn from the argument and not
     * from the stored list.
     */
    fun showPoints(points: List<InspectionPoint>) {
        // Every current point marker is removed from the map before the list is redrawn.
        markersCollection.markers.forEach { marker ->
            marker.remove()
        }
        points.forEach { point ->
            val location = point.coordinates
            val markerOptions =
                FieldMapper.INSTANCE.createMarker(
                    app = app,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    stroke = 2f,
                    markerImageRes =
                        if (point.hasReport) {
                            R.drawable.ic_point_location_3
                        } else {
                            R.drawable.ic_point_location
                        },
                    markerTextContent = point.order?.toString(),
                    markerTextColorRes =
                        if (point.hasReport) {
                            R.color.ColorSunny
                        } else {
                            R.color.ColorDarkSky
                        },
                )
            // Centres the image on the coordinate instead of anchoring it at the bottom.
            markerOptions.anchor(0.5f, 0.5f)
            // The tag lets restoreMarkerIcon read hasReport and order back from the marker.
            markersCollection.addMarker(markerOptions).tag = point
        }
    }

    override fun setMap(map: FieldMap) {
        super.setMap(map)
        map.googleMap.setOnMapClickListener(
            object : GoogleMap.OnMapClickListener {
                override fun onMapClick(latLng: LatLng) {
                    // Any tap first puts back the icon of the previously selected marker.
                    restoreMarkerIcon()
                    // While creationAllowed is false, a camera move to a marker is still running,
                    // and the tap only deselects.
                    if (creationAllowed) {
                        pointId = null
                        moveTempMarker(latLng)
                        enableCreateInspectionPoint(latLng)
                    }
                }
            },
        )
        if (::markersCollection.isInitialized) markersCollection.clear() // the earlier view's markers go
        // Each map gets a fresh collection, whose click listener captures this map.
        val collection = map.markerManager().newCollection()
        collection.setOnMarkerClickListener(
            object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    restoreMarkerIcon()
                    // Returning true consumes the click, so the map's default marker behaviour
                    // does not run. Returning false during an animation lets that default run.
                    return if (creationAllowed) {
                        selectedMarker.value = marker
                        moveTempMarker(marker.position)
                        // Taps stay blocked until the animation callback calls onFinish or
                        // onCancel.
                        creationAllowed = false
                        try {
                            map.googleMap.animateCamera(
                                CameraUpdateFactory.newLatLng(LatLng(marker.position.latitude, marker.position.longitude)),
                                object : GoogleMap.CancelableCallback {
                                    override fun onCancel() {
                                        creationAllowed = true
                                    }

                                    override fun onFinish() {
                                        creationAllowed = true
                                    }
                                },
                            )
                        } catch (e2: Exception) {
                            // The exception is only logged, and the click is still reported as
                            // handled.
                            Timber.e(e2)
                        }
                        true
                    } else {
                        false
                    }
                }
            },
        )
        markersCollection = collection
    }

    private fun enableCreateInspectionPoint(latLng: LatLng) {
        scope.launch {
            // One CreatePoint is posted for the first polygon, in map.polygons order, that holds
            // the tap, or an outside result when none does. With no polygons nothing is posted.
            val polygons = map.polygons
            if (polygons.any()) {
                val polygon =
                    polygons.firstOrNull {
                        // Passing true treats the polygon edges as geodesic lines when testing
                        // whether the tap is inside.
                        PolyUtil.containsLocation(
                            latLng,
                            it.points,
                            true,
                        )
                    }
                val result =
                    if (polygon != null) {
                        CreatePoint(
                            isInside = true,
                            fieldId = polygon.tag as Long,
                            latLng = latLng,
                        )
                    } else {
                        CreatePoint(
                            isInside = false,
                            fieldId = null,
                            latLng = latLng,
                        )
                    }
                pointResult.value = result
            }
        }
    }

    /**
     * Redraws the selected marker with its unselected icon and text when its tag is an
     * InspectionPoint. Markers with other tags are left as they are.
     */
    private fun restoreMarkerIcon() {
        val marker = selectedMarker.value
        marker?.let { nonNullMarker ->
            when (val point = nonNullMarker.tag) {
                is InspectionPoint -> {
                    val text = point.order
                    nonNullMarker.setMarkerIcon(
                        context = app,
                        iconResId =
                            if (point.hasReport) {
                                R.drawable.ic_point_location_3
                            } else {
                                R.drawable.ic_point_location
                            },
                        color =
                            if (point.hasReport) {
                                R.color.ColorSunny
                            } else {
                                R.color.ColorDarkSky
                            },
                        text = text?.toString(),
                    )
                }

                else -> Unit
            }
        }
        // Cleared even when the tag was not a point, so a marker is restored at most once.
        selectedMarker.value = null
    }

    private fun moveTempMarker(latLng: LatLng) {
        tempMarker?.remove()
        // The drawn marker is kept so the next tap can remove it.
        tempMarker = map.googleMap.drawUserMarker(app, latLng)
    }

    /** The inspection whose fields the map outlines and whose status its title shows. */
    val fieldInfo: MutableLiveData<Inspection2>
        get() = markerState

    /** The last tap on the map: inside a field (which) or not, and where. */
    val pointSelection: MutableLiveData<CreatePoint>
        get() = pointResult

    /** The marker of the spot where a new point would go. */
    val temporaryMarker: Marker?
        get() = tempMarker

    /** The field of the spot picked for a new point. */
    var fieldId: Long? = null

    /** Whether a spot on a field has been picked for a new point. */
    val isPointChosen: Boolean
        get() = fieldId != null

    /** Whether the hint about placing points has been shown on this inspection. */
    var isDialogShown: Boolean = false

    /** Keeps the field of the picked spot. */
    fun applySelection(result: Long?) {
        fieldId = result
    }

    /** Outlines the inspected fields and moves the camera to them. */
    fun showContour(contour: List<app.data.field.Field2>) {
        // The outlines let a tap through to the map, where it adds a point.
        contour.forEach { it.isClickable = false }
        // The empty lambda passed here adds nothing after processFields finishes.
        processFields(contour, contour.size + 1, 0) {}
    }

    fun updatePoint(point: InspectionPoint) {
        // Changes only the points LiveData. Markers on the map change only when updatePoints runs.
        addOrUpdatePoint(point)
    }

    fun updatePoints(points: List<InspectionPoint>) {
        // Replaces all point markers with ones built from the given list.
        showPoints(points)
    }
}
