/*
 * Dagger factory producing a LoadFertilizationsWorker.Factory from five providers. The providers
 * are handed over unresolved, so the repositories and the API are fetched only when a paging
 * worker is created.
 */
package ru.ralvovia.digitalagro.core.data.work.task.fertilization;

import app.network.TaskApi;
import app.agro.core.main.domain.repository.NotificationRepository;
import app.agro.core.main.domain.repository.SyncRepository;
import app.agro.core.main.domain.repository.UserRepository;
import app.norroria.service.NorroriaCatalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFertilizationsWorkerFactory implements Factory<Object> {
    /**
     * Stored as given and passed on unchanged; none of these providers is called within this
     * class.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<NorroriaCatalog> fertilizationRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<NotificationRepository> notificationRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;

    public LoadFertilizationsWorkerFactory(Provider<UserRepository> userRepositoryProvider, Provider<NorroriaCatalog> fertilizationRepositoryProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<TaskApi> taskServiceProvider) {
        super();
        this.userRepositoryProvider = userRepositoryProvider;
        this.fertilizationRepositoryProvider = fertilizationRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.taskServiceProvider = taskServiceProvider;
    }

    /**
     * Each call builds a new LoadFertilizationsWorker.Factory over the same provider instances;
     * the result is typed Object to match Factory<Object>.
     */
    @Override
    public Object get() {
        Provider<UserRepository> userRepository = this.userRepositoryProvider;

        Provider<NorroriaCatalog> fertilizationRepository = this.fertilizationRepositoryProvider;
        Provider<SyncRepository> syncRepository = this.syncRepositoryProvider;
        Provider<NotificationRepository> notificationRepository = this.notificationRepositoryProvider;
        Provider<TaskApi> taskService = this.taskServiceProvider;
        return new LoadFertilizationsWorker.Factory(userRepository, fertilizationRepository, syncRepository, notificationRepository, taskService);
    }
}
