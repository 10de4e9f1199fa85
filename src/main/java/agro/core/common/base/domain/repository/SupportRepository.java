package agro.core.common.base.domain.repository;

/** Another name for HelpRequestSender (app.norroria.marker.HelpRequestSender). */
public interface SupportRepository extends app.norroria.marker.HelpRequestSender {
}
