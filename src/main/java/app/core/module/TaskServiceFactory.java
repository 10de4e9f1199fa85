package app.core.module;

import app.network.TaskService;

public final class TaskServiceFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<coroutine.E> retrofitProvider;

    public TaskServiceFactory(NetworkModule module, g.a.a<coroutine.E> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * retrofitProvider is asked and a service is created on every call, unless the provider
     * caches.
     */
    @Override
    public Object get() {
        TaskService taskService = module.createTaskService(retrofitProvider.get());
        e.d.a.c.a.b(taskService, "Cannot return null from a non-@Nullable @Provides method");
        return taskService;
    }
}
