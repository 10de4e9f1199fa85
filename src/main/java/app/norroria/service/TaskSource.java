/*
 * Fetches tasks and reports by string id, and offers a clear operation with no arguments.
 */
package app.norroria.service;

import app.task.Named;
import app.task.TaskMarker;

public interface TaskSource<T extends TaskMarker, R extends Named> {
    T getTask(String id);

    void clear();

    R getReport(String id);
}
