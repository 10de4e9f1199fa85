/*
 * Builds an InspectionRepositoryImpl for dependency injection. The constructor only stores eight
 * providers, and each call to get asks every provider for a value and passes the results, in a
 * fixed order, to a new repository.
 */
package app.agro.task.impl;

import javax.inject.Provider;

import app.data.mapper2.ModelMapper;
import app.norroria.marker.DictionaryRepository;
import app.norroria.marker.ReferenceRepository;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.TaskFieldMarker;
import dagger.internal.Factory;
import ru.ralvovia.digitalagro.core.data.db.BaseDao;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;

public final class FertilizationServiceFactory implements Factory {
    private final Provider<DbTypeMarker> dictionaryDaoProvider;
    private final Provider<BaseDao> inspectionDaoProvider;
    private final Provider<TaskFieldMarker> taskRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<DictionaryRepository> dictionaryRepositoryProvider;
    private final Provider<ReferenceRepository> referenceRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<ModelMapper> mapperProvider;

    @Override
    public Object get (){
        // Arguments are positional, so these provider calls must stay in the order of the
        // InspectionRepositoryImpl constructor parameters. Reordering them would hand values to
        // the wrong parameters or fail to compile.
        return new InspectionRepositoryImpl(
                this.dictionaryDaoProvider.get(),
                        this.inspectionDaoProvider.get(),
                        this.taskRepositoryProvider.get(),
                        this.userRepositoryProvider.get(),
                        this.dictionaryRepositoryProvider.get(),
                        this.referenceRepositoryProvider.get(),
                        this.syncRepositoryProvider.get(),
                        this.mapperProvider.get()
        );
    }

    /**
     * Only stores the providers and resolves no dependency here. Creating the factory stays cheap,
     * and any failure while building a dependency shows up when get is called.
     */
    public FertilizationServiceFactory(
            Provider<DbTypeMarker> dictionaryDao,
            Provider<BaseDao> inspectionDao,
            Provider<TaskFieldMarker> taskRepository,
            Provider<UserRepository> userRepository,
            Provider<DictionaryRepository> dictionaryRepository,
            Provider<ReferenceRepository> reference,
            Provider<SyncRepository> syncRepository,
            Provider<ModelMapper> mapper
    ) {
        this.dictionaryDaoProvider = dictionaryDao;
        this.inspectionDaoProvider = inspectionDao;
        this.taskRepositoryProvider = taskRepository;
        this.userRepositoryProvider = userRepository;
        this.dictionaryRepositoryProvider = dictionaryRepository;
        this.referenceRepositoryProvider = reference;
        this.syncRepositoryProvider = syncRepository;
        this.mapperProvider = mapper;
    }
}
