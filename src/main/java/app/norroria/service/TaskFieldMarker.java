/*
 * Adds no members; implementers must satisfy TaskRepository.
 */
package app.norroria.service;

public interface TaskFieldMarker extends TaskRepository {
}
