/*
 * Obtains a TaskMarker by passing a UserRepositoryImpl, resolved from its provider, to the
 * component module's bindTaskMarker. Resolution is deferred to get(), so building this factory
 * does not touch the repository.
 */
package app.core.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.repo.UserRepositoryImpl;
import app.main.client.core.domain.repository.TaskMarker;

public final class TaskMarkerFactory implements Factory<TaskMarker> {
    private final ComponentModule componentModule;
    private final Provider<UserRepositoryImpl> sourceProvider;

    public TaskMarkerFactory(ComponentModule componentModule, Provider<UserRepositoryImpl> sourceProvider) {
        this.componentModule = componentModule;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public TaskMarker get() {
        return provideTaskMarker(componentModule, sourceProvider.get());
    }

    public static TaskMarker provideTaskMarker(ComponentModule componentModule, UserRepositoryImpl source) {
        // A null from bindTaskMarker throws NullPointerException with the quoted message.
        return dagger.internal.Preconditions.checkNotNull(componentModule.bindTaskMarker(source), "Cannot return null from a non-@Nullable @Provides method");
    }
}
