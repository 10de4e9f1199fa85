/*
 * Wraps a RepositoryProvider and re-exposes it for the app component. Every RepositoryProvider
 * getter forwards straight to the wrapped provider and returns whatever it returns at that moment,
 * with nothing cached here. A second group of methods reaches repositories that RepositoryProvider
 * does not declare, by casting the same wrapped object to the data core type and calling it. The
 * first group therefore needs only a RepositoryProvider, while the second group works only if the
 * constructor received an object that is also a DataComponent.
 */
package app.di.module;

import kotlin.jvm.internal.Intrinsics;

import app.domain.RepositoryProvider;
import app.domain.repository.AccountRepository;
import app.domain.repository.nested.DictionaryRepository;
import app.domain.repository.nested.FieldRepository;
import app.domain.repository.nested.LocaleRepository;
import app.domain.repository.OrganizationRepository;
import app.domain.repository.OtherRepository;
import app.domain.repository.RoleRepository;
import app.domain.repository.SearchRepository;
import app.domain.repository.nested.SessionRepository;
import app.domain.repository.SettingsRepository;
import app.domain.repository.nested.SyncRepository;
import app.domain.repository.TaskRepository;
import app.domain.repository.TillageRepository;
import app.domain.repository.UserRepository;
import app.norroria.service.CropCatalog;
import app.norroria.service.FieldCatalog;
import app.norroria.service.LaborCatalog;
import app.norroria.service.MachineCatalog;
import app.norroria.service.ReportCatalog;
import app.norroria.service.TaskFieldMarker;
import app.norroria.service.NorroriaCatalog;

public final class RepositoryModule implements RepositoryProvider {

    /**
     * The single source of every repository returned here; set once by the constructor and never
     * replaced.
     */
    private final RepositoryProvider repositoryProvider;

    public RepositoryModule(RepositoryProvider repositoryProvider) {
        // Kotlin's null check throws at construction, so a null provider fails here instead of at
        // the first getter call.
        Intrinsics.checkNotNullParameter(repositoryProvider, "repositoryProvider");
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each override below is a one-line pass-through; its name and return type come from
     * RepositoryProvider and must stay in step with that interface when it changes.
     */
    @Override
    public TaskRepository getTaskRepository() {
        return repositoryProvider.getTaskRepository();
    }

    @Override
    public FieldRepository getFieldRepository() {
        return repositoryProvider.getFieldRepository();
    }

    @Override
    public AccountRepository getAccountRepository() {
        return repositoryProvider.getAccountRepository();
    }

    @Override
    public DictionaryRepository getDictionaryRepository() {
        return repositoryProvider.getDictionaryRepository();
    }

    @Override
    public OrganizationRepository getOrganizationRepository() {
        return repositoryProvider.getOrganizationRepository();
    }

    @Override
    public SyncRepository getSyncRepository() {
        return repositoryProvider.getSyncRepository();
    }

    @Override
    public FieldCatalog getPlantRepository() {
        return repositoryProvider.getPlantRepository();
    }

    @Override
    public LocaleRepository getLocaleRepository() {
        return repositoryProvider.getLocaleRepository();
    }

    @Override
    public UserRepository getUserRepository() {
        return repositoryProvider.getUserRepository();
    }

    @Override
    public MachineCatalog getInspectionRepository() {
        return repositoryProvider.getInspectionRepository();
    }

    @Override
    public TaskFieldMarker getFertilizationRepository() {
        return repositoryProvider.getFertilizationRepository();
    }

    @Override
    public ReportCatalog getSowingRepository() {
        return repositoryProvider.getSowingRepository();
    }

    @Override
    public SessionRepository getSessionRepository() {
        return repositoryProvider.getSessionRepository();
    }

    @Override
    public SettingsRepository getSettingsRepository() {
        return repositoryProvider.getSettingsRepository();
    }

    @Override
    public NorroriaCatalog getProtectionRepository() {
        return repositoryProvider.getProtectionRepository();
    }

    @Override
    public RoleRepository getRoleRepository() {
        return repositoryProvider.getRoleRepository();
    }

    @Override
    public SearchRepository getSearchRepository() {
        return repositoryProvider.getSearchRepository();
    }

    @Override
    public CropCatalog getThrashingRepository() {
        return repositoryProvider.getThrashingRepository();
    }

    @Override
    public TillageRepository getNorroriaRepository() { return repositoryProvider.getNorroriaRepository(); }

    @Override
    public OtherRepository getOtherRepository() {
        return repositoryProvider.getOtherRepository();
    }

    @Override
    public LaborCatalog getPhotoRepository() {
        return repositoryProvider.getPhotoRepository();
    }

    /**
     * The data core's repositories beyond RepositoryProvider: the provider handed in is the data
     * core (app.component.DataComponent).
     */
    private app.component.DataComponent data() {
        // The cast runs again on every call rather than once; if the provider is not a
        // DataComponent, each method below throws ClassCastException here, while the
        // RepositoryProvider getters above keep working.
        return (app.component.DataComponent) repositoryProvider;
    }

    public agro.core.common.base.domain.repository.ReleaseNotesRepository releaseNotesRepository() {
        return data().releaseNotesRepository();
    }

    public agro.core.common.base.domain.repository.WeatherRepository weatherRepository() {
        return data().weatherRepository();
    }

    public agro.core.common.base.domain.repository.ImageIndexRepository imageIndexRepository() {
        return data().imageIndexRepository();
    }

    /**
     * Distinct from getInspectionRepository(): that one goes through RepositoryProvider and
     * returns a MachineCatalog, this one goes through the data core and returns an
     * InspectionRepository.
     */
    public agro.core.common.base.domain.repository.task.InspectionRepository inspectionRepository() {
        return data().inspectionRepository();
    }

    public agro.core.common.base.domain.repository.StorageRepository storageRepository() {
        return data().storageRepository();
    }

    public agro.core.common.base.domain.repository.NotificationsRepository notificationsRepository() {
        return data().notificationsRepository();
    }

    public agro.core.common.base.domain.repository.SupportRepository supportRepository() {
        return data().supportRepository();
    }

    public mobile.agro.app.core.domain.repository.ImageRepository imageRepository() {
        return data().imageRepository();
    }

    public mobile.agro.app.core.domain.repository.FieldDetailsRepository fieldDetailsRepository() {
        return data().fieldDetailsRepository();
    }

    /**
     * Not the same call as getNorroriaRepository(): the two return types live in different
     * packages, so keep the two routes apart when renaming either.
     */
    public mobile.agro.app.core.domain.repository.task.TillageRepository norroriaRepository() {
        return data().norroriaRepository();
    }

    public mobile.agro.app.core.domain.repository.PointRepository pointRepository() {
        return data().pointRepository();
    }

    public mobile.agro.app.core.domain.repository.InspectionResultRepository inspectionResultRepository() {
        return data().inspectionResultRepository();
    }

    public mobile.agro.app.core.domain.repository.PhotoRepository photoRepository() {
        return data().photoRepository();
    }

    public mobile.agro.app.core.domain.repository.task.QuestionRepository questionRepository() {
        return data().questionRepository();
    }

    /**
     * Likewise separate from getFertilizationRepository(), which returns a TaskFieldMarker from
     * the provider; sowing, thrashing and photo have the same split into a get-prefixed and an
     * unprefixed method.
     */
    public mobile.agro.app.core.domain.repository.task.FertilizationRepository fertilizationRepository() {
        return data().fertilizationRepository();
    }

    public mobile.agro.app.core.domain.repository.task.SowingRepository sowingRepository() {
        return data().sowingRepository();
    }

    public mobile.agro.app.core.domain.repository.task.ThrashingRepository thrashingRepository() {
        return data().thrashingRepository();
    }

    public mobile.agro.app.core.domain.repository.task.OtherTaskRepository otherTaskRepository() {
        return data().otherTaskRepository();
    }
}
