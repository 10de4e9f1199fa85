/*
 * Adds no members; implementers must satisfy FieldRepository from app.domain.repository.
 */
package app.norroria.marker;

public interface TaskMarkerD extends app.domain.repository.FieldRepository {
}
