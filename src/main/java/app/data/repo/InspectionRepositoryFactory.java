/*
 * Dagger factory that builds a FieldRepositoryImpl, not an inspection type, from six providers.
 * Each get() resolves every provider afresh and passes the results in the order DatabaseMarker,
 * TaskMarkerE, TaskMarkerC, TaskMarkerN, TaskMarkerG, TaskMarkerM. Each call therefore yields a
 * separate repository instance.
 */
package app.data.repo;

import app.norroria.marker.TaskMarkerC;
import app.norroria.marker.TaskMarkerE;
import app.norroria.marker.TaskMarkerG;
import app.norroria.marker.TaskMarkerM;
import app.norroria.marker.TaskMarkerN;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.DatabaseMarker;

public final class InspectionRepositoryFactory implements Factory<FieldRepositoryImpl> {
    private final Provider<TaskMarkerC> dictionaryRepositoryProvider;
    private final Provider<TaskMarkerE> geoRepositoryProvider;
    private final Provider<TaskMarkerG> indexImageRepositoryProvider;
    private final Provider<DatabaseMarker> inspectionDaoProvider;
    private final Provider<TaskMarkerN> taskMarkerNProvider;
    private final Provider<TaskMarkerM> userRepositoryProvider;

    /**
     * Parameter order here is the order Dagger-generated code must call it in; it differs from the
     * field declaration order.
     */
    public InspectionRepositoryFactory(Provider<DatabaseMarker> inspectionDaoProvider, Provider<TaskMarkerE> geoRepositoryProvider, Provider<TaskMarkerC> dictionaryRepositoryProvider, Provider<TaskMarkerN> taskMarkerNProvider, Provider<TaskMarkerG> indexImageRepositoryProvider, Provider<TaskMarkerM> userRepositoryProvider) {
        this.inspectionDaoProvider = inspectionDaoProvider;
        this.geoRepositoryProvider = geoRepositoryProvider;
        this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
        this.taskMarkerNProvider = taskMarkerNProvider;
        this.indexImageRepositoryProvider = indexImageRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public FieldRepositoryImpl get() {
        // Argument order must match FieldRepositoryImpl's constructor. Each provider is queried
        // once per call, so scoping is left to the providers.
        return new FieldRepositoryImpl(this.inspectionDaoProvider.get(), this.geoRepositoryProvider.get(), this.dictionaryRepositoryProvider.get(), this.taskMarkerNProvider.get(), this.indexImageRepositoryProvider.get(), this.userRepositoryProvider.get());
    }
}
