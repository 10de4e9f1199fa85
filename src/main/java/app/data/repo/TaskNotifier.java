/*
 * Posts task notifications and keeps a stored list of them. notifyTask acts only when the
 * notifications setting is on and the task exists. For an inspection task it posts a notification
 * that names the first inspected field and the start date, opens the inspection screen on tap, and
 * saves a matching row through NotificationDao. The two list methods read all stored rows: one
 * marks every row viewed, the other keeps only the unviewed ones, and both map rows to domain
 * notifications.
 */
package app.data.repo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.data.mapper.DataMappersKt;
import app.data.mapper2.ModelMapper;
import app.domain.model.Notification;
import app.field.domain.FieldDomain;
import app.task.TaskDomain;
import app.task.TaskType;
import app.domain.model.field.InspectionDomain;
import app.domain.repository.FieldRepository;
import app.domain.repository.NotificationRepository;
import app.domain.repository.SettingsRepository;
import app.domain.repository.task.InspectionRepository;
import app.domain.repository.task.TaskRepository;
import kotlin.collections.CollectionsKt;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.NotificationDao;
import ru.ralvovia.digitalagro.core.data.db.model.NotificationType;

public final class TaskNotifier implements NotificationRepository {

    @NotNull
    private final Context context;
    @NotNull
    private final TaskRepository taskRepository;
    @NotNull
    private final InspectionRepository inspectionRepository;
    @NotNull
    private final FieldRepository fieldRepository;
    @NotNull
    private final NotificationManager notificationManager;
    @NotNull
    private final NotificationDao notificationsDao;
    @NotNull
    private final SettingsRepository settingsRepository;
    @NotNull
    private final ModelMapper mapper;

    @Override
    public void notifyTask(@NotNull String taskId) {
        if ((settingsRepository.getSettings().getNotifications())) {
            TaskDomain task = taskRepository.findTask(taskId);
            if (task != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelName = this.context.getString(R.string.notification_channel_task_name);
                    // On Android O and later a notification needs a channel. Creating a channel
                    // whose id already exists adds no second channel, so this can run on every
                    // call.
                    NotificationChannel channel = new NotificationChannel("NOTIFICATION_CHANNEL_TASKS", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    this.notificationManager.createNotificationChannel(channel);
                }

                TaskType type = task.getType();
                // Task types other than INSPECTION match no case, so nothing is posted or saved
                // for them.
                switch (type) {
                    case INSPECTION:
                        InspectionDomain inspection = inspectionRepository.getTask(taskId);
                        // If the task has no inspection record, the call ends with nothing posted
                        // or saved.
                        if (inspection == null) {
                            return;
                        }
                        // The field comes from the first field inspection, so an empty list throws
                        // here, outside the try below. A missing field, or a field with no name,
                        // gives an empty field name in the text.
                        FieldDomain field = fieldRepository.getField(CollectionsKt.first(inspection.getFieldInspections()).getFieldId());
                        String title = context.getString(R.string.notification_title_1);
                        String fieldName = field != null ? field.getName() : null;
                        if (fieldName == null) {
                            fieldName = "";
                        }

                        // The text holds the field name and the inspection start date, written as
                        // two-digit day, two-digit month and four-digit year separated by dots.
                        Object[] textArgs = new Object[]{fieldName, DataMappersKt.format(inspection.getCommon().getStartDate(), "dd.MM.yyyy")};
                        String text = context.getString(R.string.notification_text_1, textArgs);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL_TASKS");
                        builder.setSmallIcon(R.drawable.ic_waiting);
                        builder.setContentTitle(title);
                        builder.setAutoCancel(true);
                        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                        style.bigText(text);
                        builder.setStyle(style);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder.setChannelId("NOTIFICATION_CHANNEL_TASKS");
                        }

                        // Any failure from here on, such as the activity class not being found, is
                        // logged through Timber. Steps done before the failure stay done, so a
                        // notification can be posted without a saved row.
                        try {
                            // the inspection screen is resolved by class name
                            Intent intent = new Intent(context, Class.forName("ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionActivity"));
                            intent.putExtra("EXTRA_TASK_ID", inspection.getCommon().getId());
                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this.context);
                            stackBuilder.addNextIntentWithParentStack(intent);
                            // The request code is the task id's hash, and with FLAG_UPDATE_CURRENT
                            // notifications for the same task share one PendingIntent whose extras
                            // the latest call replaces. FLAG_IMMUTABLE stops other apps from
                            // changing the intent.
                            builder.setContentIntent(stackBuilder.getPendingIntent(inspection.getCommon().getId().hashCode(), android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
                            // The notification id is the current time in milliseconds cut down to
                            // an int. Posts made in different milliseconds therefore get different
                            // ids, and earlier notifications stay on screen.
                            this.notificationManager.notify((int) System.currentTimeMillis(), builder.build());
                            NotificationType notificationType = NotificationType.REPORT_NEW_INSPECTION_TASK;
                            String inspectionTaskId = inspection.getCommon().getId();
                            String notificationId = UUID.randomUUID().toString();
                            long createdAt = (new Date()).getTime();
                            // The saved row has a random UUID, the same title and text, viewed set
                            // to false, the current time, and the inspection id as its link.
                            ru.ralvovia.digitalagro.core.data.db.model.Notification notification = new ru.ralvovia.digitalagro.core.data.db.model.Notification(notificationId, title, text, false, createdAt, inspectionTaskId, notificationType);
                            this.notificationsDao.insert(notification);
                        } catch (Exception e) {
                            timber.log.Timber.e(e);
                        }
                        break;
                }

            }
        }
    }

    /**
     * Sets viewed on each stored row and writes it back through insert, one call per row. It then
     * returns all rows, including ones already read, mapped after the flag was set.
     */
    @NotNull
    @Override
    public List<Notification> markAllNotificationsRead() {
        List<ru.ralvovia.digitalagro.core.data.db.model.Notification> notifications = this.notificationsDao.getAll();
        for (ru.ralvovia.digitalagro.core.data.db.model.Notification notification : notifications) {
            notification.setViewed(true);
            this.notificationsDao.insert(notification);
        }

        ArrayList<Notification> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
        for (ru.ralvovia.digitalagro.core.data.db.model.Notification notification : notifications) {
            result.add(this.mapper.toNotificationDomain(notification));
        }

        return result;
    }

    /**
     * Filters the full stored list in memory down to rows not yet viewed. An empty table gives an
     * empty list.
     */
    @NotNull
    @Override
    public List<Notification> getUnreadNotifications() {
        List<ru.ralvovia.digitalagro.core.data.db.model.Notification> notifications = this.notificationsDao.getAll();
        ArrayList<ru.ralvovia.digitalagro.core.data.db.model.Notification> filtered = new ArrayList<>();
        for (ru.ralvovia.digitalagro.core.data.db.model.Notification notification : notifications) {
            if (!notification.isViewed()) {
                filtered.add(notification);
            }
        }

        ArrayList<Notification> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (ru.ralvovia.digitalagro.core.data.db.model.Notification notification : filtered) {
            result.add(this.mapper.toNotificationDomain(notification));
        }

        return result;
    }

    public TaskNotifier(@NotNull Context context, @NotNull TaskRepository taskRepository, @NotNull InspectionRepository inspectionRepository, @NotNull FieldRepository fieldRepository, @NotNull NotificationManager notificationManager, @NotNull NotificationDao notificationsDao, @NotNull SettingsRepository settingsRepository, @NotNull ModelMapper mapper) {
        this.context = context;
        this.taskRepository = taskRepository;
        this.inspectionRepository = inspectionRepository;
        this.fieldRepository = fieldRepository;
        this.notificationManager = notificationManager;
        this.notificationsDao = notificationsDao;
        this.settingsRepository = settingsRepository;
        this.mapper = mapper;
    }
}
