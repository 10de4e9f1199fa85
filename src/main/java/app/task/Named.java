package app.task;

/**
 * Contract for types that expose a name as a string.
 */
public interface Named {
    String getName();
}
