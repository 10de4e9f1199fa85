package app.agro.mobile.core.domain.repository;

/** Another name for HelpRequestSender (app.norroria.marker.HelpRequestSender). */
public interface HelpRequestSender extends app.norroria.marker.HelpRequestSender {
}
