/*
 * Binds the task source and both handlers to the other-work types, from OtherDomain tasks to
 * OtherCompletedTask requests.
 */
package app.norroria.service;

import app.domain.other.OtherAccount;
import app.domain.other.OtherCompletedTask;
import app.domain.other.OtherDomain;
import app.domain.other.OtherFlags;
import app.domain.other.OtherOptions;
import app.domain.other.OtherReportDomain;

public interface FieldCatalog extends TaskSource<OtherDomain, OtherReportDomain>, CommonHandler<OtherFlags, OtherAccount>, RequestHandler<OtherOptions, OtherCompletedTask> {
}
