/*
 * Bundles three HelpRequestSender types and one SupportRepository, adding no members of its own.
 */
package app.norroria.marker;

public interface TaskMarkerF extends app.norroria.marker.HelpRequestSender, app.agro.mobile.core.domain.repository.HelpRequestSender, app.farm.client.core.domain.repository.HelpRequestSender, agro.core.common.base.domain.repository.SupportRepository {
}
