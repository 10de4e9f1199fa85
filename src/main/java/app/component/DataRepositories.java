/*
 * Adapts the application component to DataComponent: each accessor calls one getter on the wrapped
 * component and returns its result, most of them cast to the interface asked for. Nothing is
 * cached or built here, so every call goes back to the component. A cast throws ClassCastException
 * at that call if the object does not implement the asked-for interface. Several getters serve
 * more than one accessor, so different names can return the same object.
 */
package app.component;

import agro.core.common.base.domain.repository.ImageIndexRepository;
import agro.core.common.base.domain.repository.NotificationsRepository;
import agro.core.common.base.domain.repository.ReleaseNotesRepository;
import agro.core.common.base.domain.repository.StorageRepository;
import agro.core.common.base.domain.repository.SupportRepository;
import agro.core.common.base.domain.repository.WeatherRepository;
import agro.core.common.base.domain.repository.task.InspectionRepository;
import app.domain.repository.AccountRepository;
import app.domain.repository.OrganizationRepository;
import app.domain.repository.OtherRepository;
import app.domain.repository.RoleRepository;
import app.domain.repository.SearchRepository;
import app.domain.repository.SettingsRepository;
import app.domain.repository.TaskRepository;
import app.domain.repository.TillageRepository;
import app.domain.repository.UserRepository;
import app.domain.repository.nested.DictionaryRepository;
import app.domain.repository.nested.FieldRepository;
import app.domain.repository.nested.LocaleRepository;
import app.domain.repository.nested.SessionRepository;
import app.domain.repository.nested.SyncRepository;
import app.norroria.service.CropCatalog;
import app.norroria.service.FieldCatalog;
import app.norroria.service.LaborCatalog;
import app.norroria.service.MachineCatalog;
import app.norroria.service.NorroriaCatalog;
import app.norroria.service.ReportCatalog;
import app.norroria.service.TaskFieldMarker;
import mobile.agro.app.core.domain.repository.FieldDetailsRepository;
import mobile.agro.app.core.domain.repository.ImageRepository;
import mobile.agro.app.core.domain.repository.InspectionResultRepository;
import mobile.agro.app.core.domain.repository.PhotoRepository;
import mobile.agro.app.core.domain.repository.PointRepository;
import mobile.agro.app.core.domain.repository.task.QuestionRepository;
import mobile.agro.app.core.domain.repository.task.FertilizationRepository;
import mobile.agro.app.core.domain.repository.task.OtherTaskRepository;
import mobile.agro.app.core.domain.repository.task.SowingRepository;
import mobile.agro.app.core.domain.repository.task.ThrashingRepository;

/**
 * The data core seen by the rest of the app (DataComponent): each name hands out the data core's
 * repository that plays its role. The repositories implement every name of their role, so each is
 * handed out under the name asked for; RepositoryProvider's names are matched by their types (see
 * there).
 */
final class DataRepositories implements DataComponent {

    /**
     * Read by every accessor; the constructor stores the component as given and nothing here
     * replaces it.
     */
    private final ApplicationComponent data;

    DataRepositories(ApplicationComponent data) {
        this.data = data;
    }

    @Override
    public TaskFieldMarker getFertilizationRepository() {
        // The task repository cast to TaskFieldMarker; getTaskRepository and questionRepository
        // return this same object under other types.
        return (TaskFieldMarker) data.getTaskRepository();
    }

    @Override
    public OtherRepository getOtherRepository() {
        // The other task repository, which getPlantRepository and otherTaskRepository also return.
        return (OtherRepository) data.getOtherTaskRepository();
    }

    @Override
    public SearchRepository getSearchRepository() {
        // The field repository as a SearchRepository; getFieldRepository returns the same object
        // as a FieldRepository.
        return (SearchRepository) data.getFieldRepository();
    }

    @Override
    public MachineCatalog getInspectionRepository() {
        // There is no cast, so for this to compile the thrashing task repository's declared type
        // must already be a MachineCatalog; the same holds for the other accessors here that
        // return a catalog type without a cast.
        return data.getThrashingTaskRepository();
    }

    @Override
    public CropCatalog getThrashingRepository() {
        // The sowing task repository returned as a CropCatalog; sowingRepository returns the same
        // object cast to SowingRepository.
        return data.getSowingTaskRepository();
    }

    @Override
    public TillageRepository getNorroriaRepository() {
        // Cast to the app.domain TillageRepository; norroriaRepository returns this object as the
        // mobile.agro one.
        return (TillageRepository) data.getNorroriaTaskRepository();
    }

    @Override
    public DictionaryRepository getDictionaryRepository() {
        // The dictionary repository; getLocaleRepository returns the same object cast to
        // LocaleRepository.
        return (DictionaryRepository) data.getDictionaryRepository();
    }

    @Override
    public TaskRepository getTaskRepository() {
        return (TaskRepository) data.getTaskRepository();
    }

    @Override
    public AccountRepository getAccountRepository() {
        // The account repository, which also serves getOrganizationRepository and
        // fieldDetailsRepository.
        return (AccountRepository) data.getAccountRepository();
    }

    @Override
    public FieldCatalog getPlantRepository() {
        // Returned as a FieldCatalog without a cast; the object is the other task repository.
        return data.getOtherTaskRepository();
    }

    @Override
    public NorroriaCatalog getProtectionRepository() {
        // The fertilization task repository as a NorroriaCatalog; fertilizationRepository casts it
        // to FertilizationRepository.
        return data.getFertilizationTaskRepository();
    }

    @Override
    public FieldRepository getFieldRepository() {
        return (FieldRepository) data.getFieldRepository();
    }

    @Override
    public LaborCatalog getPhotoRepository() {
        // The inspection task repository as a LaborCatalog; inspectionRepository casts the same
        // object to InspectionRepository.
        return data.getInspectionTaskRepository();
    }

    @Override
    public SettingsRepository getSettingsRepository() {
        return (SettingsRepository) data.getSettingsRepository();
    }

    @Override
    public LocaleRepository getLocaleRepository() {
        return (LocaleRepository) data.getDictionaryRepository();
    }

    @Override
    public UserRepository getUserRepository() {
        // The user repository, which also serves getRoleRepository and pointRepository.
        return (UserRepository) data.getUserRepository();
    }

    @Override
    public RoleRepository getRoleRepository() {
        return (RoleRepository) data.getUserRepository();
    }

    @Override
    public SyncRepository getSyncRepository() {
        // The sync scheduler cast to SyncRepository; getSessionRepository casts it to
        // SessionRepository.
        return (SyncRepository) data.getSyncScheduler();
    }

    @Override
    public ReportCatalog getSowingRepository() {
        // The norroria task repository as a ReportCatalog, alongside its two TillageRepository
        // casts.
        return data.getNorroriaTaskRepository();
    }

    @Override
    public OrganizationRepository getOrganizationRepository() {
        return (OrganizationRepository) data.getAccountRepository();
    }

    @Override
    public SessionRepository getSessionRepository() {
        return (SessionRepository) data.getSyncScheduler();
    }

    @Override
    public ReleaseNotesRepository releaseNotesRepository() {
        return (ReleaseNotesRepository) data.getReleaseNotesRepository();
    }

    @Override
    public WeatherRepository weatherRepository() {
        return (WeatherRepository) data.getWeatherRepository();
    }

    @Override
    public ImageIndexRepository imageIndexRepository() {
        // The index image repository; imageRepository returns the same object as an
        // ImageRepository.
        return (ImageIndexRepository) data.getIndexImageRepository();
    }

    @Override
    public InspectionRepository inspectionRepository() {
        return (InspectionRepository) data.getInspectionTaskRepository();
    }

    @Override
    public StorageRepository storageRepository() {
        // The cache cleaner is what stands behind the storage repository.
        return (StorageRepository) data.getCacheCleaner();
    }

    @Override
    public NotificationsRepository notificationsRepository() {
        // The task notifier cast to NotificationsRepository.
        return (NotificationsRepository) data.getTaskNotifier();
    }

    @Override
    public SupportRepository supportRepository() {
        // The help request sender cast to SupportRepository.
        return (SupportRepository) data.getHelpRequestSender();
    }

    @Override
    public ImageRepository imageRepository() {
        return (ImageRepository) data.getIndexImageRepository();
    }

    @Override
    public FieldDetailsRepository fieldDetailsRepository() {
        // The account repository again, here cast to FieldDetailsRepository.
        return (FieldDetailsRepository) data.getAccountRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.task.TillageRepository norroriaRepository() {
        return (mobile.agro.app.core.domain.repository.task.TillageRepository) data.getNorroriaTaskRepository();
    }

    @Override
    public PointRepository pointRepository() {
        // The user repository again, cast to PointRepository.
        return (PointRepository) data.getUserRepository();
    }

    @Override
    public InspectionResultRepository inspectionResultRepository() {
        // This getter is the one declared with its full package name in ApplicationComponent.
        return (InspectionResultRepository) data.getInspectionResultRepository();
    }

    @Override
    public PhotoRepository photoRepository() {
        return (PhotoRepository) data.getPhotoRepository();
    }

    @Override
    public QuestionRepository questionRepository() {
        // The task repository again, this time cast to QuestionRepository.
        return (QuestionRepository) data.getTaskRepository();
    }

    @Override
    public FertilizationRepository fertilizationRepository() {
        return (FertilizationRepository) data.getFertilizationTaskRepository();
    }

    @Override
    public SowingRepository sowingRepository() {
        // The sowing task repository, also returned as getThrashingRepository's CropCatalog.
        return (SowingRepository) data.getSowingTaskRepository();
    }

    @Override
    public ThrashingRepository thrashingRepository() {
        // The thrashing task repository, also returned as getInspectionRepository's
        // MachineCatalog.
        return (ThrashingRepository) data.getThrashingTaskRepository();
    }

    @Override
    public OtherTaskRepository otherTaskRepository() {
        return (OtherTaskRepository) data.getOtherTaskRepository();
    }
}
