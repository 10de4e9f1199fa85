/*
 * Dagger factory that builds a new PhotoRepository on each get() call from a TaskDao and a
 * ModelMapper taken from their providers.
 */
package app.data.repo;

import app.data.mapper2.ModelMapper;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;

public final class PhotoRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ModelMapper> mapperProvider;
    private final javax.inject.Provider<TaskDao> taskDaoProvider;

    public PhotoRepositoryFactory(javax.inject.Provider<TaskDao> taskDaoProvider, javax.inject.Provider<ModelMapper> mapperProvider) {
        super();
        this.taskDaoProvider = taskDaoProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        // The DAO is fetched before the mapper, matching the order of the constructor's arguments.
        TaskDao taskDao = taskDaoProvider.get();
        ModelMapper mapper = mapperProvider.get();
        return new PhotoRepository(taskDao, mapper);
    }
}
