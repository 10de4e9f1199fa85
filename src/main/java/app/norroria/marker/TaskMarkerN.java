/*
 * Bundles thirteen UserRepository types from different packages with two RoleRepository types, a
 * PointRepository and a TaskMarker, and adds no members. An implementer must satisfy every one,
 * and methods with the same signature across them are met by a single implementation.
 */
package app.norroria.marker;

public interface TaskMarkerN extends app.norroria.marker.UserRepository, app.domain.repository.UserRepository, ru.ralvovia.digitalagro.core.domain.repository.UserRepository, mobile.agro.app.core.domain.repository.UserRepository, app.farm.client.core.domain.repository.UserRepository, agro.core.common.base.domain.repository.UserRepository, app.agro.client.core.domain.repository.UserRepository, app.agro.core.data.domain.repository.UserRepository, app.agro.core.main.domain.repository.UserRepository, app.agro.digital.core.domain.repository.UserRepository, app.mobile.agro.core.domain.repository.UserRepository, app.main.shared.core.domain.repo.UserRepository, app.agro.mobile.core.domain.repository.UserRepository, app.domain.repository.RoleRepository, mobile.agro.app.core.domain.repository.RoleRepository, mobile.agro.app.core.domain.repository.PointRepository, app.main.client.core.domain.repository.TaskMarker {
}
