/*
 * Shows a field's inspection points as flag markers on a hybrid Google map. onCreate injects
 * dependencies, gets the view model and requests the map asynchronously. When onMapReady fires, it
 * configures the map, attaches the LiveData observers and loads the field whose id came with the
 * launch intent. Each marker stores its point as its tag, so tapping a marker shows its info
 * window, and tapping the window opens the point result screen for that point's id. The
 * full-screen button simply closes the activity.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.field

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_inspection_field_map.*
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.map.infowindow.InspectionPointInfoWindowAdapter as MapInfoWindowAdapter
import app.domain.model.field.InspectionPointResultDomain
import inspection.results.di.InspectionResultsApi
import inspection.results.di.InspectionResultsComponent
import ru.ralvovia.digitalagro.inspection_results.presentation.point.InspectionPointResultActivity
import app.base.BaseLogoutActivity
import ru.ralvovia.digitalagro.common.drawMarker
import ru.ralvovia.digitalagro.common.latLng
import app.data.field.Field2

class InspectionFieldMapActivity : BaseLogoutActivity(), OnMapReadyCallback {

    private val injector: InspectionResultsApi = InspectionResultsApi.Companion.getComponent()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val layoutId: Int = R.layout.activity_inspection_field_map
    /**
     * Read lazily from the launch intent; it falls back to 0 when the extra is absent, and it is
     * first read when onMapReady calls loadField.
     */
    private val fieldId: Long by lazy { intent.getLongExtra(EXTRA_FIELD_ID, 0) }
    private lateinit var viewModel: InspectionFieldViewModel

    companion object {
        private const val EXTRA_FIELD_ID = "EXTRA_FIELD_ID"
    }

    //--------------------------------------------------------------
    //
    // region Methods 
    //
    //--------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        (injector as InspectionResultsComponent).injectFieldMapActivity(this)
        // Injection runs before super.onCreate, so the lateinit viewModelFactory is set before the
        // view model is requested; reading it earlier would throw.
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(InspectionFieldViewModel::class.java)

        // map
        val mapFragment: SupportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Observers and loading are deferred to onMapReady, so markers are only ever drawn on a
        // map that exists.
        mapFragment.getMapAsync(this)

        // other
        fullScreenBtn.setOnClickListener { finish() }
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        // Returning true consumes the click, which skips the map's default marker handling, so
        // only the explicit showInfoWindow call runs.
        googleMap.setOnMarkerClickListener { marker ->
            marker.showInfoWindow()

            true
        }
        googleMap.setOnInfoWindowClickListener(object : GoogleMap.OnInfoWindowClickListener {
            // The safe cast ignores any marker whose tag is not an InspectionPointResultDomain;
            // the point's id is passed on as the point result screen's extra.
            override fun onInfoWindowClick(marker: Marker) {
                (marker.tag as? InspectionPointResultDomain)?.let { point ->
                    startActivity(InspectionPointResultActivity.createIntent(this@InspectionFieldMapActivity, point.id))
                }
            }
        })

        // other
        googleMap.setInfoWindowAdapter(MapInfoWindowAdapter(this))

        // livedata
        viewModel.resultLiveData.observe(this, LoadStateObserver())
        // Every point in each emitted list gets a flag marker at its converted coordinates; a null
        // emission draws nothing.
        viewModel.fieldListLiveData.observe(this, Observer { points ->
            points?.let {
                // draw points
                it.forEach { point ->
                    val latLng = point.point.latLng()
                    // The tag links the marker back to its domain point, and the info-window click
                    // listener above reads it.
                    googleMap.drawMarker(
                        this,
                        latLng.latitude,
                        latLng.longitude,
                        icon = R.drawable.ic_flag
                    ).tag = point
                }
            }
        })

        // Loading starts only after both observers are attached, so the emitted results reach
        // them.
        viewModel.loadField(fieldId)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    //--------------------------------------------------------------
    //
    // region Inner classes 
    //
    //--------------------------------------------------------------

    class LoadStateObserver<T> : Observer<T> {
        override fun onChanged(t: T) {
            t?.let {
                it as Field2
            }
        }
    }
}
