/*
 * Adds no members; implementing it means implementing AccountRepository from the same package.
 */
package app.norroria.marker;

public interface TaskMarkerA extends app.norroria.marker.AccountRepository {
}
