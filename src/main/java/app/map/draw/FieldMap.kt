/*
 * Wraps a GoogleMap with caches keyed by field id and a marker cluster manager, so callers add and
 * update fields, their center cluster points and index images through one object. Updating a field
 * stores it, swaps its cluster point for one at the polygon's center, reclusters and moves the
 * camera to the polygon's bounds. Selection goes through the cluster renderer cast to
 * MapController, and polygon clicks find their field through the polygon's Long tag.
 */
package app.map.draw

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import app.ui.click.NoOpMapListener
import app.data.field.Field2 as Field
import app.data.field.FieldPoint
import m.a.a.d.m.geometry.Coordinates
import m.a.a.d.m.geometry.PolygonMapKt
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.collections.MarkerManager
import app.agro.mobile.data.model.image.IndexImage2 as IndexImage
import app.attrs.MapperKt.moveCameraToBounds
import ru.ralvovia.digitalagro.common.widget.map.CheckableMapControlView
import ru.ralvovia.digitalagro.common.widget.map.MapControlView

class FieldMap(
  val googleMap: GoogleMap,
  var mapControlView: MapControlView?,
  var checkableMapControlView: CheckableMapControlView?,
  private val fieldsCache: PathCache,
  private val indexImagesCache: AreaCache,
  private val polygonCache: MarkerCache,
  private val groundOverlayCache: PolylineCache,
  val markerManager: MarkerManager,
  private val clusterManager: ClusterManager<FieldPoint>,
  private val clusterRenderer: ClusterRenderer<FieldPoint>,
  val polylineCache: MeasureController?,
  val mapLayerRegistry: FieldDrawer?,
  private val onCameraIdleListeners: IdleListenerList,
  onCameraMoveListeners: MoveListenerList,
  onCameraMoveStartedListeners: ReasonListenerList
) {

  // Latest cluster point added for each field id.
  private val fieldPoints = HashMap<Long, FieldPoint>()

  val fields: List<Field>
    get() = fieldsCache.getShapes()

  val polygons: List<Polygon>
    get() = polygonCache.getMarkers()

  // Callers also ask for these two as functions.
  fun markerManager(): MarkerManager = markerManager

  fun googleMap(): GoogleMap = googleMap

  // The ruler of the fields map is its measure controller.
  fun getRuler(): MeasureController? = polylineCache

  fun recluster() {
    clusterManager.cluster()
  }

  fun addField(field: Field) {
    fieldsCache.putShape(field.id, field)
  }

  /**
   * The old point is removed before the new one is added; otherwise the cluster manager would keep
   * two points for one field. A field with a null polygon is stored with no cluster point and
   * leaves the camera where it is.
   */
  fun updateField(field: Field) {
    addField(field)
    fieldPoints.remove(field.id)?.let { clusterManager.removeItem(it) }

    field.polygon?.let { PolygonMapKt.getCenter(it) }?.let { addFieldPoint(field.id, Coordinates(it.latitude, it.longitude)) }
    clusterManager.cluster()

    field.polygon?.let { moveCameraToBounds(googleMap, PolygonMapKt.toLatLngBounds(it)) }
  }

  /**
   * The renderer must be a MapController or the cast throws; reclustering here redraws the cleared
   * selection, which selectField leaves to a later cluster call.
   */
  fun clearClusters() {
    (clusterRenderer as MapController).setSelectedFieldId(null)
    clusterManager.cluster()
  }

  fun selectField(id: Long) {
    (clusterRenderer as MapController).setSelectedFieldId(id)
  }

  /**
   * A second call for the same id overwrites only the map entry; removing the earlier item from
   * the cluster manager is left to updateField.
   */
  fun addFieldPoint(fieldId: Long, point: Coordinates) {
    val item = FieldPoint(fieldId, point)
    fieldPoints[fieldId] = item
    clusterManager.addItem(item)
  }

  fun addCameraIdleListener(listener: GoogleMap.OnCameraIdleListener) {
    onCameraIdleListeners.addListener(listener)
  }

  fun setPolygonClickListener(block: (Field) -> Unit) {
    googleMap.setOnPolygonClickListener(object : GoogleMap.OnPolygonClickListener {
      override fun onPolygonClick(polygon: Polygon) {
        val bounds = polygon.points.fold(LatLngBounds.builder()) { builder, point -> builder.include(point) }.build()
        // The bounds update uses 200 px padding; any exception from animating is logged and the
        // field lookup below still runs.
        try {
          googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200), NoOpMapListener())
        } catch (exception: Exception) {
          timber.log.Timber.d(exception)
        }

        // Only a Long tag found in the fields cache reaches the callback; any other tag is
        // ignored.
        val tag = polygon.tag
        if (tag is Long) {
          fieldsCache.getShape(tag)?.let(block::invoke)
        }
      }
    })
  }

  // Drops the field's current ground overlay and stores the new index image.
  fun removeIndexImage(id: Long, indexImage: IndexImage) {
    groundOverlayCache.getPolyline(id)?.remove()
    groundOverlayCache.removePolyline(id)
    indexImagesCache.putArea(id, indexImage)
    clusterManager.cluster()
  }

}
