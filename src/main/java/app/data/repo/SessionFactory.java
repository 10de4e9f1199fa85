/*
 * Dagger factory that builds an AccountRepositoryImpl from five providers. get() resolves each
 * provider on every call and passes the results in the order DbEntityMarker, TaskMarkerN,
 * TaskMarkerC, TaskMarkerM, ModelMapper.
 */
package app.data.repo;

import app.data.mapper2.ModelMapper;
import app.norroria.marker.TaskMarkerC;
import app.norroria.marker.TaskMarkerM;
import app.norroria.marker.TaskMarkerN;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker;

public final class SessionFactory implements Factory<AccountRepositoryImpl> {
    private final Provider<DbEntityMarker> dbEntityProvider;
    private final Provider<ModelMapper> modelMapperProvider;
    private final Provider<TaskMarkerC> taskMarkerCProvider;
    private final Provider<TaskMarkerM> taskMarkerMProvider;
    private final Provider<TaskMarkerN> taskMarkerNProvider;

    public SessionFactory(Provider<DbEntityMarker> dbEntityProvider, Provider<TaskMarkerN> taskMarkerNProvider, Provider<TaskMarkerC> taskMarkerCProvider, Provider<TaskMarkerM> taskMarkerMProvider, Provider<ModelMapper> modelMapperProvider) {
        this.dbEntityProvider = dbEntityProvider;
        this.taskMarkerNProvider = taskMarkerNProvider;
        this.taskMarkerCProvider = taskMarkerCProvider;
        this.taskMarkerMProvider = taskMarkerMProvider;
        this.modelMapperProvider = modelMapperProvider;
    }

    @Override
    public AccountRepositoryImpl get() {
        // A new repository is created per call; whether its dependencies are shared depends on how
        // each provider is scoped.
        return new AccountRepositoryImpl(this.dbEntityProvider.get(), this.taskMarkerNProvider.get(), this.taskMarkerCProvider.get(), this.taskMarkerMProvider.get(), this.modelMapperProvider.get());
    }
}
