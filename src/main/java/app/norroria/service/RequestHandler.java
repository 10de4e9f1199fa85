/*
 * Turns a completion request of type REQ into an options result of type RES.
 */
package app.norroria.service;

import app.task.TaskCompletionDomain;
import app.task.TaskOptionsDomain;

public interface RequestHandler<RES extends TaskOptionsDomain, REQ extends TaskCompletionDomain> {
    RES handle(REQ requestDomain);
}
