/*
 * Dagger factory that builds a TaskNotifier from eight providers, one for each constructor
 * argument. The providers are stored at construction and resolved only inside get(). Each get()
 * call therefore returns a new TaskNotifier with freshly obtained dependencies, and the factory
 * holds no notifier of its own.
 */
package app.data.repo;

import android.app.NotificationManager;
import android.content.Context;

import javax.inject.Provider;

import app.data.mapper2.ModelMapper;
import app.domain.repository.FieldRepository;
import app.domain.repository.SettingsRepository;
import app.domain.repository.task.InspectionRepository;
import app.domain.repository.task.TaskRepository;
import dagger.internal.Factory;
import ru.ralvovia.digitalagro.core.data.db.NotificationDao;

public final class TaskNotifierFactory implements Factory<TaskNotifier> {
    private final Provider<Context> contextProvider;

    private final Provider<TaskRepository> taskRepositoryProvider;

    private final Provider<InspectionRepository> inspectionRepositoryProvider;

    private final Provider<FieldRepository> fieldRepositoryProvider;

    private final Provider<NotificationManager> notificationManagerProvider;

    private final Provider<NotificationDao> notificationsDaoProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<ModelMapper> mapperProvider;

    @Override
    public TaskNotifier get() {
        // Each provider's get() runs once per call, so whether dependencies are shared between
        // notifiers depends on how each provider scopes its value. The arguments follow the
        // constructor's order: context, task, inspection and field repositories, notification
        // manager, DAO, settings, mapper.
        return new TaskNotifier(contextProvider.get(), taskRepositoryProvider.get(), inspectionRepositoryProvider.get(), fieldRepositoryProvider.get(), notificationManagerProvider.get(), notificationsDaoProvider.get(), settingsRepositoryProvider.get(), mapperProvider.get());
    }

    /**
     * Only stores the providers and resolves nothing, so the dependencies can be created after
     * this factory.
     */
    public TaskNotifierFactory(final Provider<Context> contextProvider, final Provider<TaskRepository> taskRepositoryProvider, final Provider<InspectionRepository> inspectionRepositoryProvider, final Provider<FieldRepository> fieldRepositoryProvider, final Provider<NotificationManager> notificationManagerProvider, final Provider<NotificationDao> notificationsDaoProvider, final Provider<SettingsRepository> settingsRepositoryProvider, final Provider<ModelMapper> mapperProvider) {
        this.contextProvider = contextProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.fieldRepositoryProvider = fieldRepositoryProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.notificationsDaoProvider = notificationsDaoProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }
}
