/*
 * Adds no members; implementers must satisfy NotificationRepository from this package.
 */
package app.norroria.marker;

public interface TaskMarkerI extends app.norroria.marker.NotificationRepository {
}
