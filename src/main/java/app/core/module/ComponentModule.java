package app.core.module;

import app.agro.task.impl.NorroriaTaskHandler;
import app.agro.task.impl.ThrashingTaskService;
import app.data.repo.UserRepositoryImpl;
import app.main.client.core.domain.repository.TaskMarker;
import app.norroria.service.MachineCatalog;
import app.norroria.service.ReportCatalog;

/**
 * The bindings MachineCatalogFactory, ReportCatalogFactory and TaskMarkerFactory read: each hands
 * out its implementation under the interface named, as RepositoryModule does for the others.
 */
public final class ComponentModule {

    public final MachineCatalog bindMachineCatalog(ThrashingTaskService implementation) {
        return implementation;
    }

    public final ReportCatalog bindReportCatalog(NorroriaTaskHandler implementation) {
        return implementation;
    }

    public final TaskMarker bindTaskMarker(UserRepositoryImpl implementation) {
        return implementation;
    }
}
