package app.norroria.service;

import app.domain.model.field.CompletedTaskDomain;
import app.domain.model.field.DefaultFlagsDomain;
import app.domain.model.field.InspectionCommentDomain;
import app.domain.model.field.InspectionDomain;
import app.domain.model.field.InspectionReportDomain;
import app.domain.model.field.InspectionSummaryDomain;

/**
 * Binds the three contracts to the field inspection types, including inspection comments as the
 * flags result.
 */
public interface LaborCatalog extends TaskSource<InspectionDomain, InspectionReportDomain>, CommonHandler<InspectionCommentDomain, InspectionSummaryDomain>, RequestHandler<DefaultFlagsDomain, CompletedTaskDomain> {
}
