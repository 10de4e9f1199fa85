package app.norroria.marker;

import java.util.List;

import app.domain.model.Notification;

/**
 * Task notifications (implemented by app.data.repo.TaskNotifier). The other notification
 * repository names and TaskMarkerI stand for this one.
 */
public interface NotificationRepository {
    void notifyTask(String taskId);

    List<Notification> markAllNotificationsRead();

    List<Notification> getUnreadNotifications();
}
