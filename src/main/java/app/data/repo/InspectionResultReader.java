/*
 * Collects inspection point results by walking from a field to its task fields, then to each task
 * field's inspection points, then to each point's report and photos. byFields and byField both end
 * in byPoint, and the nulls it returns for points without a report are dropped, so the lists hold
 * only reported points. The inspection DAO is taken from the task DAO once. Photos are read by
 * casting the task DAO to TaskPhotoDao, so the object passed in must implement both types or
 * byPoint throws ClassCastException.
 */
package app.data.repo;

import java.util.ArrayList;
import java.util.List;

import app.data.mapper2.ModelMapper;
import app.domain.model.CoordinatesDomainModel;
import app.domain.model.PhotoDomain;
import app.domain.model.PointDomainModel;
import app.domain.model.field.InspectionPointResultDomain;
import ru.ralvovia.digitalagro.core.data.db.InspectionDao;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;
import ru.ralvovia.digitalagro.core.data.db.TaskPhotoDao;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPoint;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointReport;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskField;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskPhoto;

/** Reads inspection point results (a point with its report and photos) for TaskRepositoryImpl. */
final class InspectionResultReader {
    private final TaskDao taskDao;
    private final InspectionDao inspectionDao;
    private final ModelMapper mapper;

    InspectionResultReader(TaskDao taskDao, ModelMapper mapper) {
        this.taskDao = taskDao;
        // Fetched once here and shared by every later call.
        this.inspectionDao = taskDao.inspectionDao();
        this.mapper = mapper;
    }

    /** Results of the inspected points of every task on the field. */
    List<InspectionPointResultDomain> byField(long fieldId) {
        List<InspectionPointResultDomain> results = new ArrayList<>();
        for (TaskField taskField : taskDao.getTaskFieldsByField(fieldId)) {
            for (InspectionPoint point : inspectionDao.getPointsByTaskFieldId(taskField.getId())) {
                // byPoint looks the point up again by id. A point with no report yields null and
                // is skipped.
                InspectionPointResultDomain result = byPoint(point.getId());
                if (result != null) results.add(result);
            }
        }
        return results;
    }

    List<InspectionPointResultDomain> byFields(List<Long> fieldIds) {
        List<InspectionPointResultDomain> results = new ArrayList<>();
        // Example: ids [7, 9] give field 7's results, then field 9's. A repeated id adds its
        // results twice, and an empty list gives an empty result.
        for (Long fieldId : fieldIds) results.addAll(byField(fieldId));
        return results;
    }

    /** The point's result, or null when the point is unknown or has no report yet. */
    InspectionPointResultDomain byPoint(String pointId) {
        InspectionPoint point = inspectionDao.getPointById(pointId);
        // The report is queried only when the point exists, so an unknown id returns null after
        // one query.
        InspectionPointReport report = point == null ? null : inspectionDao.getPointReportByPointId(pointId);
        if (report == null) return null;
        List<PhotoDomain> photos = new ArrayList<>();
        // Photos keep the order the DAO returns them in.
        for (TaskPhoto photo : ((TaskPhotoDao) taskDao).getPhotosByPointId(pointId)) photos.add(mapper.toPhotoDomain(photo));
        // Latitude and longitude are stored as strings and parsed here. A null or non-numeric
        // value throws instead of returning a result.
        CoordinatesDomainModel coordinates = new CoordinatesDomainModel(Double.parseDouble(point.getLat()), Double.parseDouble(point.getLng()));
        return new InspectionPointResultDomain(point.getId(), report.getDescription(), photos, new PointDomainModel(coordinates));
    }
}
