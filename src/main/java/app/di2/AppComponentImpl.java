/*
 * Implements the application component by delegation over three modules: AppServices supplies
 * platform services, RepositoryModule supplies repositories, and FeatureManagerModule supplies
 * locale events. Most get- methods fetch a value from a module and check that it is non-null
 * before returning it. A second set of unprefixed methods serves the core component interfaces,
 * either by calling those getters (sometimes with a cast to another repository type) or by calling
 * RepositoryModule's data-core methods. Nothing is cached, so each call reaches the module again.
 * Instances come only from ComponentBuilder, which insists that all three modules are set.
 */
package app.di2;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;

import androidx.work.WorkManager;

import app.core.BaseApplication;
import app.core.IntentGenerator;
import app.di.module.AppServices;
import app.di.module.FeatureManagerModule;
import app.di.module.RepositoryModule;
import app.domain.locale.LocaleEvents;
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

/**
 * The fields are declared near the end of the class; all three are assigned in the constructor and
 * never changed.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Private, so ComponentBuilder.build is the sole way in; the arguments are stored as given,
     * already null-checked by the builder.
     */
    private AppComponentImpl(AppServices appModule, RepositoryModule repositoryModule, FeatureManagerModule featureManagerModule) {
        this.repositoryModule = repositoryModule;
        this.featureManagerModule = featureManagerModule;
        this.appModule = appModule;
    }
    /**
     * The Dagger precondition throws NullPointerException with the quoted message if the module
     * yields null, so callers of these getters never receive null.
     */
    public DownloadManager getDownloadManager() {
        DownloadManager downloadManager = appModule.getDownloadManager();
        dagger.internal.Preconditions.checkNotNull(downloadManager, "Cannot return null from a non-@Nullable @Provides method");
        return downloadManager;
    }
    /**
     * Same fetch-then-check pattern; AppServices was built from the application and intent
     * generator handed to the factory.
     */
    public IntentGenerator getIntentGenerator() {
        IntentGenerator intentGenerator = appModule.getIntentGenerator();
        dagger.internal.Preconditions.checkNotNull(intentGenerator, "Cannot return null from a non-@Nullable @Provides method");
        return intentGenerator;
    }
    public WorkManager getWorkManager() {
        WorkManager workManager = appModule.getWorkManager();
        dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable @Provides method");
        return workManager;
    }
    /**
     * Repository getters make two hops, through RepositoryModule to the wrapped provider, and
     * return whatever the provider hands back on this call.
     */
    @Override
    public TaskRepository getTaskRepository() {
        TaskRepository taskRepository = repositoryModule.getTaskRepository();
        dagger.internal.Preconditions.checkNotNull(taskRepository, "Cannot return null from a non-@Nullable @Provides method");
        return taskRepository;
    }
    @Override
    public FieldRepository getFieldRepository() {
        FieldRepository fieldRepository = repositoryModule.getFieldRepository();
        dagger.internal.Preconditions.checkNotNull(fieldRepository, "Cannot return null from a non-@Nullable @Provides method");
        return fieldRepository;
    }
    @Override
    public AccountRepository getAccountRepository() {
        AccountRepository accountRepository = repositoryModule.getAccountRepository();
        dagger.internal.Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable @Provides method");
        return accountRepository;
    }
    @Override
    public DictionaryRepository getDictionaryRepository() {
        DictionaryRepository dictionaryRepository = repositoryModule.getDictionaryRepository();
        dagger.internal.Preconditions.checkNotNull(dictionaryRepository, "Cannot return null from a non-@Nullable @Provides method");
        return dictionaryRepository;
    }
    /**
     * Like every repository getter here, no result is stored, so a provider that returns a fresh
     * object per call yields a fresh object here too.
     */
    @Override
    public SyncRepository getSyncRepository() {
        SyncRepository syncRepository = repositoryModule.getSyncRepository();
        dagger.internal.Preconditions.checkNotNull(syncRepository, "Cannot return null from a non-@Nullable @Provides method");
        return syncRepository;
    }
    @Override
    public LocaleRepository getLocaleRepository() {
        LocaleRepository localeRepository = repositoryModule.getLocaleRepository();
        dagger.internal.Preconditions.checkNotNull(localeRepository, "Cannot return null from a non-@Nullable @Provides method");
        return localeRepository;
    }
    @Override
    public UserRepository getUserRepository() {
        UserRepository userRepository = repositoryModule.getUserRepository();
        dagger.internal.Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable @Provides method");
        return userRepository;
    }
    /**
     * Returns the TaskFieldMarker from the provider; fertilizationRepository() further down is a
     * separate route that returns another type.
     */
    @Override
    public TaskFieldMarker getFertilizationRepository() {
        TaskFieldMarker fertilizationRepository = repositoryModule.getFertilizationRepository();
        dagger.internal.Preconditions.checkNotNull(fertilizationRepository, "Cannot return null from a non-@Nullable @Provides method");
        return fertilizationRepository;
    }
    /**
     * The only value taken from featureManagerModule; it forwards to the LocaleProvider given to
     * the factory.
     */
    @Override
    public LocaleEvents getLocaleEvents() {
        LocaleEvents localeEvents = featureManagerModule.getLocaleEvents();
        dagger.internal.Preconditions.checkNotNull(localeEvents, "Cannot return null from a non-@Nullable @Provides method");
        return localeEvents;
    }
    @Override
    public SessionRepository getSessionRepository() {
        SessionRepository sessionRepository = repositoryModule.getSessionRepository();
        dagger.internal.Preconditions.checkNotNull(sessionRepository, "Cannot return null from a non-@Nullable @Provides method");
        return sessionRepository;
    }
    @Override
    public SettingsRepository getSettingsRepository() {
        SettingsRepository settingsRepository = repositoryModule.getSettingsRepository();
        dagger.internal.Preconditions.checkNotNull(settingsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return settingsRepository;
    }
    @Override
    public RoleRepository getRoleRepository() {
        RoleRepository roleRepository = repositoryModule.getRoleRepository();
        dagger.internal.Preconditions.checkNotNull(roleRepository, "Cannot return null from a non-@Nullable @Provides method");
        return roleRepository;
    }
    @Override
    public SearchRepository getSearchRepository() {
        SearchRepository searchRepository = repositoryModule.getSearchRepository();
        dagger.internal.Preconditions.checkNotNull(searchRepository, "Cannot return null from a non-@Nullable @Provides method");
        return searchRepository;
    }
    /**
     * Returns the app.domain TillageRepository; norroriaRepository() further down returns a
     * different type through the data core.
     */
    @Override
    public TillageRepository getNorroriaRepository() {
        TillageRepository norroriaRepository = repositoryModule.getNorroriaRepository();
        dagger.internal.Preconditions.checkNotNull(norroriaRepository, "Cannot return null from a non-@Nullable @Provides method");
        return norroriaRepository;
    }
    @Override
    public OtherRepository getOtherRepository() {
        OtherRepository otherRepository = repositoryModule.getOtherRepository();
        dagger.internal.Preconditions.checkNotNull(otherRepository, "Cannot return null from a non-@Nullable @Provides method");
        return otherRepository;
    }
    /**
     * Returns a LaborCatalog from the provider, while photoRepository() below returns a
     * PhotoRepository from the data core; sowing, thrashing, inspection and fertilization are
     * split the same way.
     */
    @Override
    public LaborCatalog getPhotoRepository() {
        LaborCatalog photoRepository = repositoryModule.getPhotoRepository();
        dagger.internal.Preconditions.checkNotNull(photoRepository, "Cannot return null from a non-@Nullable @Provides method");
        return photoRepository;
    }
    /**
     * AccountManager, like the other platform services, comes from AppServices and is null-checked
     * on every call.
     */
    public AccountManager getAccountManager() {
        AccountManager accountManager = appModule.getAccountManager();
        dagger.internal.Preconditions.checkNotNull(accountManager, "Cannot return null from a non-@Nullable @Provides method");
        return accountManager;
    }
    /**
     * Returns the module's AppUpdateManager; appUpdateManager() below reaches it only through this
     * method.
     */
    public com.google.android.play.core.appupdate.AppUpdateManager getDataSource() {
        com.google.android.play.core.appupdate.AppUpdateManager dataSource = appModule.getAppUpdateManager();
        dagger.internal.Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
    public Application getApplication() {
        Application application = appModule.getApplication();
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
    public Context getContext() {
        Context context = appModule.getContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
    @Override
    public void inject(BaseApplication application) {
        // Installs a DispatchingAndroidInjector built from two empty maps, so no Android injector
        // factories are bound through it; no other members of the application are injected here.
        dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(application, dagger.android.DispatchingAndroidInjector_Factory.newInstance(com.google.common.collect.ImmutableMap.of(), com.google.common.collect.ImmutableMap.of()));
    }


    // The same services and repositories under the names the screens' components read them by
    // (CoreComponent, and the task screens' ru.ralvovia.digitalagro.core.di.AppComponent).

    @Override
    public android.accounts.AccountManager accountManager() {
        // Each alias calls the matching get- method, so the non-null check still applies.
        return getAccountManager();
    }

    @Override
    public WorkManager workManager() {
        return getWorkManager();
    }

    @Override
    public DownloadManager downloadManager() {
        return getDownloadManager();
    }

    @Override
    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager() {
        return getDataSource();
    }

    @Override
    public IntentGenerator intentGenerator() {
        return getIntentGenerator();
    }

    @Override
    public Application application() {
        return getApplication();
    }

    public Context context() {
        return getContext();
    }

    @Override
    public LocaleEvents localeEvents() {
        return getLocaleEvents();
    }

    @Override
    public agro.core.common.base.domain.repository.UserRepository userRepository() {
        // The value is null-checked by getUserRepository and then cast to the core package's
        // UserRepository; if the provider's object does not implement that type,
        // ClassCastException is thrown here at call time rather than at startup. The six casts
        // below follow the same rule.
        return (agro.core.common.base.domain.repository.UserRepository) getUserRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.AccountRepository accountRepository() {
        return (agro.core.common.base.domain.repository.AccountRepository) getAccountRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.SyncRepository syncRepository() {
        return (agro.core.common.base.domain.repository.SyncRepository) getSyncRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.task.TaskRepository taskRepository() {
        // Casts the app.domain TaskRepository to the core task TaskRepository in its subpackage;
        // the cast succeeds only if the same object implements both.
        return (agro.core.common.base.domain.repository.task.TaskRepository) getTaskRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.DictionaryRepository dictionaryRepository() {
        return (agro.core.common.base.domain.repository.DictionaryRepository) getDictionaryRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.FieldRepository fieldRepository() {
        return (agro.core.common.base.domain.repository.FieldRepository) getFieldRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.SettingsRepository settingsRepository() {
        return (agro.core.common.base.domain.repository.SettingsRepository) getSettingsRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.ReleaseNotesRepository releaseNotesRepository() {
        // The data-core methods below go through RepositoryModule's cast to DataComponent and have
        // no null check of their own, so a provider that is not a DataComponent fails here with
        // ClassCastException.
        return repositoryModule.releaseNotesRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.WeatherRepository weatherRepository() {
        return repositoryModule.weatherRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.ImageIndexRepository imageIndexRepository() {
        return repositoryModule.imageIndexRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.task.InspectionRepository inspectionRepository() {
        return repositoryModule.inspectionRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.StorageRepository storageRepository() {
        return repositoryModule.storageRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.NotificationsRepository notificationsRepository() {
        return repositoryModule.notificationsRepository();
    }

    @Override
    public agro.core.common.base.domain.repository.SupportRepository supportRepository() {
        return repositoryModule.supportRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.ImageRepository imageRepository() {
        return repositoryModule.imageRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.FieldDetailsRepository fieldDetailsRepository() {
        return repositoryModule.fieldDetailsRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.task.TillageRepository norroriaRepository() {
        // Reaches the data core through RepositoryModule; see getNorroriaRepository() for the
        // provider route.
        return repositoryModule.norroriaRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.PointRepository pointRepository() {
        return repositoryModule.pointRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.InspectionResultRepository inspectionResultRepository() {
        return repositoryModule.inspectionResultRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.PhotoRepository photoRepository() {
        return repositoryModule.photoRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.task.QuestionRepository questionRepository() {
        return repositoryModule.questionRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.task.FertilizationRepository fertilizationRepository() {
        // Returns the data core's FertilizationRepository, not the TaskFieldMarker that
        // getFertilizationRepository() yields.
        return repositoryModule.fertilizationRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.task.SowingRepository sowingRepository() {
        return repositoryModule.sowingRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.task.ThrashingRepository thrashingRepository() {
        return repositoryModule.thrashingRepository();
    }

    @Override
    public mobile.agro.app.core.domain.repository.task.OtherTaskRepository otherTaskRepository() {
        // Last of the data-core routes; each call repeats the cast inside RepositoryModule.
        return repositoryModule.otherTaskRepository();
    }

    /**
     * Assigned once in the constructor; the builder guarantees that none is null.
     */
    private final AppServices appModule;


    private final RepositoryModule repositoryModule;

    private final FeatureManagerModule featureManagerModule;

    /**
     * These six getters return the module value without the non-null check the others apply, so a
     * null from the provider reaches the caller unchanged.
     */
    @Override
    public OrganizationRepository getOrganizationRepository() {
        return repositoryModule.getOrganizationRepository();
    }

    @Override
    public FieldCatalog getPlantRepository() {
        return repositoryModule.getPlantRepository();
    }

    @Override
    public MachineCatalog getInspectionRepository() {
        return repositoryModule.getInspectionRepository();
    }

    @Override
    public ReportCatalog getSowingRepository() {
        return repositoryModule.getSowingRepository();
    }

    @Override
    public NorroriaCatalog getProtectionRepository() {
        return repositoryModule.getProtectionRepository();
    }

    @Override
    public CropCatalog getThrashingRepository() {
        // Like the other five, this forwards straight to RepositoryModule, which forwards to the
        // provider.
        return repositoryModule.getThrashingRepository();
    }

    /**
     * Collects the three modules; the setters reject null with a bare NullPointerException, can
     * run in any order and may be repeated, with the last value winning.
     */
    static final class ComponentBuilder implements AppComponent.Builder {
        private AppServices appModule;

        private RepositoryModule repositoryModule;

        private FeatureManagerModule featureManagerModule;

        /**
         * Package-private, so only code in app.di2, such as AppComponent.Factory, can start a
         * build.
         */
        ComponentBuilder() {}

        public AppComponent.Builder setAppModule(AppServices appModule) {
            if (appModule == null) {
                throw new NullPointerException();
            }
            this.appModule = appModule;
            // Returning this typed as AppComponent.Builder forces callers to cast back before the
            // next setter.
            return this;
        }
        public AppComponent.Builder setFeatureManagerModule(FeatureManagerModule featureManagerModule) {
            if (featureManagerModule == null) {
                throw new NullPointerException();
            }
            this.featureManagerModule = featureManagerModule;
            return this;
        }
        public AppComponent.Builder setRepositoryModule(RepositoryModule repositoryModule) {
            if (repositoryModule == null) {
                throw new NullPointerException();
            }
            this.repositoryModule = repositoryModule;
            return this;
        }
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the module class when a
            // module was never set, for example if setFeatureManagerModule was skipped.
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppServices.class);
            dagger.internal.Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(featureManagerModule, FeatureManagerModule.class);
            // Calling build more than once gives a new component each time, all sharing the same
            // module instances.
            return new AppComponentImpl(appModule, repositoryModule, featureManagerModule);
        }
    }
}
