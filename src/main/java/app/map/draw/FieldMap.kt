package app.map.draw

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import app.ui.click.NoOpMapListener
import ru.ralvovia.digitalagro.common.model.field.Field
import ru.ralvovia.digitalagro.common.model.field.FieldPoint
import ru.ralvovia.digitalagro.common.model.geometry.Coordinates
import ru.ralvovia.digitalagro.common.model.geometry.getCenter
import ru.ralvovia.digitalagro.common.model.geometry.toLatLngBounds
import ru.ralvovia.digitalagro.common.model.image.IndexImage
import ru.ralvovia.digitalagro.common.moveCameraToBounds
import ru.ralvovia.digitalagro.common.widget.map.CheckableMapControlView
import ru.ralvovia.digitalagro.common.widget.map.MapControlView

class FieldMap(
  val googleMap: GoogleMap,
  val mapControlView: MapControlView?,
  val checkableMapControlView: CheckableMapControlView?,
  private val fieldsCache: FieldsCache,
  private val indexImagesCache: IndexImagesCache,
  private val polygonCache: PolygonCache,
  private val groundOverlayCache: GroundOverlayCache,
  val markerManager: e.d.e.a.c.b,
  private val clusterManager: e.d.e.a.b.c<FieldPoint>,
  private val clusterRenderer: e.d.e.a.b.e.a<FieldPoint>,
  val polylineCache: PolylineCache?,
  val mapLayerRegistry: MapLayerRegistry?,
  private val onCameraIdleListeners: CameraIdleListenerList,
  onCameraMoveListeners: CameraMoveListenerList,
  onCameraMoveStartedListeners: CameraMoveStartedListenerList
) {

  val fields: List<Field>
    get() = fieldsCache.getShapes()

  val polygons: List<Polygon>
    get() = polygonCache.getMarkers()

  fun recluster() {
    clusterManager.a()
  }

  fun addField(field: Field) {
    fieldsCache.putShape(field.id, field)
  }

  fun updateField(field: Field) {
    addField(field)

    // A field without a polygon gets no cluster point and no camera move.
    field.polygon?.getCenter()?.let { addFieldPoint(field.id, Coordinates(it.latitude, it.longitude)) }
    clusterManager.a()

    field.polygon?.let { moveCameraToBounds(googleMap, it.toLatLngBounds()) }
  }

  fun clearClusters() {
    (clusterRenderer as DefaultClusterRenderer<FieldPoint>).setSelectedFieldId(null)
    clusterManager.a()
  }

  fun selectField(id: Long) {
    (clusterRenderer as DefaultClusterRenderer<FieldPoint>).setSelectedFieldId(id)
  }

  fun addFieldPoint(fieldId: Long, point: Coordinates) {
    clusterManager.a(FieldPoint(fieldId, point))
  }

  fun addCameraIdleListener(listener: GoogleMap.OnCameraIdleListener) {
    onCameraIdleListeners.addListener(listener)
  }

  fun setPolygonClickListener(block: (Field) -> Unit) {
    googleMap.setOnPolygonClickListener(object : GoogleMap.OnPolygonClickListener {
      override fun onPolygonClick(polygon: Polygon) {
        // Bounds cover every vertex; build() throws if the polygon has no points.
        val bounds = polygon.points.fold(LatLngBounds.builder()) { builder, point -> builder.include(point) }.build()
        try {
          // The 200 is padding in pixels. A failed camera move is caught so the tagged field is
          // still passed to block.
          googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200), NoOpMapListener())
        } catch (exception: Exception) {
          timber.log.Timber.d(exception)
        }

        val tag = polygon.tag
        // Only polygons tagged with a Long field id reach block; other tags and ids missing from
        // the cache are ignored.
        if (tag is Long) {
          fieldsCache.getShape(tag)?.let(block::invoke)
        }
      }
    })
  }

  // Drops the field's current ground overlay and stores the new index image.
  fun removeIndexImage(id: Long, indexImage: IndexImage) {
    // Take the overlay off the map before dropping its cache entry, or the reference is lost and
    // it stays drawn.
    groundOverlayCache.getPolyline(id)?.remove()
    groundOverlayCache.removePolyline(id)
    indexImagesCache.putArea(id, indexImage)
    clusterManager.a()
  }

}
