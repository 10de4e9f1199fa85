package app.task;

/**
 * Declares no methods. Implementing it adds a type tag and nothing else.
 */
public interface TaskMarker {
}
