/*
 * Binds the task source and both handlers to thrashing types; the handler returning ThrashingFlags
 * takes an account, and the one returning ThrashingOptions takes a task.
 */
package app.norroria.service;

import app.domain.thrashing.ThrashingAccount;
import app.domain.thrashing.ThrashingDomain;
import app.domain.thrashing.ThrashingFlags;
import app.domain.thrashing.ThrashingOptions;
import app.domain.thrashing.ThrashingReportDomain;
import app.domain.thrashing.ThrashingTask;

public interface MachineCatalog extends TaskSource<ThrashingDomain, ThrashingReportDomain>, CommonHandler<ThrashingFlags, ThrashingAccount>, RequestHandler<ThrashingOptions, ThrashingTask> {
}
