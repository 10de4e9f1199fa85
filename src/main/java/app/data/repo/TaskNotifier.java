package app.data.repo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.j_2;
import androidx.core.app.k_2;
import androidx.core.app.q;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.data.mapper.DataMappersKt;
import app.data.mapper2.ModelMapper;
import app.domain.model.Notification;
import app.field.domain.FieldDomain;
import app.domain.model.TaskDomain;
import app.domain.model.TaskType;
import app.domain.model.InspectionDomain;
import app.domain.repository.FieldRepository;
import app.domain.repository.NotificationRepository;
import app.domain.repository.SettingsRepository;
import app.domain.repository.task.InspectionRepository;
import app.domain.repository.task.TaskRepository;
import kotlin.collections.CollectionsKt;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.db.NotificationDao;
import ru.ralvovia.digitalagro.core.data.db.model.NotificationEntity;
import ru.ralvovia.digitalagro.core.data.db.model.NotificationType;

/**
 * Posts task notifications and keeps a record of each one in NotificationDao.
 */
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

    /**
     * Does nothing when notifications are off in settings or the task is not found.
     */
    @Override
    public void notifyTask(@NotNull String taskId) {
        if ((settingsRepository.getSettings().isNotificationsEnabled())) {
            TaskDomain task = taskRepository.findTask(taskId);
            if (task != null) {
                // NotificationChannel exists only from API 26, so older devices skip creating the
                // channel.
                if (Build.VERSION.SDK_INT >= 26) {
                    String channelName = this.context.getString(R.string.notification_channel_task_name);
                    NotificationChannel channel = new NotificationChannel("NOTIFICATION_CHANNEL_TASKS", channelName, 3);
                    this.notificationManager.createNotificationChannel(channel);
                }

                TaskType type = task.getType();
                // Only INSPECTION tasks produce a notification; any other type leaves the method
                // with nothing posted or stored.
                switch (type) {
                    case INSPECTION:
                        InspectionDomain inspection = inspectionRepository.getInspection(taskId);
                        if (inspection == null) {
                            return;
                        }
                        // The inspection must have at least one field inspection: first throws
                        // NoSuchElementException on an empty list, and that is outside the try
                        // below.
                        FieldDomain field = fieldRepository.getField(CollectionsKt.first(inspection.getFieldInspections()).getFieldId());
                        String title = context.getString(R.string.notification_title_1);
                        String fieldName = field != null ? field.getName() : null;
                        // An empty name keeps a null out of the format arguments of the text
                        // string.
                        if (fieldName == null) {
                            fieldName = "";
                        }

                        Object[] textArgs = new Object[]{fieldName, DataMappersKt.formatDate(inspection.getCommon().getDate(), "dd.MM.yyyy")};
                        String text = context.getString(R.string.notification_text_1, textArgs);
                        k_2 builder = new k_2(context, "NOTIFICATION_CHANNEL_TASKS");
                        builder.e(R.drawable.ic_waiting);
                        builder.b(title);
                        builder.a(true);
                        builder.d(0);
                        j_2 style = new j_2();
                        style.a(text);
                        builder.a(style);
                        if (Build.VERSION.SDK_INT >= 26) {
                            builder.a("NOTIFICATION_CHANNEL_TASKS");
                        }

                        try {
                            // the inspection screen is resolved by class name
                            Intent intent = new Intent(context, Class.forName("ru.ralvovia.digitalagro.task.inspection.presentation.InspectionActivity"));
                            intent.putExtra("EXTRA_TASK_ID", inspection.getCommon().getId());
                            q stackBuilder = q.a(this.context);
                            stackBuilder.a(intent);
                            builder.a(stackBuilder.a(100, 134217728));
                            // The cast keeps only the low 32 bits of the millisecond time, so
                            // calls made in different milliseconds get different ids until those
                            // bits wrap.
                            this.notificationManager.notify((int) System.currentTimeMillis(), builder.a());
                            NotificationType notificationType = NotificationType.REPORT_NEW_INSPECTION_TASK;
                            String inspectionTaskId = inspection.getCommon().getId();
                            String notificationId = UUID.randomUUID().toString();
                            long createdAt = (new Date()).getTime();
                            NotificationEntity notification = new NotificationEntity(notificationId, title, text, false, createdAt, inspectionTaskId, notificationType);
                            // The record is inserted only after notify returns; any exception in
                            // this block is caught and the method ends without rethrowing.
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
     * Marks every stored notification viewed and writes each one back with insert.
     */
    @NotNull
    @Override
    public List<Notification> markAllNotificationsRead() {
        List<NotificationEntity> notifications = this.notificationsDao.getAll();
        for (NotificationEntity notification : notifications) {
            notification.setViewed(true);
            this.notificationsDao.insert(notification);
        }

        // Mapping runs after the update loop, so every returned notification already has viewed
        // set.
        ArrayList<Notification> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
        for (NotificationEntity notification : notifications) {
            result.add(this.mapper.toNotification(notification));
        }

        return result;
    }

    @NotNull
    @Override
    public List<Notification> getUnreadNotifications() {
        List<NotificationEntity> notifications = this.notificationsDao.getAll();
        ArrayList<NotificationEntity> filtered = new ArrayList<>();
        for (NotificationEntity notification : notifications) {
            if (!notification.isViewed()) {
                filtered.add(notification);
            }
        }

        ArrayList<Notification> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (NotificationEntity notification : filtered) {
            result.add(this.mapper.toNotification(notification));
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
