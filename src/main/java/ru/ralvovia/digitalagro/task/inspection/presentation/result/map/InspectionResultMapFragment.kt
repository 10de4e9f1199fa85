/*
 * Shows one task's inspection results on a hybrid Google map, with one flag marker for each item
 * the shared view model's photos data emits, and each marker tagged with its result. onViewCreated
 * asks for the map asynchronously and gets the view model, which onMapReady then relies on. Once
 * the map is ready, the observers are attached before both loads start, so results from those
 * loads reach the map. Tapping a marker opens its info window, and tapping that window hands the
 * tagged result to the host activity.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result.map

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.domain.model.field.InspectionPointResultDomain
import app.field.thumbnail.FieldMapper
import app.ui.base.BaseFragment
import ru.ralvovia.digitalagro.common.widget.map.infowindow.InspectionPointInfoWindowAdapter as MarkerInfoWindowAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.task.inspection.presentation.result.InspectionResultViewModel
import ru.ralvovia.digitalagro.task.inspection.presentation.result.TaskInspectionResultActivity

class InspectionResultMapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener {

    companion object {
        private const val EXTRA_TASK_ID = "EXTRA_TASK_ID"

        fun newInstance(taskId: String) = InspectionResultMapFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_TASK_ID, taskId)
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_task_inspection_result_map

    /**
     * If the id argument is missing, this falls back to an empty string; requireArguments throws
     * only when no arguments bundle is set at all.
     */
    private val extraTaskId: String by lazy {
        requireArguments().getString(EXTRA_TASK_ID) ?: ""
    }

    /**
     * The cast assumes the host is TaskInspectionResultActivity, and any other host throws
     * ClassCastException on first use.
     */
    private val resultActivity: TaskInspectionResultActivity by lazy {
        activity as TaskInspectionResultActivity
    }

    private lateinit var viewModel: InspectionResultViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map is the child fragment with id map from this layout, and getMapAsync calls
        // onMapReady later with the ready map.
        val mapFragmentReal = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragmentReal.getMapAsync(this)

        activity?.let {
            // Scoping to the activity gives every fragment of that activity the same view model
            // instance.
            viewModel = ViewModelProviders.of(it).get(InspectionResultViewModel::class.java)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.isCompassEnabled = true
        map.mapType = GoogleMap.MAP_TYPE_HYBRID
        map.setOnMarkerClickListener(this)
        map.setOnInfoWindowClickListener(this)

        val context = requireContext()

        map.setInfoWindowAdapter(MarkerInfoWindowAdapter(context))

        viewModel.pointResults.observe(viewLifecycleOwner, Observer { results ->
            results?.let {

            }
        })

        viewModel.photos.observe(viewLifecycleOwner, Observer { results ->
            results?.let {
                // Each emitted item becomes its own marker, so emitting the list again adds
                // duplicate markers on top of earlier ones.
                results.forEach { result ->
                    val iconDrawable =
                        FieldMapper.INSTANCE.createBitmapDescriptor(context, R.drawable.ic_flag, null, null)
                    val point = result.point.coordinates
                    val markerOptions = MarkerOptions()
                        .position(LatLng(point.latitude, point.longitude))
                        .icon(iconDrawable)

                    // Add point as a Marker
                    val marker = map.addMarker(markerOptions)
                    // The tag carries the result to onInfoWindowClick, which casts it back to
                    // InspectionPointResultDomain, so emitted items must be of that type.
                    marker.tag = result
                }
            }
        })

        // The task id is passed to both loads, which run only after the observers above exist.
        viewModel.loadInspectionPoints(extraTaskId)
        viewModel.loadResults(extraTaskId)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        marker.showInfoWindow()
        // Returning true consumes the click, so the map's default handling (moving the camera and
        // opening the window) does not run, and the window is opened explicitly instead.
        return true
    }

    override fun onInfoWindowClick(marker: Marker) {
        // The cast throws if the marker has no tag or a tag of another type.
        val infoTag = marker.tag as InspectionPointResultDomain
        resultActivity.showPointResult(infoTag)
    }
}
