/*
 * Despite its name, binds the task source and both handlers to fertilization types, not to the
 * norroria domain types that ReportCatalog uses.
 */
package app.norroria.service;

import app.fertilization.domain.FertilizationDetails;
import app.fertilization.domain.FertilizationDomain;
import app.fertilization.domain.FertilizationFlags;
import app.fertilization.domain.FertilizationReportDomain;
import app.fertilization.domain.FertilizationTask;
import app.fertilization.domain.ToggleOptions;

public interface NorroriaCatalog extends TaskSource<FertilizationDomain, FertilizationReportDomain>, CommonHandler<FertilizationFlags, FertilizationDetails>, RequestHandler<ToggleOptions, FertilizationTask> {
}
