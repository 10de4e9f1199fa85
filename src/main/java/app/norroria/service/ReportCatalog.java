package app.norroria.service;

import app.norroria.domain.NorroriaDomain;
import app.norroria.domain.NorroriaFlags;
import app.norroria.domain.NorroriaOptions;
import app.norroria.domain.NorroriaReportDomain;
import app.norroria.domain.NorroriaTask;
import app.norroria.domain.NorroriaWithWork;

/**
 * The only catalog here that binds all three contracts to the norroria types.
 */
public interface ReportCatalog extends TaskSource<NorroriaDomain, NorroriaReportDomain>, CommonHandler<NorroriaFlags, NorroriaWithWork>, RequestHandler<NorroriaOptions, NorroriaTask> {
}
