package app.agro.core.main.domain.repository;

/** Another name for NotificationRepository (app.norroria.marker.NotificationRepository). */
public interface NotificationRepository extends app.norroria.marker.NotificationRepository {
}
