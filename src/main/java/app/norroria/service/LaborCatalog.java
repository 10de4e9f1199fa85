/*
 * Binds the task source and handlers to field inspection types, then adds inspection point
 * operations. These create a point for a task field at a latitude and longitude, fetch a point by
 * id, and get or create a point report. They also set a report description and replace a point's
 * question list.
 */
package app.norroria.service;

import app.domain.model.field.CompletedTaskDomain;
import app.domain.model.field.DefaultFlagsDomain;
import app.domain.model.field.InspectionCommentDomain;
import app.domain.model.field.InspectionDomain;
import app.domain.model.field.InspectionReportDomain;
import app.domain.model.field.InspectionSummaryDomain;
import app.domain.model.field.InspectionPointDomain;
import app.domain.model.field.InspectionPointReportDomain;
import app.domain.model.field.InspectionTemplateQuestionDomain;
import java.util.List;

public interface LaborCatalog extends TaskSource<InspectionDomain, InspectionReportDomain>, CommonHandler<InspectionCommentDomain, InspectionSummaryDomain>, RequestHandler<DefaultFlagsDomain, CompletedTaskDomain> {
    InspectionPointDomain addInspectionPoint(String taskId, String taskFieldId, double lat, double lng);

    InspectionPointDomain getPointById(String pointId);

    InspectionPointReportDomain getOrCreateInspectionPoint(String inspectionPointId);

    void setPointReportDescription(String pointReportId, String description);

    void replaceQuestions(String inspectionPointId, List<InspectionTemplateQuestionDomain> questions);
}
