package app.agro.digital.core.domain.repository;

/** Another name for NotificationRepository (app.norroria.marker.NotificationRepository). */
public interface NotificationRepository extends app.norroria.marker.NotificationRepository {
}
