/*
 * Dagger factory that turns the Retrofit yielded by its provider into a TaskService proxy through
 * NetworkModule.createTaskService on each get, raising NullPointerException if the module returns
 * null.
 */
package app.core.module;

import app.network.TaskService;

public final class TaskServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public TaskServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        TaskService taskService = module.createTaskService(retrofitProvider.get());
        dagger.internal.Preconditions.checkNotNull(taskService, "Cannot return null from a non-@Nullable @Provides method");
        return taskService;
    }
}
