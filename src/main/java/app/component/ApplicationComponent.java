/*
 * Declares the data core's accessors: one getter for each repository, sender, notifier, scheduler
 * and cleaner, the WorkManager worker factory, and a builder contract that takes the system
 * services module before build. DataRepositories reads these getters and casts their results, so
 * one object here can stand behind several names there.
 */
package app.component;

import app.agro.mobile.core.domain.repository.AccountRepository;
import app.agro.mobile.core.domain.repository.DictionaryRepository;
import app.agro.mobile.core.domain.repository.FieldRepository;
import app.agro.mobile.core.domain.repository.GeoRepository;
import app.agro.mobile.core.domain.repository.HelpRequestSender;
import app.agro.mobile.core.domain.repository.SettingsRepository;
import app.agro.mobile.core.domain.repository.TaskReportRepository;
import app.agro.mobile.core.domain.repository.UserRepository;
import app.agro.mobile.core.domain.repository.WeatherRepository;
import app.agro.mobile.core.domain.repository.task.FertilizationTaskRepository;
import app.agro.mobile.core.domain.repository.task.InspectionTaskRepository;
import app.agro.mobile.core.domain.repository.task.NorroriaTaskRepository;
import app.agro.mobile.core.domain.repository.task.OtherTaskRepository;
import app.agro.mobile.core.domain.repository.task.SowingTaskRepository;
import app.agro.mobile.core.domain.repository.task.TaskRepository;
import app.agro.mobile.core.domain.repository.task.ThrashingTaskRepository;
import app.data.repo.CacheCleaner;
import app.data.repo.IndexImageRepository;
import app.data.repo.PhotoRepository;
import app.data.repo.ReleaseNotesRepository;
import app.data.repo.SyncScheduler;
import app.data.repo.TaskNotifier;
import app.core.module.SystemServices;

/**
 * The data core: the repositories built over the database, the backend services and the system
 * services, and the worker factory that WorkManager is set up with. AppComponent is its one
 * implementation; DataComponent.ComponentFactory builds it.
 */
public interface ApplicationComponent {

    /**
     * DataRepositories hands this object out as both the dictionary and the locale repository.
     */
    DictionaryRepository getDictionaryRepository();

    ReleaseNotesRepository getReleaseNotesRepository();

    HelpRequestSender getHelpRequestSender();

    TaskNotifier getTaskNotifier();

    TaskReportRepository getTaskReportRepository();

    FieldRepository getFieldRepository();

    /**
     * DataRepositories uses this one for getOtherRepository, getPlantRepository and
     * otherTaskRepository.
     */
    OtherTaskRepository getOtherTaskRepository();

    /**
     * DataRepositories serves the account, organization and field details repositories from this
     * one object.
     */
    AccountRepository getAccountRepository();

    /**
     * DataRepositories casts this scheduler to both SyncRepository and SessionRepository.
     */
    SyncScheduler getSyncScheduler();

    ThrashingTaskRepository getThrashingTaskRepository();

    /**
     * Stands behind three DataRepositories names: getFertilizationRepository, getTaskRepository
     * and questionRepository.
     */
    TaskRepository getTaskRepository();

    GeoRepository getGeoRepository();

    /**
     * DataRepositories casts this to two different TillageRepository types and also returns it as
     * a ReportCatalog.
     */
    NorroriaTaskRepository getNorroriaTaskRepository();

    SettingsRepository getSettingsRepository();

    WeatherRepository getWeatherRepository();

    FertilizationTaskRepository getFertilizationTaskRepository();

    PhotoRepository getPhotoRepository();

    /**
     * DataRepositories serves the user, role and point repositories from this object.
     */
    UserRepository getUserRepository();

    SowingTaskRepository getSowingTaskRepository();

    CacheCleaner getCacheCleaner();

    /**
     * DataRepositories uses this object for both imageIndexRepository and imageRepository.
     */
    IndexImageRepository getIndexImageRepository();

    InspectionTaskRepository getInspectionTaskRepository();

    /**
     * Written with its full package name because no import names an InspectionResultRepository
     * type.
     */
    app.domain.repository.InspectionResultRepository getInspectionResultRepository();

    /**
     * DataComponent.ComponentFactory sets this factory on the WorkManager configuration before it
     * initializes WorkManager.
     */
    androidx.work.WorkerFactory getWorkerFactory();

    /**
     * appModule returns the builder so the calls can be chained, and build yields the component;
     * ComponentFactory calls appModule with a SystemServices before build.
     */
    interface ComponentDeps {
        ComponentDeps appModule(SystemServices module);

        ApplicationComponent build();
    }
}
