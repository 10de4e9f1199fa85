/*
 * Turns a summary request of type REQ into a flags result of type RES.
 */
package app.norroria.service;

import app.task.BaseFlags;
import app.task.TaskSummaryDomain;

public interface CommonHandler<RES extends BaseFlags, REQ extends TaskSummaryDomain> {
    RES handle(REQ requestDomain);
}
