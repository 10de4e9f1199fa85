package agro.core.common.base.domain.repository;

/** Another name for NotificationRepository (app.norroria.marker.NotificationRepository). */
public interface NotificationsRepository extends app.norroria.marker.NotificationRepository {
}
