/*
 * Turns concrete repository and task implementations into the interface types other code asks for.
 * Every method except createDictionaryRepository returns its argument unchanged. The binding adds
 * no wrapping, so the object received under an interface is the very implementation passed in.
 * Several implementations appear twice, once under a farm-client interface and once under a
 * mobile-core one. A null argument passes straight through these methods; only the binding
 * factories reject it.
 */
package app.core.module;

import android.content.Context;
import app.data.mapper2.ModelMapper;
import app.data.repo.AccountRepositoryImpl;
import app.data.repo.CacheCleaner;
import app.data.repo.DictionaryRepositoryImpl;
import app.data.repo.FieldRepositoryImpl;
import app.data.repo.GeoRepositoryImpl;
import app.data.repo.HelpRequestSenderImpl;
import app.data.repo.IndexImageRepository;
import app.data.repo.PhotoRepository;
import app.data.repo.ReleaseNotesRepository;
import app.data.repo.SettingsRepository;
import app.data.repo.SyncScheduler;
import app.data.repo.TaskNotifier;
import app.agro.task.impl.TaskRepositoryImpl;
import app.data.repo.UserRepositoryImpl;
import app.data.repo.WeatherRepositoryImpl;
import app.agro.task.impl.FertilizationTasks;
import app.agro.task.impl.InspectionRepositoryImpl;
import app.agro.task.impl.OtherTaskRepo;
import app.agro.task.impl.SowingTaskRepo;
import app.agro.task.impl.ThrashingTaskService;
import app.agro.task.impl.NorroriaTaskHandler;
import app.farm.client.core.domain.repository.AccountRepository;
import app.farm.client.core.domain.repository.CacheRepository;
import app.farm.client.core.domain.repository.DictionaryRepository;
import app.farm.client.core.domain.repository.FieldRepository;
import app.farm.client.core.domain.repository.GeoRepository;
import app.farm.client.core.domain.repository.HelpRequestSender;
import app.farm.client.core.domain.repository.IndexImageSource;
import app.farm.client.core.domain.repository.PhotoSource;
import app.farm.client.core.domain.repository.ReleaseNotesSource;
import app.farm.client.core.domain.repository.SettingsSource;
import app.farm.client.core.domain.repository.SyncRepository;
import app.farm.client.core.domain.repository.TaskNotificationRepository;
import app.farm.client.core.domain.repository.TaskRepository;
import app.farm.client.core.domain.repository.UserRepository;
import app.farm.client.core.domain.repository.WeatherRepository;
import app.norroria.service.CropCatalog;
import app.norroria.service.FieldCatalog;
import app.norroria.service.LaborCatalog;
import app.norroria.service.MachineCatalog;
import app.norroria.service.ReportCatalog;
import app.norroria.service.TaskFieldMarker;
import app.norroria.service.NorroriaCatalog;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;

// Exposes each repository implementation through its domain interface.
public final class RepositoryModule {

    /**
     * The only method that builds something. Each call constructs a new ModelMapper from the DAO
     * and context, so it never returns null and never shares an instance between calls.
     */
    public final ModelMapper createDictionaryRepository(DbTypeMarker dictionaryDao, Context context) {
        return new ModelMapper(dictionaryDao, context);
    }

    /**
     * bindAccountRepository does the same for the mobile-core AccountRepository, so one
     * implementation class serves both interfaces.
     */
    public final AccountRepository provideAccountRepository(AccountRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * CacheCleaner also appears under its own type through bindCacheCleaner.
     */
    public final CacheRepository provideCacheRepository(CacheCleaner repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * Example: given one DictionaryRepositoryImpl d, this returns d, and
     * bindDictionaryRepository(d) also returns d, so both DictionaryRepository types reach the
     * same object.
     */
    public final DictionaryRepository provideDictionaryRepository(DictionaryRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    public final FieldRepository provideFieldRepository(FieldRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    public final GeoRepository provideGeoRepository(GeoRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * HelpRequestSenderImpl is also bound to the mobile-core HelpRequestSender by
     * bindHelpRequestSender.
     */
    public final HelpRequestSender provideHelpRequestSender(HelpRequestSenderImpl repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * Takes the IndexImageRepository type, the same type bindIndexImageRepository returns from an
     * IndexImageRepositoryImpl.
     */
    public final IndexImageSource provideIndexImageSource(IndexImageRepository repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * TaskRepositoryImpl backs four types in this module: this TaskRepository, TaskFieldMarker,
     * TaskReportRepository and the task-package TaskRepository.
     */
    public final TaskRepository provideTaskRepository(TaskRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * TaskNotifier serves TaskNotificationRepository here and its own type through
     * bindTaskNotifier.
     */
    public final TaskNotificationRepository provideTaskNotificationRepository(TaskNotifier repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * PhotoRepository is also exposed under its own type by bindPhotoRepository.
     */
    public final PhotoSource providePhotoSource(PhotoRepository repositoryImpl) {
        return repositoryImpl;
    }

    public final ReleaseNotesSource provideReleaseNotesSource(ReleaseNotesRepository repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * The concrete SettingsRepository class backs SettingsSource here and the mobile-core
     * SettingsRepository interface in bindSettingsRepository. The two share a simple name but are
     * different types.
     */
    public final SettingsSource provideSettingsSource(SettingsRepository repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * SyncScheduler backs SyncRepository here and is exposed under its own type by
     * bindSyncScheduler.
     */
    public final SyncRepository provideSyncRepository(SyncScheduler repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * UserRepositoryImpl is bound again to the mobile-core UserRepository by bindUserRepository.
     */
    public final UserRepository provideUserRepository(UserRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * WeatherRepositoryImpl is bound again to the mobile-core WeatherRepository by
     * bindWeatherRepository.
     */
    public final WeatherRepository provideWeatherRepository(WeatherRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * The catalog bindings pair types whose names do not match, such as FertilizationTasks for
     * NorroriaCatalog and ThrashingTaskService for MachineCatalog. Callers receive exactly these
     * pairings, so changing a parameter type changes which implementation backs that catalog.
     */
    public final NorroriaCatalog provideNorroriaCatalog(FertilizationTasks repositoryImpl) {
        // FertilizationTasks also backs FertilizationTaskRepository through
        // bindFertilizationTaskRepository.
        return repositoryImpl;
    }

    /**
     * InspectionRepositoryImpl also backs InspectionTaskRepository through
     * bindInspectionTaskRepository.
     */
    public final LaborCatalog provideLaborCatalog(InspectionRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * OtherTaskRepo also backs OtherTaskRepository through bindOtherTaskRepository.
     */
    public final FieldCatalog provideFieldCatalog(OtherTaskRepo repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * SowingTaskRepo also backs SowingTaskRepository through bindSowingTaskRepository.
     */
    public final CropCatalog provideCropCatalog(SowingTaskRepo repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * Another of the four types that TaskRepositoryImpl serves in this module.
     */
    public final TaskFieldMarker provideTaskFieldMarker(TaskRepositoryImpl repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * ThrashingTaskService also backs ThrashingTaskRepository through bindThrashingTaskRepository.
     */
    public final MachineCatalog provideMachineCatalog(ThrashingTaskService repositoryImpl) {
        return repositoryImpl;
    }

    /**
     * NorroriaTaskHandler also backs NorroriaTaskRepository through bindNorroriaTaskRepository.
     */
    public final ReportCatalog provideReportCatalog(NorroriaTaskHandler repositoryImpl) {
        return repositoryImpl;
    }

    // Each implementation handed out under the interface the data core (app.component.AppComponent)
    // names it by.

    public final app.agro.mobile.core.domain.repository.DictionaryRepository bindDictionaryRepository(app.data.repo.DictionaryRepositoryImpl implementation) {
        // Fully qualified names keep these mobile-core interfaces apart from the farm-client ones
        // imported above, which share simple names such as DictionaryRepository.
        return implementation;
    }

    /**
     * Parameter and return types are the same, so the method changes nothing but exposes
     * ReleaseNotesRepository under its own type. The same holds for bindTaskNotifier,
     * bindSyncScheduler, bindPhotoRepository and bindCacheCleaner.
     */
    public final app.data.repo.ReleaseNotesRepository bindReleaseNotesRepository(app.data.repo.ReleaseNotesRepository implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.HelpRequestSender bindHelpRequestSender(app.data.repo.HelpRequestSenderImpl implementation) {
        return implementation;
    }

    public final app.data.repo.TaskNotifier bindTaskNotifier(app.data.repo.TaskNotifier implementation) {
        return implementation;
    }

    /**
     * TaskReportRepository and the task TaskRepository below are both served by
     * TaskRepositoryImpl.
     */
    public final app.agro.mobile.core.domain.repository.TaskReportRepository bindTaskReportRepository(TaskRepositoryImpl implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.FieldRepository bindFieldRepository(app.data.repo.FieldRepositoryImpl implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.task.OtherTaskRepository bindOtherTaskRepository(app.agro.task.impl.OtherTaskRepo implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.AccountRepository bindAccountRepository(app.data.repo.AccountRepositoryImpl implementation) {
        return implementation;
    }

    public final app.data.repo.SyncScheduler bindSyncScheduler(app.data.repo.SyncScheduler implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.task.ThrashingTaskRepository bindThrashingTaskRepository(app.agro.task.impl.ThrashingTaskService implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.task.TaskRepository bindTaskRepository(TaskRepositoryImpl implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.GeoRepository bindGeoRepository(app.data.repo.GeoRepositoryImpl implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.task.NorroriaTaskRepository bindNorroriaTaskRepository(app.agro.task.impl.NorroriaTaskHandler implementation) {
        return implementation;
    }

    /**
     * Here the parameter is the concrete app.data.repo class and the return is the mobile-core
     * interface of the same simple name.
     */
    public final app.agro.mobile.core.domain.repository.SettingsRepository bindSettingsRepository(app.data.repo.SettingsRepository implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.WeatherRepository bindWeatherRepository(app.data.repo.WeatherRepositoryImpl implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.task.FertilizationTaskRepository bindFertilizationTaskRepository(app.agro.task.impl.FertilizationTasks implementation) {
        return implementation;
    }

    public final app.data.repo.PhotoRepository bindPhotoRepository(app.data.repo.PhotoRepository implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.UserRepository bindUserRepository(app.data.repo.UserRepositoryImpl implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.task.SowingTaskRepository bindSowingTaskRepository(app.agro.task.impl.SowingTaskRepo implementation) {
        return implementation;
    }

    public final app.data.repo.CacheCleaner bindCacheCleaner(app.data.repo.CacheCleaner implementation) {
        return implementation;
    }

    /**
     * Unlike the other bind methods that return an app.data.repo type, this one takes a different
     * class, IndexImageRepositoryImpl, and returns it as IndexImageRepository, the type
     * provideIndexImageSource expects.
     */
    public final app.data.repo.IndexImageRepository bindIndexImageRepository(app.data.repo.IndexImageRepositoryImpl implementation) {
        return implementation;
    }

    public final app.agro.mobile.core.domain.repository.task.InspectionTaskRepository bindInspectionTaskRepository(app.agro.task.impl.InspectionRepositoryImpl implementation) {
        return implementation;
    }
}
