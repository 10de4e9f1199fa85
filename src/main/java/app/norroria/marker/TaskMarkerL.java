/*
 * Adds no members; implementers must satisfy SettingsRepositoryContract from this package.
 */
package app.norroria.marker;

public interface TaskMarkerL extends app.norroria.marker.SettingsRepositoryContract {
}
