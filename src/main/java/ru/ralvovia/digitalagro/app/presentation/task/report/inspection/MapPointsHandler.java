/*
 * Success handler for the inspection load set up by InspectionPointsLoader; it works through that
 * loader's report view model. For a loaded inspection it draws the fields, adds one map marker per
 * point tagged with that point, and re-marks the selected point. A null result publishes null
 * instead. In both cases it then starts loading the inspection report and the point reports for
 * the loader's point id, so those loads always follow the inspection being published.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.collections.MarkerManager;

import app.attrs.MapperKt;
import app.domain.model.field.InspectionDomain;
import app.ui.MappersKt;
import app.ui.map.MarkerFactory;
import app.ui.model.geometry.Coordinates;
import app.ui.model.task.inspection.Inspection;
import app.inspection.InspectionPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

final class MapPointsHandler extends Lambda implements Function1 {
    final InspectionPointsLoader loader;

    // Publishes the loaded inspection, shows its fields and a marker per point, then loads the reports.
    @Override
    public Object invoke(Object o1) {
        InspectionDomain inspectionDomain = (InspectionDomain) o1;
        MutableLiveData<Inspection> inspectionLiveData = this.loader.viewModel.getInspectionLiveData();
        Inspection inspection;
        if (inspectionDomain != null) {
            inspection = MappersKt.toPresentationInspection(inspectionDomain);
            // Draws the inspection's fields on the map, leaving the call's remaining arguments at
            // their defaults.
            FieldMapViewModel.processFields$default(this.loader.viewModel, inspection.getFields(), 0, 0, null, 14, null);
            for (InspectionPoint inspectionPoint : inspection.getPoints()) {
                MarkerManager.Collection mapPointsCollection = this.loader.viewModel.getMapPointsCollection();
                Application application = this.loader.viewModel.getApplication();
                Coordinates coordinates = inspectionPoint.getCoordinates();
                MarkerFactory markerFactory = MarkerFactory.INSTANCE;
                double latitude = coordinates.getLatitude();
                double longitude = coordinates.getLongitude();
                Integer number = inspectionPoint.getNumber();
                // The point's number, when present, becomes the marker label; a point without a
                // number gets an unlabelled marker.
                MarkerOptions markerOptions = MarkerFactory.createMarker(markerFactory, application, latitude,
                        longitude, false, 2.0F, R.drawable.ic_point_location,
                        number != null ? String.valueOf(number.intValue()) : null,
                        Integer.valueOf(R.color.ColorDarkSky), 8);
                // Centres the icon on the coordinate instead of the Google Maps default
                // bottom-centre anchor.
                markerOptions.anchor(0.5F, 0.5F);
                Marker marker = mapPointsCollection.addMarker(markerOptions);
                // Stores the point on the marker, so code holding the marker can read the point
                // back.
                marker.setTag(inspectionPoint);
                // The point whose sheet is still shown (back on the map) is drawn selected again, and the
                // selection holds its new marker.
                InspectionReportPoint selected = this.loader.viewModel.getSelectedPointLiveData().getValue();
                // Ids are compared with equals, so separate objects with the same id match; a null
                // selection skips this block.
                if (selected != null && selected.getPoint().getId().equals(inspectionPoint.getId())) {
                    MapperKt.setMarkerIcon(marker, application, R.drawable.ic_point_location_2,
                            number != null ? String.valueOf(number.intValue()) : null, R.color.ColorWhite);
                    // The stored point report is carried over unchanged; only the marker and the
                    // point are replaced by those of this drawing.
                    this.loader.viewModel.getSelectedPointLiveData()
                            .setValue(new InspectionReportPoint(marker, inspectionPoint, selected.getPointReport()));
                }
            }
        } else {
            inspection = null;
        }
        // Published after the markers and the selection are updated; the value is null when
        // nothing was loaded.
        inspectionLiveData.setValue(inspection);
        InspectionPointsLoader pointsLoader = this.loader;
        // Both follow-up loads run even when the inspection is null, and use the point id the
        // loader was built with.
        pointsLoader.viewModel.loadInspectionReport(pointsLoader.pointId);
        InspectionPointsLoader reportsLoader = this.loader;
        reportsLoader.viewModel.loadPointReports(reportsLoader.pointId);
        return Unit.INSTANCE;
    }

    MapPointsHandler(InspectionPointsLoader loader) {
        super(1);
        this.loader = loader;
    }
}
