package app.domain.repository;

/** What app.data.repo.TaskNotifier implements: every name of the notification repository. */
public interface NotificationRepository extends app.norroria.marker.NotificationRepository, app.norroria.marker.TaskMarkerI, app.agro.client.core.domain.repository.NotificationRepository, app.agro.core.data.domain.repository.NotificationRepository, app.agro.core.main.domain.repository.NotificationRepository, app.agro.digital.core.domain.repository.NotificationRepository, app.mobile.agro.core.domain.repository.NotificationRepository, app.agro.mobile.core.domain.repository.NotificationRepository, agro.core.common.base.domain.repository.NotificationsRepository, app.farm.client.core.domain.repository.TaskNotificationRepository {
}
