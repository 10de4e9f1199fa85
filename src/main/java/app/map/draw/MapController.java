package app.map.draw;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.Set;

import app.agro.mobile.data.model.image.IndexImage2;
import app.data.field.Field2;
import app.data.field.FieldPoint;
import app.field.thumbnail.FieldMapper;

/**
 * Renders the field points as (cluster) markers and, after each clustering, puts on the map what
 * the caches hold and the map does not show yet: each field's outline as a polygon (clickable if
 * the field is) tagged with the field id, and each field's index image as a ground overlay. The selected field's
 * outline is drawn wider and above the others.
 */
public final class MapController extends DefaultClusterRenderer<FieldPoint> {
    private static final float STROKE_WIDTH = 4.0F;
    private static final float SELECTED_STROKE_WIDTH = 8.0F;

    private final GoogleMap googleMap;
    private final PathCache fields;
    private final AreaCache indexImages;
    private final PolylineCache groundOverlays;
    private final MarkerCache polygons;
    private Long selectedFieldId;

    public MapController(Context context, GoogleMap googleMap, ClusterManager<FieldPoint> clusterManager,
            PathCache fields, AreaCache indexImages, PolylineCache groundOverlays, MarkerCache polygons) {
        super(context, googleMap, clusterManager);
        this.googleMap = googleMap;
        this.fields = fields;
        this.indexImages = indexImages;
        this.groundOverlays = groundOverlays;
        this.polygons = polygons;
    }

    /** Null clears the selection. The outlines change on the next clustering. */
    public final void setSelectedFieldId(Long id) {
        selectedFieldId = id;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<FieldPoint>> clusters) {
        super.onClustersChanged(clusters);
        for (Field2 field : fields.getShapes()) {
            long id = field.getId();
            Polygon polygon = polygons.getMarker(id);
            if (polygon == null) {
                PolygonOptions options = FieldMapper.createPolygon(field);
                if (options == null) {
                    continue;
                }
                polygon = googleMap.addPolygon(options.clickable(field.isClickable()));
                polygon.setTag(id);
                polygons.putMarker(id, polygon);
            }
            boolean selected = selectedFieldId != null && selectedFieldId == id;
            polygon.setStrokeWidth(selected ? SELECTED_STROKE_WIDTH : STROKE_WIDTH);
            polygon.setZIndex(selected ? 1.0F : 0.0F);

            IndexImage2 indexImage = indexImages.getArea(id);
            if (indexImage != null && groundOverlays.getPolyline(id) == null) {
                GroundOverlayOptions overlayOptions = FieldMapper.createGroundOverlay(indexImage);
                if (overlayOptions != null) {
                    GroundOverlay overlay = googleMap.addGroundOverlay(overlayOptions);
                    overlay.setTag(id);
                    groundOverlays.putPolyline(id, overlay);
                }
            }
        }
    }
}
