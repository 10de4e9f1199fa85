/*
 * Extends Google's map fragment: it wraps the map view in a layout of its own controls, sets up
 * the map and hands a FieldMap bundle to a MapReadyCallback. The order is setCallback, then
 * onCreateView, which places the map view under the controls, then onViewCreated, which binds the
 * controls and calls getMapAsync, then onMapReady, which builds or reuses the FieldMap. Camera
 * events from the map fan out through three listener lists that the FieldMap exposes. It also
 * tracks the device location between onResume and onPause and moves a user marker with it.
 */
package ru.ralvovia.digitalagro.common.fragment.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import app.attrs.MapperKt.drawUserMarker
import app.data.field.FieldPoint
import app.map.draw.AreaCache
import app.map.draw.FieldDrawer
import app.map.draw.FieldMap
import app.map.draw.IdleListenerList
import app.map.draw.MapController
import app.map.draw.MarkerCache
import app.map.draw.MeasureController
import app.map.draw.MoveListenerList
import app.map.draw.PathCache
import app.map.draw.PolylineCache
import app.map.draw.ReasonListenerList
import app.ui.dialog.AlertDialogBuilder
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.map.CheckableMapControlView
import ru.ralvovia.digitalagro.common.widget.map.MapControlView

class SupportMapFragment : com.google.android.gms.maps.SupportMapFragment(),
    com.google.android.gms.maps.OnMapReadyCallback, LocationListener {
    interface MapReadyCallback {
        fun onMapReady(map: FieldMap)
    }

    /**
     * Chained options: each setter returns this, so a caller can write
     * ViewOptions().setRuler(true).setIndex(true). Every flag starts false.
     */
    class ViewOptions {
        var centerMarker: Boolean = false
            private set
        var ruler: Boolean = false
            private set
        var compass: Boolean = false
            private set
        var index: Boolean = false
            private set

        fun setCenterMarker(value: Boolean): ViewOptions {
            centerMarker = value
            return this
        }

        fun setRuler(value: Boolean): ViewOptions {
            ruler = value
            return this
        }

        fun setCompass(value: Boolean): ViewOptions {
            compass = value
            return this
        }

        fun setIndex(value: Boolean): ViewOptions {
            index = value
            return this
        }
    }

    private var options: SupportMapFragment.ViewOptions? = null
    private lateinit var centerMarkerImage: ImageView
    private lateinit var zoomInImage: MapControlView
    private lateinit var zoomOutImage: MapControlView
    private lateinit var userLocationImage: MapControlView
    private lateinit var indexImage: CheckableMapControlView
    private lateinit var rulerImage: MapControlView
    /**
     * The map takes one listener of each kind. These lists receive idle, move and move-started
     * events and pass them on to every listener added here or through the FieldMap.
     */
    private val clickSource: IdleListenerList = IdleListenerList()
    private val longClickSource: MoveListenerList = MoveListenerList()
    private val cameraSource: ReasonListenerList = ReasonListenerList()
    /**
     * Made once per fragment and handed to both MapController and FieldMap, so a view made again
     * keeps the same cached map objects.
     */
    private val pointCollection: PathCache = PathCache()
    private val overlayCollection: AreaCache = AreaCache()
    private val shapeCollection: MarkerCache = MarkerCache()
    private val routeCollection: PolylineCache = PolylineCache()
    private var callback: SupportMapFragment.MapReadyCallback? = null
    /**
     * Null until onMapReady. Until then, location fixes draw no marker.
     */
    private var googleMap: GoogleMap? = null
    /** What onMapReady made for the map, handed on again for a view made again (see onMapReady). */
    private var fieldMap: FieldMap? = null
    private val locationManager: LocationManager by lazy {
        requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    private var userLocationMarker: Marker? = null
    /**
     * Built once on first use and shown again on later resumes. The positive button goes to
     * LocationPermissionClickListener, and the neutral one dismisses.
     */
    private val permissionDialog: androidx.appcompat.app.AlertDialog by lazy {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.map_notification_title_1)
            setMessage(R.string.map_notification_message_1)
            setPositiveText(R.string.map_notification_action_1)
            setPositiveListener(LocationPermissionClickListener(this@SupportMapFragment))
            setNeutralText(R.string.map_notification_action_2)
            setNeutralListener(DismissClickListener.INSTANCE)
        }.create()
    }

    /**
     * Must be called before onMapReady. A callback set later misses that delivery, though the
     * FieldMap is still kept in fieldMap.
     */
    fun setCallback(
        callback: SupportMapFragment.MapReadyCallback,
        options: SupportMapFragment.ViewOptions?,
    ) {
        this.callback = callback
        this.options = options
    }

    override fun onLocationChanged(location: Location) {
        if (null != location) {
            val latLng = LatLng(location.latitude, location.longitude)
            // The marker is drawn on the first fix after the map exists. If the map is not ready,
            // it stays null and the next fix tries again. Later fixes only move it.
            if (null == userLocationMarker) {
                val map = googleMap
                userLocationMarker = when (map) {
                    null -> null
                    else -> drawUserMarker(map, requireContext(), latLng)
                }
            }
            userLocationMarker?.position = latLng
        }
    }

    override fun onProviderDisabled(provider: String) = Unit
    override fun onProviderEnabled(provider: String) = Unit
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

    /**
     * Runs again for each view made again, which is why the controls are rewired below before the
     * fieldMap check.
     */
    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
        }
        // hybrid map type
        map.mapType = 4
        googleMap = map
        if (true == options?.centerMarker) {
            centerMarkerImage.visibility = View.VISIBLE
        }
        // The map keeps only the last listener set of each kind, so all receivers go through these
        // lists.
        map.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                clickSource.onCameraIdle()
            }
        })
        map.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
            override fun onCameraMove() {
                longClickSource.onCameraMove()
            }
        })
        map.setOnCameraMoveStartedListener(object : GoogleMap.OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(error: Int) {
                cameraSource.onCameraMoveStarted(error)
            }
        })
        // The zoom and location controls belong to this view, so they are wired on every call.
        zoomInImage.setOnClickListener(ZoomInClickListener(map))
        zoomOutImage.setOnClickListener(ZoomOutClickListener(map))
        userLocationImage.setOnClickListener(CurrentLocationClickListener(
            this, map
        ))
        if (true == options?.ruler) {
            rulerImage.visibility = View.VISIBLE
        }
        // The map lives as long as the fragment, so a view made again shows the same map: the
        // markers, clusters, renderer, ruler and drawer made for it are handed on again, with this
        // view's controls; new ones would draw and listen beside them, each on its own.
        fieldMap?.let {
            it.mapControlView = rulerImage.takeIf { true == options?.ruler }
            it.checkableMapControlView = indexImage.takeIf { true == options?.index }
            callback?.onMapReady(it)
            return
        }
        val moveListener = MarkerManager(map)
        val clusterManager = ClusterManager<FieldPoint>(requireContext(), map, moveListener)
        // The cluster manager is added to the idle list, so it reclusters when the camera stops.
        clickSource.addListener(clusterManager)
        val controller = MapController(
            requireContext(),
            map,
            clusterManager,
            pointCollection,
            overlayCollection,
            routeCollection,
            shapeCollection
        )
        // The controller also renders the clusters, and it sends cluster and item taps to the zoom
        // listeners below.
        clusterManager.setRenderer(controller)
        controller.setOnClusterClickListener(ClusterClickListener(this, map))
        controller.setOnClusterItemClickListener(MarkerZoomListener(this, map))
        map.setOnMarkerClickListener(moveListener)
        // The argument is built first, so also stores it in fieldMap before the callback runs, and
        // it is stored even when no callback is set.
        callback?.onMapReady(FieldMap(
            googleMap = map,
            mapControlView = when (true) {
                // With when(true), a null options or a false ruler fails to match, so
                // mapControlView is null. Only options.ruler == true gives rulerImage.
                options?.ruler -> rulerImage
                else -> null
            },
            checkableMapControlView = when (true) {
                options?.index -> indexImage
                else -> null
            },
            fieldsCache = pointCollection,
            indexImagesCache = overlayCollection,
            polygonCache = shapeCollection,
            groundOverlayCache = routeCollection,
            markerManager = moveListener,
            clusterManager = clusterManager,
            clusterRenderer = controller,
            polylineCache = when (true) {
                // A MeasureController is made only with the ruler option. It joins all three
                // camera lists, so it follows every camera event.
                options?.ruler -> {
                    val measureController = MeasureController(
                        requireContext(),
                        map
                    )
                    clickSource.addListener(measureController)
                    longClickSource.addListener(measureController)
                    cameraSource.addListener(measureController)
                    measureController
                }
                else -> null
            },
            mapLayerRegistry = when (true) {
                // A FieldDrawer is made only with the compass option and is registered on all
                // three camera lists, like the measure controller.
                options?.compass -> {
                    val drawer = FieldDrawer(
                        requireContext(),
                        map
                    )
                    clickSource.addListener(drawer)
                    longClickSource.addListener(drawer)
                    cameraSource.addListener(drawer)
                    drawer
                }
                else -> null
            },
            onCameraIdleListeners = clickSource,
            onCameraMoveListeners = longClickSource,
            onCameraMoveStartedListeners = cameraSource
        ).also { fieldMap = it })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The map view from super is added at index 0, so it is drawn beneath the layout's
        // controls. The root is set to fill its parent.
        val root = inflater.inflate(R.layout.fragment_support_map, container, false)
        val view = root as ConstraintLayout
        val current = super.onCreateView(inflater, container, savedInstanceState)
        view.apply { layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ) }.addView(current, 0)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each !! throws if the layout lacks that id. getMapAsync comes last because onMapReady
        // uses these bindings.
        centerMarkerImage = view.findViewById<ImageView>(R.id.center_marker_image)!!
        zoomInImage = view.findViewById<MapControlView>(R.id.zoom_in_image)!!
        zoomOutImage = view.findViewById<MapControlView>(R.id.zoom_out_image)!!
        userLocationImage = view.findViewById<MapControlView>(R.id.user_location_image)!!
        indexImage = view.findViewById<CheckableMapControlView>(R.id.index_image)!!
        rulerImage = view.findViewById<MapControlView>(R.id.ruler_image)!!
        getMapAsync(this)
    }

    companion object {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    override fun onPause() {
        super.onPause()
        when {
            // Updates are removed only while the fine permission is granted. That is the only case
            // in which onResume could have registered them.
            PackageManager.PERMISSION_GRANTED ==
                    ActivityCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) -> {
                locationManager.removeUpdates(this)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        when {
            // Location is requested only when both fine and coarse permissions are granted.
            // Otherwise no listener is registered.
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).all {
                PackageManager.PERMISSION_GRANTED ==
                        ActivityCompat.checkSelfPermission(requireContext(), it)
            } -> {
                locationManager.apply {
                    // The arguments mean at least 10 ms and 1 m between updates, from each of GPS
                    // and the network provider.
                    requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 10L, 1F, this@SupportMapFragment)
                    requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 10L, 1F, this@SupportMapFragment)
                    // Feeds the last known fix from the best provider, enabled or not, through
                    // onLocationChanged, so the marker can appear before the first update.
                    getBestProvider(Criteria(), false)?.let {
                        getLastKnownLocation(it)?.let { location ->
                            onLocationChanged(location)
                        }
                    }
                }
            }
            // The dialog is shown only when the system asks for a rationale. Otherwise nothing is
            // shown or requested here.
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                permissionDialog.show()
            }
        }
    }
}
