package app.farm.client.core.domain.repository;

/** Another name for NotificationRepository (app.norroria.marker.NotificationRepository). */
public interface TaskNotificationRepository extends app.norroria.marker.NotificationRepository {
}
