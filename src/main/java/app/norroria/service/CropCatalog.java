/*
 * Binds the task source and both handlers to sowing types; the two inherited handle methods differ
 * by parameter, account versus task.
 */
package app.norroria.service;

import app.domain.sowing.SowingAccount;
import app.domain.sowing.SowingFlags;
import app.domain.sowing.SowingOptions;
import app.domain.sowing.SowingReportDomain;
import app.domain.sowing.SowingTask;
import app.domain.sowing.SowingTaskDomain;

public interface CropCatalog extends TaskSource<SowingTaskDomain, SowingReportDomain>, CommonHandler<SowingFlags, SowingAccount>, RequestHandler<SowingOptions, SowingTask> {
}
