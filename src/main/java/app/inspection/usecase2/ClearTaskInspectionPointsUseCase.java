/*
 * Builds result entries for the inspection points of one task, run in the background through
 * BaseUseCase. For each point the repository lists for the task id, it fetches the point's report
 * with getPointOrThrow. It then pairs the report's description with the point's photos from
 * PhotoRepository and its coordinates. Points whose report lookup throws UnauthorizedException are
 * left out, and the remaining entries keep the repository's order.
 */
package app.inspection.usecase2;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;

import app.agro.task.impl.InspectionRepositoryImpl;
import app.domain.error.UnauthorizedException;
import app.domain.model.field.InspectionPointDomain;
import app.norroria.marker.PhotoRepository;
import app.norroria.service.LaborCatalog;
import app.usecase.BaseUseCase;

public final class ClearTaskInspectionPointsUseCase extends BaseUseCase {
    private final LaborCatalog inspectionRepository;
    private final PhotoRepository photoRepository;

    /** A reported point as a result: its report's description, its photos and where it is. */
    private app.domain.model.field.InspectionPointResultDomain toResult(InspectionPointDomain point, app.domain.model.field.InspectionPointReportDomain report) {
        // Coordinates are copied into new domain objects rather than shared with the point, and
        // photos are looked up by the point id.
        return new app.domain.model.field.InspectionPointResultDomain(point.getId(), report.getDescription(),
                photoRepository.getPhotosByPointId(point.getId()), new app.domain.model.PointDomainModel(new app.domain.model.CoordinatesDomainModel(
                point.getCoordinates().getLatitude(), point.getCoordinates().getLongitude())));
    }

    /**
     * Both repository calls go through a cast to InspectionRepositoryImpl. If the injected
     * LaborCatalog is another class, a ClassCastException is thrown before any point is read.
     */
    @Override
    public Object executeOnBackground(Object params, Continuation continuation) {
        Params taskParams = (Params) params;
        ArrayList list = new ArrayList<>();
        Iterable points = ((InspectionRepositoryImpl) this.inspectionRepository).getInspectionPoints(taskParams.getTaskId());
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (InspectionPointDomain point : (Iterable<InspectionPointDomain>) points) {
            // Only UnauthorizedException is caught. Any other exception from the lookup or from
            // toResult ends the loop and reaches the caller.
            try {
                list.add(toResult(point, ((InspectionRepositoryImpl) this.inspectionRepository).getPointOrThrow(point.getId())));
            } catch (UnauthorizedException u) {
                // do nothing
            }
            collection.add(Unit.INSTANCE);
        }
        return list;
    }

    /**
     * The context argument is accepted but not stored.
     */
    public ClearTaskInspectionPointsUseCase(
            Context context,
            LaborCatalog inspectionRepository,
            PhotoRepository photoRepository
    ) {
        this.inspectionRepository = inspectionRepository;
        this.photoRepository = photoRepository;
    }

    /**
     * Equality and hash use only the task id, and a null id is allowed and hashes to 0.
     */
    public static final class Params {
        private final String taskId;

        public Params(String taskId) {
            this.taskId = taskId;
        }

        public final String getTaskId() {
            return taskId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual((Object) taskId, (Object) params.taskId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String taskId = this.taskId;
            return taskId != null ? taskId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(taskId=" + taskId + ")";
        }
    }
}
