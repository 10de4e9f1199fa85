/*
 * Builds the app's object graph from four modules: the database, the network clients, the
 * repositories, sync scheduling and the factories for background workers. The constructor sets up
 * one chain of javax.inject providers, each created from providers assigned before it, and
 * getWorkerFactory hands those providers out keyed by worker class. The public getters take a
 * second path: each call builds its repository and all of its dependencies through private helpers
 * that call the modules directly. Both paths share the module instances and the memoized
 * AppDatabase provider, and every DAO is read through that provider. A SystemServices must be
 * given to Builder before build, which creates the other three modules itself.
 */
package app.component;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkManager;

import app.core.module.EntityDaoFactory;
import app.core.module.AccountManagerFactory;
import app.core.module.AccountServiceFactory;
import app.core.module.AppDatabaseFactory;
import app.core.module.ApplicationFactory;
import app.core.module.AuthServiceFactory;
import app.core.module.BackendUrlFactory;
import app.core.module.ContextFactory;
import app.core.module.DatabaseModule;
import app.core.module.DbNameFactory;
import app.core.module.DictionariesServiceFactory;
import app.core.module.DictionaryDaoFactory;
import app.core.module.DownloadManagerFactory;
import app.core.module.DbSourceFactory;
import app.core.module.DatabaseMarkerFactory;
import app.core.module.FieldServiceFactory;
import app.core.module.DaoFactory;
import app.core.module.IndexImageDaoFactory;
import app.core.module.IndexImageServiceFactory;
import app.core.module.BaseDaoFactory;
import app.core.module.InspectionsServiceFactory;
import app.core.module.NetworkModule;
import app.core.module.NotificationDaoFactory;
import app.core.module.NotificationManagerFactory;
import app.core.module.OkHttpClientFactory;
import app.core.module.GenericDaoFactory;
import app.core.module.PolygonDaoFactory;
import app.agro.mobile.core.data.component.module.ProvideAccountRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideDictionaryRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideFertilizationTaskRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideFieldRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideGeoRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideIndexImageRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideInspectionTaskRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideModelMapperFactory;
import app.agro.mobile.core.data.component.module.ProvideOtherTaskRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvidePhotoRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideSettingsRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideSowingTaskRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideSyncSchedulerFactory;
import app.agro.mobile.core.data.component.module.ProvideTaskNotifierFactory;
import app.agro.mobile.core.data.component.module.ProvideTaskRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideThrashingTaskRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideNorroriaTaskRepositoryFactory;
import app.agro.mobile.core.data.component.module.ProvideUserRepositoryFactory;
import app.core.module.RefreshTokenAuthenticatorFactory;
import app.core.module.ReleaseNoteDaoFactory;
import app.core.module.RepositoryModule;
import app.core.module.RequestInterceptorFactory;
import app.core.module.RetrofitFactory;
import app.core.module.SettingsDaoFactory;
import app.core.module.DaoMarkerFactory;
import app.core.module.SsoRetrofitFactory;
import app.core.module.SupportServiceFactory;
import app.core.module.SyncDaoFactory;
import app.core.module.SystemServices;
import app.core.module.TaskDaoFactory;
import app.core.module.TaskServiceFactory;
import app.core.module.ThrashingDaoFactory;
import app.agro.mobile.core.data.component.module.NorroriaDaoFactory;
import app.core.module.UcallerServiceFactory;
import app.core.module.NorroriaDataMarkerFactory;
import app.core.module.UserServiceFactory;
import app.core.module.WorkManagerFactory;

import app.data.mapper2.ModelMapper;

import app.network.AccountApi;
import app.network.AuthHeaderInterceptor;
import app.network.AuthTokenApi;
import app.network.DictionaryApi;
import app.network.FieldApi;
import app.network.FileUploadApi;
import app.network.IndexImageApi;
import app.network.TaskApi;
import app.network.TokenAuthenticator;
import app.network.UcallApi;
import app.network.UserApi;
import app.network.WeatherApi;

import app.data.repo.AccountRepositoryImpl;
import app.data.repo.SessionFactory;
import app.data.repo.DictionaryRepositoryImpl;
import app.data.repo.DictionaryRepositoryFactory;
import app.data.repo.FieldRepositoryImpl;
import app.data.repo.InspectionRepositoryFactory;
import app.data.repo.GeoRepositoryImpl;
import app.data.repo.GeoRepositoryFactory;
import app.data.repo.HelpRequestSenderImpl;
import app.data.repo.IndexImageRepositoryImpl;
import app.data.repo.IndexImageRepositoryFactory;
import app.data.repo.PhotoRepositoryFactory;
import app.data.repo.SettingsRepositoryFactory;
import app.data.repo.SyncWorkerFactory;
import app.data.repo.TaskNotifierFactory;
import app.data.repo.UserRepositoryImpl;
import app.data.repo.ReportWorkerFactory;
import app.data.repo.WeatherRepositoryImpl;
import app.agro.task.impl.FertilizationTasks;
import app.agro.task.impl.FertilizationTasksFactory;
import app.agro.task.impl.InspectionRepositoryImpl;
import app.agro.task.impl.FertilizationServiceFactory;
import app.agro.task.impl.OtherTaskRepo;
import app.agro.task.impl.OtherTaskRepoFactory;
import app.agro.task.impl.SowingTaskRepo;
import app.agro.task.impl.SowingTaskRepoFactory;
import app.agro.task.impl.TaskRepositoryImpl;
import app.agro.task.impl.TaskRepoFactory;
import app.agro.task.impl.ThrashingTaskService;
import app.agro.task.impl.ThrashingTaskServiceFactory;
import app.agro.task.impl.NorroriaTaskHandler;
import app.agro.task.impl.OfflineThrashingTaskServiceFactory;

import app.agro.mobile.core.domain.repository.AccountRepository;
import app.data.repo.CacheCleaner;
import app.agro.mobile.core.domain.repository.DictionaryRepository;
import app.agro.mobile.core.domain.repository.FieldRepository;
import app.agro.mobile.core.domain.repository.GeoRepository;
import app.agro.mobile.core.domain.repository.HelpRequestSender;
import app.data.repo.IndexImageRepository;
import app.data.repo.PhotoRepository;
import app.data.repo.ReleaseNotesRepository;
import app.agro.mobile.core.domain.repository.SettingsRepository;
import app.data.repo.SyncScheduler;
import app.data.repo.TaskNotifier;
import app.agro.mobile.core.domain.repository.TaskReportRepository;
import app.agro.mobile.core.domain.repository.UserRepository;
import app.agro.mobile.core.domain.repository.WeatherRepository;
import app.agro.mobile.core.domain.repository.task.FertilizationTaskRepository;
import app.agro.mobile.core.domain.repository.task.InspectionTaskRepository;
import app.agro.mobile.core.domain.repository.task.OtherTaskRepository;
import app.agro.mobile.core.domain.repository.task.SowingTaskRepository;
import app.agro.mobile.core.domain.repository.task.TaskRepository;
import app.agro.mobile.core.domain.repository.task.ThrashingTaskRepository;
import app.agro.mobile.core.domain.repository.task.NorroriaTaskRepository;

import ru.ralvovia.digitalagro.core.data.db.AccountDao;
import ru.ralvovia.digitalagro.core.data.db.AppDatabase;
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.DbSource;
import ru.ralvovia.digitalagro.core.data.db.DatabaseMarker;
import ru.ralvovia.digitalagro.core.data.db.ReportDaoMarker;
import ru.ralvovia.digitalagro.core.data.db.IndexImageDao;
import ru.ralvovia.digitalagro.core.data.db.BaseDao;
import ru.ralvovia.digitalagro.core.data.db.NotificationDao;
import ru.ralvovia.digitalagro.core.data.db.GenericDao;
import ru.ralvovia.digitalagro.core.data.db.PolygonDao;
import ru.ralvovia.digitalagro.core.data.db.ReleaseNoteDao;
import ru.ralvovia.digitalagro.core.data.db.SettingsDao;
import ru.ralvovia.digitalagro.core.data.db.DaoMarker;
import ru.ralvovia.digitalagro.core.data.db.SyncDao;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;
import ru.ralvovia.digitalagro.core.data.db.ThrashingDao;
import ru.ralvovia.digitalagro.core.data.db.WorkRecordDao;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;

import ru.ralvovia.digitalagro.core.data.work.FarmerInitialRunLoadByAccountWorker;
import ru.ralvovia.digitalagro.core.data.work.FarmerInitialRunLoadByAccountWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.InitialRunLoadByAccountWorker;
import ru.ralvovia.digitalagro.core.data.work.InitialRunLoadByAccountWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.LoadAccountsWorker;
import ru.ralvovia.digitalagro.core.data.work.LoadAccountsWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.LoadTaskReportWorker;
import ru.ralvovia.digitalagro.core.data.work.LoadTaskReportWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.NotificationTaskReportWorker;
import ru.ralvovia.digitalagro.core.data.work.NotificationTaskReportWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.ProvidedWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.ReleaseNotesWorker;
import ru.ralvovia.digitalagro.core.data.work.ReleaseNotesWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.RunBackgroundSyncWorker;
import ru.ralvovia.digitalagro.core.data.work.RunBackgroundSyncWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.RunLoadByAccountWorker;
import ru.ralvovia.digitalagro.core.data.work.RunLoadByAccountWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.SendAccountWorker;
import ru.ralvovia.digitalagro.core.data.work.SendAccountWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.SendHelpWorker;
import ru.ralvovia.digitalagro.core.data.work.SendHelpWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.SyncDictionariesWorker;
import ru.ralvovia.digitalagro.core.data.work.SyncDictionariesWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.SyncLastInspectionPointReportsWorker;
import ru.ralvovia.digitalagro.core.data.work.SyncLastInspectionPointReportsWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.SyncMobileDeviceWorker;
import ru.ralvovia.digitalagro.core.data.work.SyncMobileDeviceWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.SyncUserWorker;
import ru.ralvovia.digitalagro.core.data.work.SyncUserWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.field.LoadFieldWorker;
import ru.ralvovia.digitalagro.core.data.work.field.LoadFieldWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.field.LoadFieldsWorker;
import ru.ralvovia.digitalagro.core.data.work.field.LoadFieldsWorkerFactory_Factory;
import ru.ralvovia.digitalagro.core.data.work.field.SendFieldWorker;
import ru.ralvovia.digitalagro.core.data.work.field.SendFieldWorkerFactory_Factory;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageDatesWorker;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageDatesWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageWorker;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImageWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImagesCollectionWorker;
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImagesCollectionWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.LoadFertilizationWorker;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.LoadFertilizationWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.LoadFertilizationsWorker;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.LoadFertilizationsWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.SendFertilizationReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.SendFertilizationReportWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.SendFertilizationWorker;
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.SendFertilizationWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.LoadInspectionWorker;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.LoadInspectionWorkerProvider;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.LoadInspectionsWorker;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.LoadInspectionsWorkerProvider;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.SendInspectionReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.SendInspectionReportWorkerProvider;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.SendInspectionWorker;
import ru.ralvovia.digitalagro.core.data.work.task.inspection.SendInspectionWorkerProvider;
import ru.ralvovia.digitalagro.core.data.work.task.other.LoadOtherWorker;
import ru.ralvovia.digitalagro.core.data.work.task.other.LoadOtherWorkerProvider;
import ru.ralvovia.digitalagro.core.data.work.task.other.LoadOthersWorker;
import ru.ralvovia.digitalagro.core.data.work.task.other.LoadOthersWorkerProvider;
import ru.ralvovia.digitalagro.core.data.work.task.other.SendOtherReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.other.SendOtherReportWorkerProvider;
import ru.ralvovia.digitalagro.core.data.work.task.other.SendOtherWorker;
import ru.ralvovia.digitalagro.core.data.work.task.other.SendOtherWorkerProvider;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.LoadSowingWorker;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.LoadSowingWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.LoadSowingsWorker;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.LoadSowingsWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.SendSowingReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.SendSowingReportWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.SendSowingWorker;
import ru.ralvovia.digitalagro.core.data.work.task.sowing.SendSowingWorkerFactoryProvider;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.LoadThrashingWorker;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.LoadThrashingWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.LoadThrashingsWorker;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.LoadThrashingsWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.SendThrashingReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.SendThrashingReportWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.SendThrashingWorker;
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.SendThrashingWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.LoadNorroriaWorker;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.LoadNorroriaWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.LoadTillagesWorker;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.LoadTillagesWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.SendNorroriaReportWorker;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.SendNorroriaReportWorkerFactory;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.SendNorroriaWorker;
import ru.ralvovia.digitalagro.core.data.work.task.norroria.SendNorroriaWorkerDaggerFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Objects built by the public getters are created with new on each call, so they are never the
 * objects that reach workers through the provider fields. Code that needs one shared instance
 * across those two paths cannot get it from this class.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * The modules are kept so the getters can call them directly; the constructor also passes the
     * same instances into every provider factory. Only the SystemServices instance comes from
     * outside, through Builder.
     */
    private final DatabaseModule databaseModule;
    private final SystemServices contextModule;
    private final NetworkModule networkModule;
    private final RepositoryModule repositoryModule;
    /**
     * Each provider field is assigned once, in the constructor, and nowhere else. Most are raw
     * types, so only the factory object stored in a field decides what its get() yields.
     */
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider databaseNameProvider;
    private javax.inject.Provider applicationProvider;
    /**
     * This is the memoized database provider. Every DAO factory in the constructor and every
     * private DAO helper reads the database through it, so they all work against the one
     * AppDatabase that this component holds.
     */
    private javax.inject.Provider<AppDatabase> appDatabaseProvider;
    private javax.inject.Provider accountManagerProvider;
    private javax.inject.Provider authHeaderInterceptorProvider;
    private javax.inject.Provider tokenAuthenticatorProvider;
    /**
     * One client provider backs the main Retrofit, the SSO Retrofit and the ucall Retrofit lambda.
     */
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private javax.inject.Provider backendUrlProvider;
    private javax.inject.Provider retrofitProvider;
    private javax.inject.Provider userApiProvider;
    private javax.inject.Provider userDaoProvider;
    private javax.inject.Provider userWorkerFactoryProvider;
    private javax.inject.Provider dictionaryApiProvider;
    private javax.inject.Provider dictionaryDaoProvider;
    private javax.inject.Provider modelMapperProvider;
    private javax.inject.Provider syncDaoProvider;
    private javax.inject.Provider syncDictionariesWorkerFactoryProvider;
    private javax.inject.Provider accountApiProvider;
    private javax.inject.Provider accountDaoProvider;
    private javax.inject.Provider fieldDaoProvider;
    private javax.inject.Provider taskDaoProvider;
    private javax.inject.Provider settingsDaoProvider;
    private javax.inject.Provider ssoRetrofitProvider;
    private javax.inject.Provider authTokenApiProvider;
    private javax.inject.Provider ucallApiProvider;
    private javax.inject.Provider workManagerProvider;
    private javax.inject.Provider userRepositoryImplProvider;
    private javax.inject.Provider userRepositoryProvider;
    private javax.inject.Provider loadAccountsWorkerFactoryProvider;
    private javax.inject.Provider settingsRepositoryImplProvider;
    private javax.inject.Provider settingsRepositoryProvider;
    private javax.inject.Provider syncSchedulerImplProvider;
    private javax.inject.Provider syncSchedulerProvider;
    private javax.inject.Provider initialRunLoadByAccountWorkerFactoryProvider;
    private javax.inject.Provider farmerInitialRunLoadByAccountWorkerFactoryProvider;
    private javax.inject.Provider polygonDaoProvider;
    private javax.inject.Provider geoRepositoryImplProvider;
    private javax.inject.Provider geoRepositoryProvider;
    private javax.inject.Provider dictionaryRepositoryImplProvider;
    private javax.inject.Provider dictionaryRepositoryProvider;
    private javax.inject.Provider indexImageDaoProvider;
    private javax.inject.Provider indexImageRepositoryImplProvider;
    private javax.inject.Provider indexImageRepositoryProvider;
    private javax.inject.Provider fieldRepositoryImplProvider;
    private javax.inject.Provider fieldRepositoryProvider;
    private javax.inject.Provider fieldApiProvider;
    private javax.inject.Provider loadFieldWorkerFactoryProvider;
    private javax.inject.Provider loadFieldsWorkerFactoryProvider;
    private javax.inject.Provider inspectionDaoProvider;
    private javax.inject.Provider accountRepositoryImplProvider;
    private javax.inject.Provider accountRepositoryProvider;
    private javax.inject.Provider taskRepositoryImplProvider;
    private javax.inject.Provider taskRepositoryProvider;
    private javax.inject.Provider photoRepositoryImplProvider;
    private javax.inject.Provider photoRepositoryProvider;
    private javax.inject.Provider inspectionTaskRepositoryImplProvider;
    private javax.inject.Provider inspectionTaskRepositoryProvider;
    private javax.inject.Provider notificationManagerProvider;
    private javax.inject.Provider notificationDaoProvider;
    private javax.inject.Provider taskNotifierImplProvider;
    private javax.inject.Provider taskNotifierProvider;
    private javax.inject.Provider taskApiProvider;
    private javax.inject.Provider loadInspectionWorkerFactoryProvider;
    private javax.inject.Provider loadInspectionsWorkerFactoryProvider;
    private javax.inject.Provider sendInspectionWorkerFactoryProvider;
    private javax.inject.Provider fertilizationDaoProvider;
    private javax.inject.Provider fertilizationTaskRepositoryImplProvider;
    private javax.inject.Provider fertilizationTaskRepositoryProvider;
    private javax.inject.Provider loadFertilizationWorkerFactoryProvider;
    private javax.inject.Provider loadFertilizationsWorkerFactoryProvider;
    private javax.inject.Provider sendFertilizationWorkerFactoryProvider;
    private javax.inject.Provider sowingDaoProvider;
    private javax.inject.Provider sowingTaskRepositoryImplProvider;
    private javax.inject.Provider sowingTaskRepositoryProvider;
    private javax.inject.Provider loadSowingWorkerFactoryProvider;
    private javax.inject.Provider loadSowingsWorkerFactoryProvider;
    private javax.inject.Provider sendSowingWorkerFactoryProvider;
    private javax.inject.Provider norroriaDaoProvider;
    private javax.inject.Provider norroriaTaskRepositoryImplProvider;
    private javax.inject.Provider norroriaTaskRepositoryProvider;
    private javax.inject.Provider loadNorroriaWorkerFactoryProvider;
    private javax.inject.Provider loadTillagesWorkerFactoryProvider;
    private javax.inject.Provider sendNorroriaWorkerFactoryProvider;
    private javax.inject.Provider thrashingDaoProvider;
    private javax.inject.Provider thrashingTaskRepositoryImplProvider;
    private javax.inject.Provider thrashingTaskRepositoryProvider;
    private javax.inject.Provider loadThrashingWorkerFactoryProvider;
    private javax.inject.Provider loadThrashingsWorkerFactoryProvider;
    private javax.inject.Provider sendThrashingWorkerFactoryProvider;
    private javax.inject.Provider otherTaskDaoProvider;
    private javax.inject.Provider otherTaskRepositoryImplProvider;
    private javax.inject.Provider otherTaskRepositoryProvider;
    private javax.inject.Provider loadOtherWorkerFactoryProvider;
    private javax.inject.Provider loadOthersWorkerFactoryProvider;
    private javax.inject.Provider sendOtherWorkerFactoryProvider;
    private javax.inject.Provider sendFertilizationReportWorkerFactoryProvider;
    private javax.inject.Provider sendSowingReportWorkerFactoryProvider;
    private javax.inject.Provider sendNorroriaReportWorkerFactoryProvider;
    private javax.inject.Provider sendThrashingReportWorkerFactoryProvider;
    private javax.inject.Provider sendOtherReportWorkerFactoryProvider;
    private javax.inject.Provider downloadManagerProvider;
    private javax.inject.Provider indexImageApiProvider;
    private javax.inject.Provider loadIndexImagesCollectionWorkerFactoryProvider;
    private javax.inject.Provider inspectionApiProvider;
    private javax.inject.Provider syncLastInspectionPointReportsWorkerFactoryProvider;
    private javax.inject.Provider runLoadByAccountWorkerFactoryProvider;
    private javax.inject.Provider releaseNoteDaoProvider;
    private javax.inject.Provider releaseNotesWorkerFactoryProvider;
    private javax.inject.Provider sendFieldWorkerFactoryProvider;
    private javax.inject.Provider runBackgroundSyncWorkerFactoryProvider;
    private javax.inject.Provider sendAccountWorkerFactoryProvider;
    private javax.inject.Provider syncMobileDeviceWorkerFactoryProvider;
    private javax.inject.Provider loadTaskReportWorkerFactoryProvider;
    private javax.inject.Provider notificationTaskReportWorkerFactoryProvider;
    private javax.inject.Provider fileUploadApiProvider;
    private javax.inject.Provider helpRequestDaoProvider;
    private javax.inject.Provider sendHelpWorkerFactoryProvider;
    private javax.inject.Provider loadIndexImageWorkerFactoryProvider;
    private javax.inject.Provider loadIndexImageDatesWorkerFactoryProvider;
    private javax.inject.Provider sendInspectionReportWorkerFactoryProvider;

    /**
     * Providers are assigned strictly in dependency order. A factory receives the current value of
     * each field it is given, so passing a field that has not been assigned yet would hand that
     * factory a null. A new provider must go below every provider it takes.
     */
    private AppComponent(SystemServices contextModule, RepositoryModule repositoryModule, DatabaseModule databaseModule, NetworkModule networkModule) {
        this.databaseModule = databaseModule;
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        this.repositoryModule = repositoryModule;
        // The context provider is created first because the name, backend URL, SSO Retrofit, model
        // mapper, sync scheduler, notifier and index image providers all take it.
        this.contextProvider = new ContextFactory(contextModule);
        // DoubleCheck.provider memoizes: the first get() runs DbNameFactory under double-checked
        // locking, and every later get() returns that same value. The database name is therefore
        // computed at most once per component.
        this.databaseNameProvider = dagger.internal.DoubleCheck.provider(new DbNameFactory(databaseModule, contextProvider));
        this.applicationProvider = new ApplicationFactory(contextModule);
        // This provider is memoized too, and it takes the memoized name provider, so the name is
        // resolved before the database is built. No other provider in this constructor is wrapped
        // in DoubleCheck, so this is the only place where the constructor itself fixes sharing.
        this.appDatabaseProvider = dagger.internal.DoubleCheck.provider(new AppDatabaseFactory(databaseModule, databaseNameProvider, applicationProvider));
        // The same AccountManager provider feeds both the request interceptor and the
        // refresh-token authenticator, so both read accounts through one source.
        this.accountManagerProvider = new AccountManagerFactory(contextModule);
        this.authHeaderInterceptorProvider = new RequestInterceptorFactory(networkModule, contextProvider, accountManagerProvider);
        this.tokenAuthenticatorProvider = new RefreshTokenAuthenticatorFactory(networkModule, contextProvider, accountManagerProvider);
        // The client provider takes the interceptor and authenticator providers rather than built
        // objects, so those two must be assigned first.
        this.okHttpClientProvider = new OkHttpClientFactory(networkModule, authHeaderInterceptorProvider, tokenAuthenticatorProvider);
        this.backendUrlProvider = new BackendUrlFactory(networkModule, contextProvider);
        // Main Retrofit, from the client and the backend URL. It is the source for the user,
        // dictionary, account, field, task, index image, inspections and support API providers.
        // The auth-token and ucall APIs use their own Retrofit instances.
        this.retrofitProvider = new RetrofitFactory(networkModule, okHttpClientProvider, backendUrlProvider);
        this.userApiProvider = new UserServiceFactory(networkModule, retrofitProvider);
        // This provider is built by NorroriaDataMarkerFactory. It matches getUserDao, which
        // returns a NorroriaDataMarker from provideNorroriaDataMarker, whatever the field name
        // suggests.
        this.userDaoProvider = new NorroriaDataMarkerFactory(databaseModule, appDatabaseProvider);
        // The user sync worker factory takes the API and DAO providers directly, with no
        // repository between them.
        this.userWorkerFactoryProvider = new SyncUserWorkerFactoryProvider(userApiProvider, userDaoProvider);
        this.dictionaryApiProvider = new DictionariesServiceFactory(networkModule, retrofitProvider);
        this.dictionaryDaoProvider = new DictionaryDaoFactory(databaseModule, appDatabaseProvider);
        // The model mapper provider needs the dictionary DAO provider and the context, so it must
        // come after both. Almost every repository and several worker factories below take it.
        this.modelMapperProvider = new ProvideModelMapperFactory(repositoryModule, dictionaryDaoProvider, contextProvider);
        this.syncDaoProvider = new SyncDaoFactory(databaseModule, appDatabaseProvider);
        // Dictionary sync takes four inputs: the API, the DAO, the mapper and the sync DAO. All
        // must already be assigned, which is why the sync DAO is created just above.
        this.syncDictionariesWorkerFactoryProvider = new SyncDictionariesWorkerFactoryProvider(dictionaryApiProvider, dictionaryDaoProvider, modelMapperProvider, syncDaoProvider);
        this.accountApiProvider = new AccountServiceFactory(networkModule, retrofitProvider);
        // The account DAO comes from EntityDaoFactory. On the getter path, getAccountDao casts the
        // result of provideEntityDao to AccountDao.
        this.accountDaoProvider = new EntityDaoFactory(databaseModule, appDatabaseProvider);
        // The field DAO comes from DatabaseMarkerFactory, matching getFieldDao, which returns a
        // DatabaseMarker.
        this.fieldDaoProvider = new DatabaseMarkerFactory(databaseModule, appDatabaseProvider);
        this.taskDaoProvider = new TaskDaoFactory(databaseModule, appDatabaseProvider);
        this.settingsDaoProvider = new SettingsDaoFactory(databaseModule, appDatabaseProvider);
        // The SSO Retrofit reuses the same client provider as the main Retrofit. It takes the
        // context instead of the backend URL provider.
        this.ssoRetrofitProvider = new SsoRetrofitFactory(networkModule, okHttpClientProvider, contextProvider);
        this.authTokenApiProvider = new AuthServiceFactory(networkModule, ssoRetrofitProvider);
        // The lambda serves as a javax.inject.Provider of Retrofit, since that interface has the
        // single method get. Each get() on it calls createUcallerRetrofit with a fresh
        // okHttpClientProvider.get() and contextProvider.get(), so a new ucall Retrofit is built
        // whenever UcallerServiceFactory asks for one.
        this.ucallApiProvider = new UcallerServiceFactory(networkModule, () -> networkModule.createUcallerRetrofit(okHttpClientProvider.get(), contextProvider.get()));
        this.workManagerProvider = new WorkManagerFactory(contextModule);
        // This provider comes from ReportWorkerFactory. Its seven inputs run in the same order as
        // the UserRepositoryImpl constructor in getUserRepository: settings DAO, user DAO, user
        // API, auth-token API, ucall API, mapper and WorkManager.
        this.userRepositoryImplProvider = new ReportWorkerFactory(settingsDaoProvider, userDaoProvider, userApiProvider, authTokenApiProvider, ucallApiProvider, modelMapperProvider, workManagerProvider);
        // Each repository follows the same two steps: an implementation provider, then a
        // Provide...Factory that passes it through repositoryModule. Dependants always take the
        // wrapped provider, not the implementation one.
        this.userRepositoryProvider = new ProvideUserRepositoryFactory(repositoryModule, userRepositoryImplProvider);
        // The accounts loader takes seven inputs, including userRepositoryProvider, so it has to
        // sit after the user repository wrapper.
        this.loadAccountsWorkerFactoryProvider = new LoadAccountsWorkerFactoryProvider(accountApiProvider, accountDaoProvider, fieldDaoProvider, taskDaoProvider, userDaoProvider, syncDaoProvider, userRepositoryProvider);
        this.settingsRepositoryImplProvider = new SettingsRepositoryFactory(settingsDaoProvider, modelMapperProvider);
        this.settingsRepositoryProvider = new ProvideSettingsRepositoryFactory(repositoryModule, settingsRepositoryImplProvider);
        // The sync scheduler takes the settings and user repository providers, so both are wired
        // above it. Every task repository, every load and send worker factory and the field and
        // account repositories take syncSchedulerProvider, so it must come before all of them.
        this.syncSchedulerImplProvider = new SyncWorkerFactory(contextProvider, workManagerProvider, syncDaoProvider, settingsRepositoryProvider, userRepositoryProvider, modelMapperProvider);
        this.syncSchedulerProvider = new ProvideSyncSchedulerFactory(repositoryModule, syncSchedulerImplProvider);
        // Both initial-run worker factories need only the scheduler and WorkManager.
        this.initialRunLoadByAccountWorkerFactoryProvider = new InitialRunLoadByAccountWorkerFactoryProvider(syncSchedulerProvider, workManagerProvider);
        this.farmerInitialRunLoadByAccountWorkerFactoryProvider = new FarmerInitialRunLoadByAccountWorkerFactoryProvider(syncSchedulerProvider, workManagerProvider);
        this.polygonDaoProvider = new PolygonDaoFactory(databaseModule, appDatabaseProvider);
        this.geoRepositoryImplProvider = new GeoRepositoryFactory(polygonDaoProvider);
        this.geoRepositoryProvider = new ProvideGeoRepositoryFactory(repositoryModule, geoRepositoryImplProvider);
        this.dictionaryRepositoryImplProvider = new DictionaryRepositoryFactory(dictionaryDaoProvider);
        this.dictionaryRepositoryProvider = new ProvideDictionaryRepositoryFactory(repositoryModule, dictionaryRepositoryImplProvider);
        this.indexImageDaoProvider = new IndexImageDaoFactory(databaseModule, appDatabaseProvider);
        // The index image repository takes the geo repository provider, which must therefore come
        // first. The field repository below then takes both of them.
        this.indexImageRepositoryImplProvider = new IndexImageRepositoryFactory(contextProvider, indexImageDaoProvider, geoRepositoryProvider);
        this.indexImageRepositoryProvider = new ProvideIndexImageRepositoryFactory(repositoryModule, indexImageRepositoryImplProvider);
        // This provider comes from InspectionRepositoryFactory. Its six inputs run in the same
        // order as the FieldRepositoryImpl constructor in getFieldRepository: field DAO, geo,
        // dictionary, user, index image and scheduler.
        this.fieldRepositoryImplProvider = new InspectionRepositoryFactory(fieldDaoProvider, geoRepositoryProvider, dictionaryRepositoryProvider, userRepositoryProvider, indexImageRepositoryProvider, syncSchedulerProvider);
        this.fieldRepositoryProvider = new ProvideFieldRepositoryFactory(repositoryModule, fieldRepositoryImplProvider);
        this.fieldApiProvider = new FieldServiceFactory(networkModule, retrofitProvider);
        this.loadFieldWorkerFactoryProvider = new LoadFieldWorkerFactory(fieldRepositoryProvider, syncSchedulerProvider, fieldApiProvider, workManagerProvider);
        // The single and bulk field loaders take their shared inputs in different positions: the
        // scheduler comes second in one and third in the other. Each argument list must follow its
        // own factory's constructor.
        this.loadFieldsWorkerFactoryProvider = new LoadFieldsWorkerFactory_Factory(fieldRepositoryProvider, fieldApiProvider, syncSchedulerProvider, userRepositoryProvider, workManagerProvider);
        // The inspection DAO comes from BaseDaoFactory, matching provideBaseDao on the getter
        // path. The task report loader further down also takes it.
        this.inspectionDaoProvider = new BaseDaoFactory(databaseModule, appDatabaseProvider);
        // The account repository provider comes from SessionFactory, with the same five inputs and
        // order as AccountRepositoryImpl in getAccountRepository.
        this.accountRepositoryImplProvider = new SessionFactory(accountDaoProvider, userRepositoryProvider, dictionaryRepositoryProvider, syncSchedulerProvider, modelMapperProvider);
        this.accountRepositoryProvider = new ProvideAccountRepositoryFactory(repositoryModule, accountRepositoryImplProvider);
        // The task repository takes the account repository provider, so the account wiring has to
        // come first. All typed task repositories below take taskRepositoryProvider.
        this.taskRepositoryImplProvider = new TaskRepoFactory(taskDaoProvider, accountRepositoryProvider, dictionaryRepositoryProvider, userRepositoryProvider, modelMapperProvider);
        this.taskRepositoryProvider = new ProvideTaskRepositoryFactory(repositoryModule, taskRepositoryImplProvider);
        this.photoRepositoryImplProvider = new PhotoRepositoryFactory(taskDaoProvider, modelMapperProvider);
        this.photoRepositoryProvider = new ProvidePhotoRepositoryFactory(repositoryModule, photoRepositoryImplProvider);
        // This provider comes from FertilizationServiceFactory, with the same eight inputs and
        // order as InspectionRepositoryImpl in getInspectionTaskRepository. The dictionary DAO and
        // the dictionary repository are both passed.
        this.inspectionTaskRepositoryImplProvider = new FertilizationServiceFactory(dictionaryDaoProvider, inspectionDaoProvider, taskRepositoryProvider, userRepositoryProvider, dictionaryRepositoryProvider, photoRepositoryProvider, syncSchedulerProvider, modelMapperProvider);
        this.inspectionTaskRepositoryProvider = new ProvideInspectionTaskRepositoryFactory(repositoryModule, inspectionTaskRepositoryImplProvider);
        this.notificationManagerProvider = new NotificationManagerFactory(contextModule);
        this.notificationDaoProvider = new NotificationDaoFactory(databaseModule, appDatabaseProvider);
        // The notifier takes the task, inspection-task and field repository providers, so it
        // follows all three. Every load worker factory for a task type takes it.
        this.taskNotifierImplProvider = new TaskNotifierFactory(contextProvider, taskRepositoryProvider, inspectionTaskRepositoryProvider, fieldRepositoryProvider, notificationManagerProvider, notificationDaoProvider, settingsRepositoryProvider, modelMapperProvider);
        this.taskNotifierProvider = new ProvideTaskNotifierFactory(repositoryModule, taskNotifierImplProvider);
        // A single task API provider serves every load, send and report-send worker factory for
        // all task types, plus the task report loaders.
        this.taskApiProvider = new TaskServiceFactory(networkModule, retrofitProvider);
        // From here each task type is wired in the same block: DAO, repository, module wrapper,
        // then the load-one, load-many and send worker factories.
        this.loadInspectionWorkerFactoryProvider = new LoadInspectionWorkerProvider(userRepositoryProvider, inspectionTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        // The bulk loader takes the API before the notifier, while the single loader just above
        // takes them the other way round. Argument order has to follow each factory, not the
        // neighbouring line.
        this.loadInspectionsWorkerFactoryProvider = new LoadInspectionsWorkerProvider(userRepositoryProvider, inspectionTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider, taskNotifierProvider);
        this.sendInspectionWorkerFactoryProvider = new SendInspectionWorkerProvider(inspectionTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        // The fertilization DAO comes from DbSourceFactory, matching provideDbSource in
        // getFertilizationTaskRepository.
        this.fertilizationDaoProvider = new DbSourceFactory(databaseModule, appDatabaseProvider);
        // The fertilization repository takes five inputs, including the dictionary repository. The
        // sowing repository below takes the same five.
        this.fertilizationTaskRepositoryImplProvider = new FertilizationTasksFactory(fertilizationDaoProvider, taskRepositoryProvider, userRepositoryProvider, dictionaryRepositoryProvider, syncSchedulerProvider);
        this.fertilizationTaskRepositoryProvider = new ProvideFertilizationTaskRepositoryFactory(repositoryModule, fertilizationTaskRepositoryImplProvider);
        this.loadFertilizationWorkerFactoryProvider = new LoadFertilizationWorkerFactory(userRepositoryProvider, fertilizationTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        this.loadFertilizationsWorkerFactoryProvider = new LoadFertilizationsWorkerFactory(userRepositoryProvider, fertilizationTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        this.sendFertilizationWorkerFactoryProvider = new SendFertilizationWorkerFactory(fertilizationTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        // The sowing DAO comes from DaoMarkerFactory, matching provideDaoMarker in
        // getSowingTaskRepository.
        this.sowingDaoProvider = new DaoMarkerFactory(databaseModule, appDatabaseProvider);
        this.sowingTaskRepositoryImplProvider = new SowingTaskRepoFactory(sowingDaoProvider, taskRepositoryProvider, userRepositoryProvider, dictionaryRepositoryProvider, syncSchedulerProvider);
        this.sowingTaskRepositoryProvider = new ProvideSowingTaskRepositoryFactory(repositoryModule, sowingTaskRepositoryImplProvider);
        this.loadSowingWorkerFactoryProvider = new LoadSowingWorkerFactoryProvider(userRepositoryProvider, sowingTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        this.loadSowingsWorkerFactoryProvider = new LoadSowingsWorkerFactoryProvider(userRepositoryProvider, sowingTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        this.sendSowingWorkerFactoryProvider = new SendSowingWorkerFactoryProvider(sowingTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        // The provider path gets this DAO from NorroriaDaoFactory; getNorroriaTaskRepository calls
        // provideWorkRecordDao and receives a WorkRecordDao.
        this.norroriaDaoProvider = new NorroriaDaoFactory(databaseModule, appDatabaseProvider);
        // The norroria, thrashing and other task repositories take no dictionary repository, unlike
        // the fertilization and sowing ones.
        this.norroriaTaskRepositoryImplProvider = new OfflineThrashingTaskServiceFactory(norroriaDaoProvider, taskRepositoryProvider, userRepositoryProvider, syncSchedulerProvider);
        this.norroriaTaskRepositoryProvider = new ProvideNorroriaTaskRepositoryFactory(repositoryModule, norroriaTaskRepositoryImplProvider);
        this.loadNorroriaWorkerFactoryProvider = new LoadNorroriaWorkerFactory(userRepositoryProvider, norroriaTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        this.loadTillagesWorkerFactoryProvider = new LoadTillagesWorkerFactory(userRepositoryProvider, norroriaTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        // The send factory for this type is SendNorroriaWorkerDaggerFactory. Like every other send
        // factory it takes the repository, the scheduler and the API in that order.
        this.sendNorroriaWorkerFactoryProvider = new SendNorroriaWorkerDaggerFactory(norroriaTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        // The thrashing DAO comes from ThrashingDaoFactory, matching provideThrashingDao on the
        // getter path.
        this.thrashingDaoProvider = new ThrashingDaoFactory(databaseModule, appDatabaseProvider);
        this.thrashingTaskRepositoryImplProvider = new ThrashingTaskServiceFactory(thrashingDaoProvider, taskRepositoryProvider, userRepositoryProvider, syncSchedulerProvider);
        this.thrashingTaskRepositoryProvider = new ProvideThrashingTaskRepositoryFactory(repositoryModule, thrashingTaskRepositoryImplProvider);
        this.loadThrashingWorkerFactoryProvider = new LoadThrashingWorkerFactory(userRepositoryProvider, thrashingTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        this.loadThrashingsWorkerFactoryProvider = new LoadThrashingsWorkerFactory(userRepositoryProvider, thrashingTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        this.sendThrashingWorkerFactoryProvider = new SendThrashingWorkerFactory(thrashingTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        // The other-task DAO comes from GenericDaoFactory, matching provideGenericDao in
        // getOtherTaskRepository.
        this.otherTaskDaoProvider = new GenericDaoFactory(databaseModule, appDatabaseProvider);
        this.otherTaskRepositoryImplProvider = new OtherTaskRepoFactory(otherTaskDaoProvider, taskRepositoryProvider, userRepositoryProvider, syncSchedulerProvider);
        this.otherTaskRepositoryProvider = new ProvideOtherTaskRepositoryFactory(repositoryModule, otherTaskRepositoryImplProvider);
        this.loadOtherWorkerFactoryProvider = new LoadOtherWorkerProvider(userRepositoryProvider, otherTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        this.loadOthersWorkerFactoryProvider = new LoadOthersWorkerProvider(userRepositoryProvider, otherTaskRepositoryProvider, syncSchedulerProvider, taskNotifierProvider, taskApiProvider);
        this.sendOtherWorkerFactoryProvider = new SendOtherWorkerProvider(otherTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        // The report senders reuse the repository providers built above for each task type, so all
        // five must come after the last task block.
        this.sendFertilizationReportWorkerFactoryProvider = new SendFertilizationReportWorkerFactory(fertilizationTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        this.sendSowingReportWorkerFactoryProvider = new SendSowingReportWorkerFactoryProvider(sowingTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        this.sendNorroriaReportWorkerFactoryProvider = new SendNorroriaReportWorkerFactory(norroriaTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        this.sendThrashingReportWorkerFactoryProvider = new SendThrashingReportWorkerFactory(thrashingTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        this.sendOtherReportWorkerFactoryProvider = new SendOtherReportWorkerProvider(otherTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
        // The download manager provider is used only by the two index image download worker
        // factories.
        this.downloadManagerProvider = new DownloadManagerFactory(contextModule);
        this.indexImageApiProvider = new IndexImageServiceFactory(networkModule, retrofitProvider);
        // This factory takes backendUrlProvider directly as well as the API, so it can see the
        // base URL alongside the Retrofit-based API. The single image loader below takes the same
        // six inputs in the same order.
        this.loadIndexImagesCollectionWorkerFactoryProvider = new LoadIndexImagesCollectionWorkerFactory(downloadManagerProvider, accountRepositoryProvider, indexImageRepositoryProvider, settingsRepositoryProvider, indexImageApiProvider, backendUrlProvider);
        this.inspectionApiProvider = new InspectionsServiceFactory(networkModule, retrofitProvider);
        // The inspection point report sync reads the account and task DAOs directly, not
        // repositories, and uses the inspections API and backend URL.
        this.syncLastInspectionPointReportsWorkerFactoryProvider = new SyncLastInspectionPointReportsWorkerFactoryProvider(accountDaoProvider, taskDaoProvider, inspectionApiProvider, backendUrlProvider);
        // This worker factory needs only WorkManager.
        this.runLoadByAccountWorkerFactoryProvider = new RunLoadByAccountWorkerFactoryProvider(workManagerProvider);
        this.releaseNoteDaoProvider = new ReleaseNoteDaoFactory(databaseModule, appDatabaseProvider);
        // The release notes worker factory depends on nothing but its DAO.
        this.releaseNotesWorkerFactoryProvider = new ReleaseNotesWorkerFactoryProvider(releaseNoteDaoProvider);
        // The field sender takes the same four inputs, in the same order, as the single field
        // loader.
        this.sendFieldWorkerFactoryProvider = new SendFieldWorkerFactory_Factory(fieldRepositoryProvider, syncSchedulerProvider, fieldApiProvider, workManagerProvider);
        this.runBackgroundSyncWorkerFactoryProvider = new RunBackgroundSyncWorkerFactoryProvider(syncSchedulerProvider);
        this.sendAccountWorkerFactoryProvider = new SendAccountWorkerFactoryProvider(accountApiProvider, accountDaoProvider, userDaoProvider, userRepositoryProvider);
        this.syncMobileDeviceWorkerFactoryProvider = new SyncMobileDeviceWorkerFactoryProvider(userApiProvider);
        // The task report loader combines raw DAOs (task, inspection, dictionary) with the API and
        // the notifier. The notification report worker below takes the same inputs without the
        // inspection DAO.
        this.loadTaskReportWorkerFactoryProvider = new LoadTaskReportWorkerFactoryProvider(taskDaoProvider, inspectionDaoProvider, dictionaryDaoProvider, taskApiProvider, taskNotifierProvider);
        this.notificationTaskReportWorkerFactoryProvider = new NotificationTaskReportWorkerFactoryProvider(taskDaoProvider, dictionaryDaoProvider, taskApiProvider, taskNotifierProvider);
        this.fileUploadApiProvider = new SupportServiceFactory(networkModule, retrofitProvider);
        // The provider path creates this DAO with DaoFactory, while getHelpRequestDao on the
        // getter path calls provideReportDaoMarker and gets a ReportDaoMarker.
        this.helpRequestDaoProvider = new DaoFactory(databaseModule, appDatabaseProvider);
        // The help sender takes the support API, the help DAO and the account API, all assigned
        // above.
        this.sendHelpWorkerFactoryProvider = new SendHelpWorkerFactoryProvider(fileUploadApiProvider, helpRequestDaoProvider, accountApiProvider);
        this.loadIndexImageWorkerFactoryProvider = new LoadIndexImageWorkerFactory(downloadManagerProvider, accountRepositoryProvider, indexImageRepositoryProvider, settingsRepositoryProvider, indexImageApiProvider, backendUrlProvider);
        this.loadIndexImageDatesWorkerFactoryProvider = new LoadIndexImageDatesWorkerFactory(indexImageApiProvider, indexImageRepositoryProvider, settingsRepositoryProvider);
        // No later field reads this one. Further providers can be added after it as long as every
        // input they take is already assigned above.
        this.sendInspectionReportWorkerFactoryProvider = new SendInspectionReportWorkerProvider(inspectionTaskRepositoryProvider, syncSchedulerProvider, taskApiProvider);
    }

    /**
     * Reads the memoized database and asks DatabaseModule for the DAO. checkNotNull throws
     * NullPointerException with the given message if the module returns null, so a null never
     * reaches a repository. Each DAO helper below works the same way.
     */
    private ReportDaoMarker getHelpRequestDao() {
        ReportDaoMarker helpRequestDao = databaseModule.provideReportDaoMarker(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(helpRequestDao, "Cannot return null from a non-@Nullable @Provides method");
        return helpRequestDao;
    }

    /**
     * Each call looks up the dictionary DAO again and calls createDictionaryRepository on
     * repositoryModule with it and the context, so each caller receives whatever the module
     * returns for that call. Most getters call this, some more than once through nested getters.
     */
    private ModelMapper getModelMapper() {
        ModelMapper modelMapper = repositoryModule.createDictionaryRepository(getDictionaryDao(), ContextFactory.provide(contextModule));
        dagger.internal.Preconditions.checkNotNull(modelMapper, "Cannot return null from a non-@Nullable @Provides method");
        return modelMapper;
    }

    private NotificationDao getNotificationDao() {
        NotificationDao notificationDao = databaseModule.provideNotificationDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(notificationDao, "Cannot return null from a non-@Nullable @Provides method");
        return notificationDao;
    }

    /**
     * Each call builds a new client: a new interceptor and a new authenticator, each given the
     * context and AccountManager from the static provide helpers, then combined. The local network
     * and the field networkModule are the same object.
     */
    private OkHttpClient getOkHttpClient() {
        NetworkModule network = networkModule;
        AuthHeaderInterceptor authHeaderInterceptor =
                network.createRequestInterceptor(ContextFactory.provide(contextModule), AccountManagerFactory.provide(contextModule));
        dagger.internal.Preconditions.checkNotNull(authHeaderInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        TokenAuthenticator tokenAuthenticator =
                networkModule.createRefreshTokenAuthenticator(ContextFactory.provide(contextModule), AccountManagerFactory.provide(contextModule));
        dagger.internal.Preconditions.checkNotNull(tokenAuthenticator, "Cannot return null from a non-@Nullable @Provides method");
        OkHttpClient okHttpClient =
                network.createOkHttpClient(authHeaderInterceptor, tokenAuthenticator);
        dagger.internal.Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    /**
     * Fetches a DAO through the shared database. Both getReleaseNotesRepository and
     * getCacheCleaner call this.
     */
    private ReleaseNoteDao getReleaseNoteDao() {
        ReleaseNoteDao releaseNoteDao = databaseModule.provideReleaseNoteDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(releaseNoteDao, "Cannot return null from a non-@Nullable @Provides method");
        return releaseNoteDao;
    }

    /**
     * Each call builds a new client and then a new Retrofit. The backend URL is null-checked
     * before createRetrofit runs, so a missing URL fails here with NullPointerException. Only
     * getWeatherRepository and getUserRepository call this.
     */
    private Retrofit getRetrofit() {
        NetworkModule network = networkModule;
        OkHttpClient okHttpClient = getOkHttpClient();
        String backendUrl = networkModule.getBackendUrl(ContextFactory.provide(contextModule));
        dagger.internal.Preconditions.checkNotNull(backendUrl, "Cannot return null from a non-@Nullable @Provides method");
        Retrofit retrofit =
                network.createRetrofit(okHttpClient, backendUrl);
        dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    /**
     * Used by getSettingsRepository and getUserRepository.
     */
    private SettingsDao getSettingsDao() {
        SettingsDao settingsDao = databaseModule.provideSettingsDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(settingsDao, "Cannot return null from a non-@Nullable @Provides method");
        return settingsDao;
    }

    /**
     * Used by getSyncScheduler and getCacheCleaner.
     */
    private SyncDao getSyncDao() {
        SyncDao syncDao = databaseModule.provideSyncDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(syncDao, "Cannot return null from a non-@Nullable @Provides method");
        return syncDao;
    }

    /**
     * The same task DAO source backs the task, task report, photo and inspection result
     * repositories, and the cache cleaner.
     */
    private TaskDao getTaskDao() {
        TaskDao taskDao = databaseModule.provideTaskDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(taskDao, "Cannot return null from a non-@Nullable @Provides method");
        return taskDao;
    }

    /**
     * Used by getUserRepository and getCacheCleaner.
     */
    private NorroriaDataMarker getUserDao() {
        NorroriaDataMarker userDao = databaseModule.provideNorroriaDataMarker(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(userDao, "Cannot return null from a non-@Nullable @Provides method");
        return userDao;
    }

    /**
     * The result of provideEntityDao is cast to AccountDao before the null check. If the module
     * returned some other type, the cast would throw ClassCastException here; a null passes the
     * cast and is then caught by checkNotNull.
     */
    private AccountDao getAccountDao() {
        AccountDao accountDao = (AccountDao) databaseModule.provideEntityDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(accountDao, "Cannot return null from a non-@Nullable @Provides method");
        return accountDao;
    }

    /**
     * The dictionary DAO is typed DbTypeMarker. It feeds the model mapper, the dictionary
     * repository and, directly, the inspection repository.
     */
    private DbTypeMarker getDictionaryDao() {
        DbTypeMarker dictionaryDao = databaseModule.provideDictionaryDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(dictionaryDao, "Cannot return null from a non-@Nullable @Provides method");
        return dictionaryDao;
    }

    /**
     * The field DAO is typed DatabaseMarker and is shared by the field and weather repositories.
     */
    private DatabaseMarker getFieldDao() {
        DatabaseMarker fieldDao = databaseModule.provideDatabaseMarker(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(fieldDao, "Cannot return null from a non-@Nullable @Provides method");
        return fieldDao;
    }

    /**
     * Builds a new DictionaryRepositoryImpl on every call and passes it to
     * bindDictionaryRepository, ignoring that method's return value. The object returned is the
     * one built here. Every public getter below follows this construct, bind, return pattern.
     */
    @Override
    public DictionaryRepository getDictionaryRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        DictionaryRepositoryImpl dictionaryRepository =
                new DictionaryRepositoryImpl(getDictionaryDao());
        repositoryModule.bindDictionaryRepository(dictionaryRepository);
        dagger.internal.Preconditions.checkNotNull(dictionaryRepository, "Cannot return null from a non-@Nullable @Provides method");
        return dictionaryRepository;
    }

    /**
     * Combines the release note DAO with a model mapper obtained for this call.
     */
    @Override
    public ReleaseNotesRepository getReleaseNotesRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        ReleaseNotesRepository releaseNotesRepository =
                new ReleaseNotesRepository(getReleaseNoteDao(), getModelMapper());
        repositoryModule.bindReleaseNotesRepository(releaseNotesRepository);
        dagger.internal.Preconditions.checkNotNull(releaseNotesRepository, "Cannot return null from a non-@Nullable @Provides method");
        return releaseNotesRepository;
    }

    /**
     * WorkManager comes from the static WorkManagerFactory.provide, not from workManagerProvider.
     * The sender is built from it, a mapper and the help-request DAO.
     */
    @Override
    public HelpRequestSender getHelpRequestSender() {
        RepositoryModule repositoryModule = this.repositoryModule;
        HelpRequestSenderImpl helpRequestSender =
                new HelpRequestSenderImpl(WorkManagerFactory.provide(contextModule), getModelMapper(), getHelpRequestDao());
        repositoryModule.bindHelpRequestSender(helpRequestSender);
        dagger.internal.Preconditions.checkNotNull(helpRequestSender, "Cannot return null from a non-@Nullable @Provides method");
        return helpRequestSender;
    }

    /**
     * Resolves its eight dependencies into locals, in order, before calling the constructor. Each
     * of the task, inspection-task and field repository getters builds its own user repositories
     * and schedulers, so one call here creates a large number of objects.
     */
    @Override
    public TaskNotifier getTaskNotifier() {
        RepositoryModule repositoryModule = this.repositoryModule;
        Context context = ContextFactory.provide(contextModule);
        TaskRepository taskRepository = getTaskRepository();
        InspectionTaskRepository inspectionTaskRepository = getInspectionTaskRepository();
        FieldRepository fieldRepository = getFieldRepository();
        // The NotificationManager is taken straight from contextModule and checked here, not
        // through notificationManagerProvider.
        NotificationManager manager = contextModule.getNotificationManager();
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        NotificationDao notificationDao = getNotificationDao();
        SettingsRepository settingsRepository = getSettingsRepository();
        ModelMapper modelMapper = getModelMapper();
        TaskNotifier taskNotifier = new TaskNotifier(context,
                taskRepository,
                inspectionTaskRepository,
                fieldRepository,
                manager,
                notificationDao,
                settingsRepository,
                modelMapper);
        repositoryModule.bindTaskNotifier(taskNotifier);
        dagger.internal.Preconditions.checkNotNull(taskNotifier, "Cannot return null from a non-@Nullable @Provides method");
        return taskNotifier;
    }

    /**
     * Builds the same class with the same five inputs as getTaskRepository, but as its own
     * instance, which is passed to bindTaskReportRepository instead of bindTaskRepository.
     */
    @Override
    public TaskReportRepository getTaskReportRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        TaskRepositoryImpl taskReportRepository =
                new TaskRepositoryImpl(getTaskDao(), getAccountRepository(), getDictionaryRepository(), getUserRepository(), getModelMapper());
        repositoryModule.bindTaskReportRepository(taskReportRepository);
        dagger.internal.Preconditions.checkNotNull(taskReportRepository, "Cannot return null from a non-@Nullable @Provides method");
        return taskReportRepository;
    }

    /**
     * getGeoRepository is called here, and getIndexImageRepository calls it again. One field
     * repository therefore holds a geo repository alongside an index image repository that has its
     * own GeoRepositoryImpl, so two geo repositories exist per call.
     */
    @Override
    public FieldRepository getFieldRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        FieldRepositoryImpl fieldRepository =
                new FieldRepositoryImpl(getFieldDao(),
                        getGeoRepository(),
                        getDictionaryRepository(),
                        getUserRepository(),
                        getIndexImageRepository(),
                        getSyncScheduler());
        repositoryModule.bindFieldRepository(fieldRepository);
        dagger.internal.Preconditions.checkNotNull(fieldRepository, "Cannot return null from a non-@Nullable @Provides method");
        return fieldRepository;
    }

    @Override
    public OtherTaskRepository getOtherTaskRepository() {
        // Worked count: getTaskRepository builds 5 UserRepositoryImpl instances, plus one here and
        // one in the scheduler, for 7 in total. The norroria, thrashing, fertilization and sowing
        // getters build 7 the same way.
        RepositoryModule repositoryModule = this.repositoryModule;
        // This DAO is read straight from databaseModule, not through a private helper, but it is
        // checked for null the same way.
        GenericDao otherTaskDao = databaseModule.provideGenericDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(otherTaskDao, "Cannot return null from a non-@Nullable @Provides method");
        TaskRepository taskRepository = getTaskRepository();
        UserRepository userRepository = getUserRepository();
        SyncScheduler syncScheduler = getSyncScheduler();
        OtherTaskRepo otherTaskRepository =
                new OtherTaskRepo(otherTaskDao, taskRepository, userRepository, syncScheduler);
        repositoryModule.bindOtherTaskRepository(otherTaskRepository);
        dagger.internal.Preconditions.checkNotNull(otherTaskRepository, "Cannot return null from a non-@Nullable @Provides method");
        return otherTaskRepository;
    }

    /**
     * The account repository takes a user repository of its own and a scheduler that builds
     * another one internally, so the two are separate objects.
     */
    @Override
    public AccountRepository getAccountRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        AccountRepositoryImpl accountRepository =
                new AccountRepositoryImpl(getAccountDao(),
                        getUserRepository(),
                        getDictionaryRepository(),
                        getSyncScheduler(),
                        getModelMapper());
        repositoryModule.bindAccountRepository(accountRepository);
        dagger.internal.Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable @Provides method");
        return accountRepository;
    }

    /**
     * Context and WorkManager come from the static provide helpers. Every call returns a new
     * scheduler, so each repository that takes one holds its own.
     */
    @Override
    public SyncScheduler getSyncScheduler() {
        RepositoryModule repositoryModule = this.repositoryModule;
        SyncScheduler syncScheduler =
                new SyncScheduler(
                        ContextFactory.provide(contextModule),
                        WorkManagerFactory.provide(contextModule),
                        getSyncDao(),
                        getSettingsRepository(),
                        getUserRepository(),
                        getModelMapper());
        repositoryModule.bindSyncScheduler(syncScheduler);
        dagger.internal.Preconditions.checkNotNull(syncScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return syncScheduler;
    }

    /**
     * Same four-input shape as the norroria and other task getters: DAO, task repository, user
     * repository and scheduler, resolved in that order before construction.
     */
    @Override
    public ThrashingTaskRepository getThrashingTaskRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        ThrashingDao thrashingDao = databaseModule.provideThrashingDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(thrashingDao, "Cannot return null from a non-@Nullable @Provides method");
        TaskRepository taskRepository = getTaskRepository();
        UserRepository userRepository = getUserRepository();
        SyncScheduler syncScheduler = getSyncScheduler();
        ThrashingTaskService thrashingTaskRepository =
                new ThrashingTaskService(thrashingDao, taskRepository, userRepository, syncScheduler);
        repositoryModule.bindThrashingTaskRepository(thrashingTaskRepository);
        dagger.internal.Preconditions.checkNotNull(thrashingTaskRepository, "Cannot return null from a non-@Nullable @Provides method");
        return thrashingTaskRepository;
    }

    /**
     * getAccountRepository runs first and builds its own user repository and scheduler. The
     * getUserRepository call after it then builds another user repository, which is separate from
     * the one inside the account repository.
     */
    @Override
    public TaskRepository getTaskRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        TaskRepositoryImpl taskRepository =
                new TaskRepositoryImpl(getTaskDao(),
                        getAccountRepository(),
                        getDictionaryRepository(),
                        getUserRepository(),
                        getModelMapper());
        repositoryModule.bindTaskRepository(taskRepository);
        dagger.internal.Preconditions.checkNotNull(taskRepository, "Cannot return null from a non-@Nullable @Provides method");
        return taskRepository;
    }

    public GeoRepository getGeoRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        PolygonDao polygonDao = databaseModule.providePolygonDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(polygonDao, "Cannot return null from a non-@Nullable @Provides method");
        GeoRepositoryImpl geoRepository = new GeoRepositoryImpl(polygonDao);
        repositoryModule.bindGeoRepository(geoRepository);
        dagger.internal.Preconditions.checkNotNull(geoRepository, "Cannot return null from a non-@Nullable @Provides method");
        return geoRepository;
    }

    /**
     * The DAO comes from provideWorkRecordDao, typed WorkRecordDao, and is passed to
     * NorroriaTaskHandler.
     */
    @Override
    public NorroriaTaskRepository getNorroriaTaskRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        WorkRecordDao norroriaDao = databaseModule.provideWorkRecordDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(norroriaDao, "Cannot return null from a non-@Nullable @Provides method");
        TaskRepository taskRepository = getTaskRepository();
        UserRepository userRepository = getUserRepository();
        SyncScheduler syncScheduler = getSyncScheduler();
        NorroriaTaskHandler norroriaTaskRepository =
                new NorroriaTaskHandler(norroriaDao, taskRepository, userRepository, syncScheduler);
        repositoryModule.bindNorroriaTaskRepository(norroriaTaskRepository);
        dagger.internal.Preconditions.checkNotNull(norroriaTaskRepository, "Cannot return null from a non-@Nullable @Provides method");
        return norroriaTaskRepository;
    }

    @Override
    public SettingsRepository getSettingsRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        // The fully qualified name is needed because the simple name SettingsRepository is
        // imported from the domain repository package, which is the return type.
        app.data.repo.SettingsRepository settingsRepository = new app.data.repo.SettingsRepository(getSettingsDao(), getModelMapper());
        repositoryModule.bindSettingsRepository(settingsRepository);
        dagger.internal.Preconditions.checkNotNull(settingsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return settingsRepository;
    }

    /**
     * The weather API comes from a new Retrofit via getRetrofit, so each call also builds a new
     * OkHttp client. The field DAO is fetched before the API, which is the order in which the
     * database and the network module are touched.
     */
    @Override
    public WeatherRepository getWeatherRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        DatabaseMarker fieldDao = getFieldDao();
        WeatherApi weatherApi = networkModule.createWeatherService(getRetrofit());
        dagger.internal.Preconditions.checkNotNull(weatherApi, "Cannot return null from a non-@Nullable @Provides method");
        Context context = ContextFactory.provide(contextModule);
        WeatherRepositoryImpl weatherRepository =
                new WeatherRepositoryImpl(fieldDao,
                        weatherApi,
                        context);
        repositoryModule.bindWeatherRepository(weatherRepository);
        dagger.internal.Preconditions.checkNotNull(weatherRepository, "Cannot return null from a non-@Nullable @Provides method");
        return weatherRepository;
    }

    /**
     * Locals are resolved in argument order, so the DAO, task, user, dictionary and scheduler
     * objects are created in that sequence before FertilizationTasks is constructed.
     */
    @Override
    public FertilizationTaskRepository getFertilizationTaskRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        DbSource fertilizationDao = databaseModule.provideDbSource(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(fertilizationDao, "Cannot return null from a non-@Nullable @Provides method");
        TaskRepository taskRepository = getTaskRepository();
        UserRepository userRepository = getUserRepository();
        DictionaryRepository dictionaryRepository = getDictionaryRepository();
        SyncScheduler syncScheduler = getSyncScheduler();
        FertilizationTasks fertilizationTaskRepository =
                new FertilizationTasks(fertilizationDao,
                        taskRepository,
                        userRepository,
                        dictionaryRepository,
                        syncScheduler);
        repositoryModule.bindFertilizationTaskRepository(fertilizationTaskRepository);
        dagger.internal.Preconditions.checkNotNull(fertilizationTaskRepository, "Cannot return null from a non-@Nullable @Provides method");
        return fertilizationTaskRepository;
    }

    /**
     * The photo repository reads through the task DAO, not a DAO of its own, and takes a mapper
     * made for this call.
     */
    @Override
    public PhotoRepository getPhotoRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        PhotoRepository photoRepository = new PhotoRepository(getTaskDao(), getModelMapper());
        repositoryModule.bindPhotoRepository(photoRepository);
        dagger.internal.Preconditions.checkNotNull(photoRepository, "Cannot return null from a non-@Nullable @Provides method");
        return photoRepository;
    }

    /**
     * Worked count: getRetrofit builds one client for the user API, the SSO Retrofit gets a second
     * from getOkHttpClient, and the ucall Retrofit gets a third. One call therefore creates three
     * OkHttp clients and three Retrofit instances.
     */
    @Override
    public UserRepository getUserRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        SettingsDao settingsDao = getSettingsDao();
        NorroriaDataMarker userDao = getUserDao();
        UserApi userApi = this.networkModule.createUserService(getRetrofit());
        dagger.internal.Preconditions.checkNotNull(userApi, "Cannot return null from a non-@Nullable @Provides method");
        // This local shadows the field but holds the same module, so createUserService above and
        // the calls below go to one NetworkModule.
        NetworkModule networkModule = this.networkModule;
        Retrofit ssoRetrofit = networkModule.createSsoRetrofit(getOkHttpClient(), ContextFactory.provide(contextModule));
        dagger.internal.Preconditions.checkNotNull(ssoRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        AuthTokenApi authTokenApi = networkModule.createAuthService(ssoRetrofit);
        dagger.internal.Preconditions.checkNotNull(authTokenApi, "Cannot return null from a non-@Nullable @Provides method");
        // The ucall Retrofit is built inline with its own client and the context, then wrapped by
        // createUcallerService. The check only covers the service, not the intermediate Retrofit.
        UcallApi ucallApi = this.networkModule.createUcallerService(networkModule.createUcallerRetrofit(getOkHttpClient(), ContextFactory.provide(contextModule)));
        dagger.internal.Preconditions.checkNotNull(ucallApi, "Cannot return null from a non-@Nullable @Provides method");
        ModelMapper modelMapper = getModelMapper();
        WorkManager workManager = WorkManagerFactory.provide(contextModule);
        UserRepositoryImpl userRepository =
                new UserRepositoryImpl(settingsDao, userDao, userApi, authTokenApi, ucallApi, modelMapper, workManager);
        repositoryModule.bindUserRepository(userRepository);
        dagger.internal.Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable @Provides method");
        return userRepository;
    }

    /**
     * Same five-input shape as the fertilization getter, with the DAO from provideDaoMarker.
     */
    @Override
    public SowingTaskRepository getSowingTaskRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        DaoMarker sowingDao = databaseModule.provideDaoMarker(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(sowingDao, "Cannot return null from a non-@Nullable @Provides method");
        TaskRepository taskRepository = getTaskRepository();
        UserRepository userRepository = getUserRepository();
        DictionaryRepository dictionaryRepository = getDictionaryRepository();
        SyncScheduler syncScheduler = getSyncScheduler();
        SowingTaskRepo sowingTaskRepository =
                new SowingTaskRepo(sowingDao, taskRepository, userRepository, dictionaryRepository, syncScheduler);
        repositoryModule.bindSowingTaskRepository(sowingTaskRepository);
        dagger.internal.Preconditions.checkNotNull(sowingTaskRepository, "Cannot return null from a non-@Nullable @Provides method");
        return sowingTaskRepository;
    }

    /**
     * The arguments are evaluated left to right, so each of the listed repository getters runs
     * once per call in this order, each building its own graph. The seventeen arguments are
     * positional and must stay in the order the CacheCleaner constructor expects.
     */
    @Override
    public CacheCleaner getCacheCleaner() {
        RepositoryModule repositoryModule = this.repositoryModule;
        CacheCleaner cacheCleaner =
                new CacheCleaner(
                        ContextFactory.provide(contextModule),
                        getAccountDao(),
                        getReleaseNoteDao(),
                        getTaskDao(),
                        getFieldRepository(),
                        (app.norroria.marker.TaskMarkerE) getGeoRepository(),
                        getInspectionTaskRepository(),
                        getFertilizationTaskRepository(),
                        getSowingTaskRepository(),
                        getNorroriaTaskRepository(),
                        getThrashingTaskRepository(),
                        getOtherTaskRepository(),
                        getIndexImageRepository(),
                        getUserDao(),
                        getSyncDao(),
                        getHelpRequestDao(),
                        getNotificationDao());
        repositoryModule.bindCacheCleaner(cacheCleaner);
        dagger.internal.Preconditions.checkNotNull(cacheCleaner, "Cannot return null from a non-@Nullable @Provides method");
        return cacheCleaner;
    }

    /**
     * Builds its own geo repository through getGeoRepository, so the index image repository never
     * shares one with another getter's result.
     */
    @Override
    public IndexImageRepository getIndexImageRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        Context context = ContextFactory.provide(contextModule);
        IndexImageDao indexImageDao = databaseModule.provideIndexImageDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(indexImageDao, "Cannot return null from a non-@Nullable @Provides method");
        GeoRepository geoRepository = getGeoRepository();
        IndexImageRepositoryImpl indexImageRepository = new IndexImageRepositoryImpl(context, indexImageDao, geoRepository);
        repositoryModule.bindIndexImageRepository(indexImageRepository);
        dagger.internal.Preconditions.checkNotNull(indexImageRepository, "Cannot return null from a non-@Nullable @Provides method");
        return indexImageRepository;
    }

    /**
     * Takes eight inputs. The dictionary DAO and the dictionary repository are passed separately,
     * and the photo repository is built here with its own task DAO and mapper.
     */
    @Override
    public InspectionTaskRepository getInspectionTaskRepository() {
        RepositoryModule repositoryModule = this.repositoryModule;
        DbTypeMarker dictionaryDao = getDictionaryDao();
        BaseDao inspectionDao = databaseModule.provideBaseDao(appDatabaseProvider.get());
        dagger.internal.Preconditions.checkNotNull(inspectionDao, "Cannot return null from a non-@Nullable @Provides method");
        TaskRepository taskRepository = getTaskRepository();
        UserRepository userRepository = getUserRepository();
        DictionaryRepository dictionaryRepository = getDictionaryRepository();
        PhotoRepository photoRepository = getPhotoRepository();
        SyncScheduler syncScheduler = getSyncScheduler();
        ModelMapper modelMapper = getModelMapper();
        InspectionRepositoryImpl inspectionRepository =
                new InspectionRepositoryImpl(
                        dictionaryDao,
                        inspectionDao,
                        taskRepository,
                        userRepository,
                        dictionaryRepository,
                        photoRepository,
                        syncScheduler,
                        modelMapper);
        repositoryModule.bindInspectionTaskRepository(inspectionRepository);
        dagger.internal.Preconditions.checkNotNull(
                inspectionRepository, "Cannot return null from a non-@Nullable @Provides method");
        return inspectionRepository;
    }

    /**
     * The inspection results per field and per task, read from the task table.
     */
    @Override
    public app.domain.repository.InspectionResultRepository getInspectionResultRepository() {
        // The fully qualified app.data.repo.TaskRepositoryImpl is a different class from the
        // imported app.agro.task.impl.TaskRepositoryImpl used by getTaskRepository. It takes only
        // the task DAO and a mapper, and unlike the other getters its result is not passed to
        // repositoryModule.
        return new app.data.repo.TaskRepositoryImpl(getTaskDao(), getModelMapper());
    }

    // Maps every worker class to the provider of the factory that creates it.
    public androidx.work.WorkerFactory getWorkerFactory() {
        // The map holds 44 entries. Guava's build() throws IllegalArgumentException on a duplicate
        // key, so each worker class may appear only once. Because the map is raw, the compiler
        // does not check that a provider's factory belongs to its key; each key has to be paired
        // with its own worker's provider.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builder();
        builder.put(SyncUserWorker.class, userWorkerFactoryProvider);
        builder.put(SyncDictionariesWorker.class, syncDictionariesWorkerFactoryProvider);
        builder.put(LoadAccountsWorker.class, loadAccountsWorkerFactoryProvider);
        builder.put(InitialRunLoadByAccountWorker.class, initialRunLoadByAccountWorkerFactoryProvider);
        builder.put(FarmerInitialRunLoadByAccountWorker.class, farmerInitialRunLoadByAccountWorkerFactoryProvider);
        builder.put(LoadFieldWorker.class, loadFieldWorkerFactoryProvider);
        builder.put(LoadFieldsWorker.class, loadFieldsWorkerFactoryProvider);
        builder.put(LoadInspectionWorker.class, loadInspectionWorkerFactoryProvider);
        builder.put(LoadInspectionsWorker.class, loadInspectionsWorkerFactoryProvider);
        builder.put(SendInspectionWorker.class, sendInspectionWorkerFactoryProvider);
        builder.put(LoadFertilizationWorker.class, loadFertilizationWorkerFactoryProvider);
        builder.put(LoadFertilizationsWorker.class, loadFertilizationsWorkerFactoryProvider);
        builder.put(SendFertilizationWorker.class, sendFertilizationWorkerFactoryProvider);
        builder.put(LoadSowingWorker.class, loadSowingWorkerFactoryProvider);
        builder.put(LoadSowingsWorker.class, loadSowingsWorkerFactoryProvider);
        builder.put(SendSowingWorker.class, sendSowingWorkerFactoryProvider);
        builder.put(LoadNorroriaWorker.class, loadNorroriaWorkerFactoryProvider);
        builder.put(LoadTillagesWorker.class, loadTillagesWorkerFactoryProvider);
        builder.put(SendNorroriaWorker.class, sendNorroriaWorkerFactoryProvider);
        builder.put(LoadThrashingWorker.class, loadThrashingWorkerFactoryProvider);
        builder.put(LoadThrashingsWorker.class, loadThrashingsWorkerFactoryProvider);
        builder.put(SendThrashingWorker.class, sendThrashingWorkerFactoryProvider);
        builder.put(LoadOtherWorker.class, loadOtherWorkerFactoryProvider);
        builder.put(LoadOthersWorker.class, loadOthersWorkerFactoryProvider);
        builder.put(SendOtherWorker.class, sendOtherWorkerFactoryProvider);
        builder.put(SendFertilizationReportWorker.class, sendFertilizationReportWorkerFactoryProvider);
        builder.put(SendSowingReportWorker.class, sendSowingReportWorkerFactoryProvider);
        builder.put(SendNorroriaReportWorker.class, sendNorroriaReportWorkerFactoryProvider);
        builder.put(SendThrashingReportWorker.class, sendThrashingReportWorkerFactoryProvider);
        builder.put(SendOtherReportWorker.class, sendOtherReportWorkerFactoryProvider);
        builder.put(LoadIndexImagesCollectionWorker.class, loadIndexImagesCollectionWorkerFactoryProvider);
        builder.put(SyncLastInspectionPointReportsWorker.class, syncLastInspectionPointReportsWorkerFactoryProvider);
        builder.put(RunLoadByAccountWorker.class, runLoadByAccountWorkerFactoryProvider);
        builder.put(ReleaseNotesWorker.class, releaseNotesWorkerFactoryProvider);
        builder.put(SendFieldWorker.class, sendFieldWorkerFactoryProvider);
        builder.put(RunBackgroundSyncWorker.class, runBackgroundSyncWorkerFactoryProvider);
        builder.put(SendAccountWorker.class, sendAccountWorkerFactoryProvider);
        builder.put(SyncMobileDeviceWorker.class, syncMobileDeviceWorkerFactoryProvider);
        builder.put(LoadTaskReportWorker.class, loadTaskReportWorkerFactoryProvider);
        builder.put(NotificationTaskReportWorker.class, notificationTaskReportWorkerFactoryProvider);
        builder.put(SendHelpWorker.class, sendHelpWorkerFactoryProvider);
        builder.put(LoadIndexImageWorker.class, loadIndexImageWorkerFactoryProvider);
        builder.put(LoadIndexImageDatesWorker.class, loadIndexImageDatesWorkerFactoryProvider);
        builder.put(SendInspectionReportWorker.class, sendInspectionReportWorkerFactoryProvider);
        // Only providers are stored, so building the map constructs no worker factory. They are
        // the constructor's fields, so every map this method returns holds the same provider
        // objects.
        com.google.common.collect.ImmutableMap workerFactories = builder.build();
        // Each call wraps a new map in a new ProvidedWorkerFactory.
        return new ProvidedWorkerFactory(workerFactories);
    }

    /**
     * The only external input is SystemServices. The repository, database and network modules are
     * created inside build.
     */
    static final class Builder implements ApplicationComponent.ComponentDeps {

        private SystemServices appModule;

        Builder() {
        }

        @Override
        public ApplicationComponent.ComponentDeps appModule(SystemServices module) {
            // Rejects null at once, so a missing module fails here rather than later in build.
            if (module == null) {
                throw new NullPointerException();
            }
            // A later call replaces the earlier module. Returning this allows chained calls.
            this.appModule = module;
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // checkBuilderRequirement throws IllegalStateException if appModule was never set, so
            // build cannot run without a SystemServices.
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, SystemServices.class);
            // The argument order matches the private constructor: context module, repository,
            // database, network. Each build creates new modules and a new memoized database
            // provider, so two components built here do not share a database through this class.
            return new AppComponent(appModule, new RepositoryModule(), new DatabaseModule(), new NetworkModule());
        }
    }
}
