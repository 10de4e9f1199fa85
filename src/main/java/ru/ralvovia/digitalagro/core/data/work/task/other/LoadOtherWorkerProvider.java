/*
 * Supplies a dependency-injection factory that, on each get() call, builds a new
 * LoadOtherWorker.LoadOtherWorkerFactory around the five providers it was given. The providers are
 * passed on as they are and are not resolved here, so no repository, catalog or API object is
 * obtained in this class. When those providers are resolved depends on how LoadOtherWorkerFactory
 * uses them.
 */
package ru.ralvovia.digitalagro.core.data.work.task.other;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.digital.core.domain.repository.NotificationRepository;
import app.agro.digital.core.domain.repository.SyncRepository;
import app.agro.digital.core.domain.repository.UserRepository;
import app.norroria.service.FieldCatalog;

/**
 * Implements Factory without a type argument, so get() is declared to return Object rather than a
 * typed worker factory.
 */
public final class LoadOtherWorkerProvider implements Factory {

    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<FieldCatalog> otherRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<NotificationRepository> notificationRepositoryProvider;
    private final Provider<TaskApi> taskServiceProvider;

    public LoadOtherWorkerProvider(
        @NonNull Provider<UserRepository> userRepositoryProvider,
            @NonNull Provider<FieldCatalog> otherRepositoryProvider,
            @NonNull Provider<SyncRepository> syncRepositoryProvider,
            @NonNull Provider<NotificationRepository> notificationRepositoryProvider,
            @NonNull Provider<TaskApi> taskServiceProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.otherRepositoryProvider = otherRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.taskServiceProvider = taskServiceProvider;

    }

    @Override
    public Object get() {
        // Nothing is cached: every call allocates a distinct factory, and all of those factories
        // share the same five provider references held in the fields.
        return new LoadOtherWorker.LoadOtherWorkerFactory(
            userRepositoryProvider,
            otherRepositoryProvider,
            syncRepositoryProvider,
            notificationRepositoryProvider,
            taskServiceProvider
        );
    }
}
