/*
 * Builds the app's view-model graph on top of one CoreDependencies object. The Builder takes that
 * object, and the private constructor runs initialize once to chain repository wrappers into
 * use-case factories and those into view-model factories. Each inject method then hands its screen
 * a new ViewModelFactory, keyed by view-model class, plus platform managers read from the core at
 * that moment. Repository wrappers cache nothing: each get() asks the core again and throws
 * NullPointerException on null. Several methods cast the core to CoreComponent, so the object
 * given to the Builder must implement both types.
 */
package ru.ralvovia.digitalagro.app.di;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.DownloadManager;

import app.core.IntentGenerator;
import agro.core.common.base.di.CoreComponent;
import agro.core.common.base.di.CoreDependencies;
import app.di.viewmodel.ViewModelFactory;
import app.domain.locale.LocaleEvents;
import agro.core.common.base.domain.repository.AccountRepository;
import agro.core.common.base.domain.repository.DictionaryRepository;
import agro.core.common.base.domain.repository.FieldRepository;
import agro.core.common.base.domain.repository.ImageIndexRepository;
import agro.core.common.base.domain.repository.NotificationsRepository;
import agro.core.common.base.domain.repository.ReleaseNotesRepository;
import agro.core.common.base.domain.repository.SettingsRepository;
import agro.core.common.base.domain.repository.StorageRepository;
import agro.core.common.base.domain.repository.SupportRepository;
import agro.core.common.base.domain.repository.SyncRepository;
import agro.core.common.base.domain.repository.UserRepository;
import agro.core.common.base.domain.repository.WeatherRepository;
import agro.core.common.base.domain.repository.task.InspectionRepository;
import agro.core.common.base.domain.repository.task.TaskRepository;
import app.usecase.AccountDeleteFactory;
import app.usecase.AccountDeleteUseCase;
import app.usecase.AccountLookupFactory;
import app.usecase.AccountLookupUseCase;
import app.usecase.AccountSyncFactory;
import app.usecase.AccountSyncUseCase;
import app.usecase.ApplyDefaultSettingsUseCase;
import app.usecase.ApplyDefaultSettingsUseCaseFactory;
import app.usecase.CheckIsFarmerUseCaseFactory;
import app.usecase.ClearDataUseCase;
import app.usecase.ClearDataUseCaseFactory;
import app.usecase.CombinedUseCaseFactory;
import app.usecase.CreateAccountUseCase;
import app.usecase.AccountUseCaseFactory;
import app.usecase.DeleteAccountUseCase;
import app.usecase.DeleteAccountUseCaseFactory;
import app.usecase.FieldPageCountFactory;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageFactory;
import app.usecase.FieldPageSizeFactory;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.FieldSearchFactory;
import app.usecase.FieldSearchUseCase;
import app.usecase.GetAllUsersUseCase;
import app.usecase.GetAllUsersUseCaseFactory;
import app.usecase.GetFieldsUseCase;
import app.usecase.GetFieldsUseCaseFactory;
import app.usecase.GetSettingsUseCase;
import app.usecase.GetSettingsUseCaseFactory;
import app.usecase.GetUserByEmailUseCase;
import app.usecase.GetUserByEmailUseCaseFactory;
import app.usecase.GetWeatherUseCase;
import app.usecase.GetWeatherUseCaseFactory;
import app.usecase.HelpRequestFactory;
import app.usecase.HelpRequestUseCase;
import app.usecase.ImageIndexFactory;
import app.usecase.ImageIndexResetFactory;
import app.usecase.ImageIndexResetUseCase;
import app.usecase.ImageIndexUseCase;
import app.usecase.IsAdministratorUseCase;
import app.usecase.IsAdministratorUseCaseFactory;
import app.usecase.LoadAccountUseCase;
import app.usecase.SaveAccountFilterUseCaseFactory;
import app.usecase.NotificationsFactory;
import app.usecase.NotificationsUseCase;
import app.usecase.PhoneVerifyUseCase;
import app.usecase.PhoneVerifyUseCaseFactory;
import app.usecase.RecordFactory;
import app.usecase.ReleaseNotesUseCase;
import app.usecase.ReleaseNotesUseCaseFactory;
import app.usecase.RestoreAccountUseCase;
import app.usecase.AccountFactory;
import app.usecase.SaveDeviceTokenUseCase;
import app.usecase.SaveDeviceTokenUseCaseFactory;
import app.usecase.SessionFactory;
import app.usecase.SetCloudThresholdUseCase;
import app.usecase.SetCloudThresholdUseCaseFactory;
import app.usecase.SetNotificationsEnabledUseCase;
import app.usecase.SetNotificationsEnabledUseCaseFactory;
import app.usecase.SetPhotoQualityUseCase;
import app.usecase.SetPhotoQualityUseCaseFactory;
import app.usecase.SetUserUseCase;
import app.usecase.SetUserUseCaseFactory;
import app.usecase.SignOutUseCase;
import app.usecase.SignOutUseCaseFactory;
import app.usecase.SyncDataUseCase;
import app.usecase.SyncDataUseCaseFactory;
import app.usecase.TotalFactory;
import app.usecase.UnreadCountFactory;
import app.usecase.UnreadCountUseCase;
import app.usecase.UserUseCaseFactory;
import app.usecase.WeatherForecastUseCase;
import app.usecase.WeatherForecastUseCaseFactory;
import app.dictionary.DictionaryRemoveUseCase;
import app.dictionary.DictionaryRemoveUseCaseFactory;
import app.field.FieldDetailsUseCase;
import app.field.FieldDetailsUseCaseFactory;
import app.login.LoginUseCase;
import app.login.LoginUseCaseFactory;
import app.domain.task.AccountTaskUseCase;
import app.domain.task.AccountTaskUseCaseFactory;
import app.domain.task.TaskFetchUseCase;
import app.domain.task.TaskFetchUseCaseFactory;
import app.domain.task.TaskItemUseCaseFactory;
import app.domain.task.TaskOverviewUseCaseFactory;
import app.domain.task.TaskSyncUseCase;
import app.domain.task.TaskSyncUseCaseFactory;
import app.inspection.usecase.GetInspectionUseCase;
import app.inspection.usecase.GetInspectionUseCaseFactory;
import app.inspection.usecase.InspectionPointUseCase;
import app.inspection.usecase.InspectionPointUseCaseFactory;
import app.inspection.usecase.LoadInspectionUseCase;
import app.inspection.usecase.LoadInspectionUseCaseFactory;
import app.inspection.usecase.TaskLookupUseCase;
import app.inspection.usecase.TaskLookupUseCaseFactory;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.app.auth.AuthHelpers;
import ru.ralvovia.digitalagro.app.auth.DigitalAgroAuthenticator;
import ru.ralvovia.digitalagro.app.presentation.MainActivity;
import ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity;
import ru.ralvovia.digitalagro.app.presentation.UserRegistrationViewModel;
import ru.ralvovia.digitalagro.app.presentation.UserRegistrationViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountActivity;
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountViewModel;
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.account.list.AccountListViewModel;
import ru.ralvovia.digitalagro.app.presentation.account.list.AccountListViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.account.list.AccountsFragment;
import ru.ralvovia.digitalagro.app.presentation.account.list.filter.AccountFilterViewModel;
import ru.ralvovia.digitalagro.app.presentation.account.list.filter.AccountFilterViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.account.list.filter.AccountsFilterFragment;
import ru.ralvovia.digitalagro.app.presentation.account.profile.AccountActivity;
import ru.ralvovia.digitalagro.app.presentation.account.profile.AccountViewModel;
import ru.ralvovia.digitalagro.app.presentation.account.profile.AccountViewModel_Factory;
import ru.ralvovia.digitalagro.app.presentation.auth.AuthActivity;
import ru.ralvovia.digitalagro.app.presentation.auth.AuthViewModel;
import ru.ralvovia.digitalagro.app.presentation.auth.AuthViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.auth.AuthenticatorActivity;
import ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword.ForgotPasswordActivity;
import ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword.ForgotPasswordFragment;
import ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword.ForgotPasswordViewModel;
import ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword.ForgotPasswordViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.RegistrationActivity;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.RegistrationViewModel;
import ru.ralvovia.digitalagro.app.presentation.auth.registration.RegistrationViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationActivity;
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationFragment;
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationViewModel;
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsListFragment;
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsListViewModel;
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsListViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsSearchActivity;
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsSearchViewModel;
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsSearchViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldMapPresenterFactory;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldWeatherFragment;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldWeatherViewModel;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldWeatherViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapFragment;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapViewModel;
import ru.ralvovia.digitalagro.app.presentation.field.map.LoadingStateViewModel;
import ru.ralvovia.digitalagro.app.presentation.field.map.LoadingStateViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.initialsync.InitialSyncActivity;
import ru.ralvovia.digitalagro.app.presentation.initialsync.InitialSyncViewModel;
import ru.ralvovia.digitalagro.app.presentation.initialsync.InitialSyncViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.install.InstallerProvider;
import ru.ralvovia.digitalagro.app.presentation.install.SettingsFragment;
import ru.ralvovia.digitalagro.app.presentation.install.SettingsViewModel;
import ru.ralvovia.digitalagro.app.presentation.picker.creation.CreationSheet;
import ru.ralvovia.digitalagro.app.presentation.picker.creation.FarmerCheckViewModel;
import ru.ralvovia.digitalagro.app.presentation.releasenotes.ReleaseNotesActivity;
import ru.ralvovia.digitalagro.app.presentation.releasenotes.ReleaseNotesViewModel;
import ru.ralvovia.digitalagro.app.presentation.releasenotes.ReleaseNotesViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.settings.help.HelpRequestActivity;
import ru.ralvovia.digitalagro.app.presentation.settings.help.HelpRequestViewModel;
import ru.ralvovia.digitalagro.app.presentation.settings.help.HelpRequestViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.settings.notifications.NotificationsActivity;
import ru.ralvovia.digitalagro.app.presentation.settings.notifications.NotificationsViewModel;
import ru.ralvovia.digitalagro.app.presentation.settings.notifications.NotificationsViewModelProvider;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionPointReportFragment;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionPointViewModel;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionPointViewModel_Factory;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionReportFragment;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionReportViewModel;
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.ReportPresenterFactory;
import ru.ralvovia.digitalagro.app.presentation.tasks.filter.FilterViewModelFactory;
import ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment;
import ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterViewModel;
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksFragment;
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksViewModel;
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksViewModelFactory;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModelFactory;

/**
 * Needed because the Provider fields and the map builder below are raw types, so every assignment
 * of a typed factory and every put is unchecked. The element types are fixed only by which factory
 * each field is built from.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponentImpl implements AppComponent {
  // Kept after initialize because the inject methods read managers from it at injection time
  // instead of through cached providers.
  private final CoreDependencies coreDependencies;

  // Shared by eleven use-case factories in initialize, from login through the administrator check.
  // Its get() asks the core each time and does not keep the repository.
  private Provider userRepositoryProvider;

  private Provider loginUseCaseProvider;

  private Provider authViewModelProvider;

  // Feeds ten use-case factories, including the farmer check and field details, which pair it with
  // the user or field repository.
  private Provider accountRepositoryProvider;

  // Reused by two view-model factories: the one behind the presentation package's
  // ReleaseNotesViewModel and the picker's FarmerCheckViewModel.
  private Provider checkIsFarmerUseCaseProvider;

  private Provider releaseNotesRepositoryProvider;

  // Shared by the main screen's view-model factory and the release notes screen's factory, so both
  // draw release notes through one use-case factory.
  private Provider releaseNotesUseCaseProvider;

  // Registered in the map under the presentation package's ReleaseNotesViewModel, which is a
  // different key from the imported releasenotes ReleaseNotesViewModel.
  private Provider mainViewModelProvider;

  private Provider applyDefaultSettingsUseCaseProvider;

  // Used by three use-case factories: data sync, the combined field-and-sync use case and the
  // total use case.
  private Provider syncRepositoryProvider;

  // Consumed by both the user registration and the initial sync view-model factories.
  private Provider syncDataUseCaseProvider;

  private Provider saveDeviceTokenUseCaseProvider;

  private Provider recordUseCaseProvider;

  // Built from four providers: default settings, data sync, device token saving and the record use
  // case.
  private Provider userRegistrationViewModelProvider;

  private Provider releaseNotesViewModelProvider;

  private Provider getUserByEmailUseCaseProvider;

  private Provider phoneVerifyUseCaseProvider;

  private Provider userUseCaseProvider;

  private Provider setUserUseCaseProvider;

  // Built from the four user use cases: lookup by email, phone verification, user and set user.
  private Provider registrationViewModelProvider;

  private Provider initialSyncViewModelProvider;

  // Passed to the account list factory and also to the field creation factory, so a change to this
  // use case reaches both screens.
  private Provider accountDeleteUseCaseProvider;

  private Provider accountListViewModelProvider;

  private Provider accountLookupUseCaseProvider;

  private Provider accountViewModelProvider;

  private Provider signOutUseCaseProvider;

  private Provider saveAccountFilterUseCaseProvider;

  private Provider restoreAccountUseCaseProvider;

  private Provider deleteAccountUseCaseProvider;

  private Provider accountFilterViewModelProvider;

  // Shared by the create account and settings view-model factories.
  private Provider getAllUsersUseCaseProvider;

  private Provider createAccountUseCaseProvider;

  private Provider createAccountViewModelProvider;

  // Handed to seven view-model factories that need the Application. Each get() reads it from the
  // core cast to CoreComponent.
  private Provider applicationProvider;

  // Backs five task use cases. Four of them go to the task filter factory, and the item use case
  // goes to the tasks factory.
  private Provider taskRepositoryProvider;

  private Provider accountTaskUseCaseProvider;

  private Provider dictionaryRepositoryProvider;

  private Provider dictionaryRemoveUseCaseProvider;

  private Provider taskFetchUseCaseProvider;

  private Provider taskSyncUseCaseProvider;

  private Provider taskOverviewUseCaseProvider;

  private Provider isAdministratorUseCaseProvider;

  // Built from the application plus six use cases drawn from the task, dictionary and user
  // repositories.
  private Provider taskFilterViewModelProvider;

  private Provider taskItemUseCaseProvider;

  private Provider accountSyncUseCaseProvider;

  private Provider tasksViewModelProvider;

  private Provider weatherRepositoryProvider;

  private Provider getWeatherUseCaseProvider;

  private Provider weatherForecastUseCaseProvider;

  private Provider fieldWeatherViewModelProvider;

  // Source for seven use-case factories: paging, page count, page size, field list, combined,
  // field details and search.
  private Provider fieldRepositoryProvider;

  // With the count, size, field list and image index reset providers, this forms a group of five
  // that is passed together to the field creation, inspection report, fields map and task field
  // factories. The factories take them by position, and every field is a raw Provider, so swapping
  // two arguments would not be caught by the compiler.
  private Provider fieldPageUseCaseProvider;

  // Also passed alone, ahead of the application provider, to the fields list factory.
  private Provider fieldPageCountUseCaseProvider;

  private Provider fieldPageSizeUseCaseProvider;

  private Provider getFieldsUseCaseProvider;

  // Feeds both the reset use case, created through ImageIndexResetFactory.create, and the image
  // index use case given to the fields map.
  private Provider imageIndexRepositoryProvider;

  private Provider imageIndexResetUseCaseProvider;

  private Provider combinedUseCaseProvider;

  private Provider fieldCreationViewModelProvider;

  // Backs four use-case factories: load inspection, task lookup, get inspection and inspection
  // point.
  private Provider inspectionRepositoryProvider;

  private Provider loadInspectionUseCaseProvider;

  private Provider taskLookupUseCaseProvider;

  private Provider getInspectionUseCaseProvider;

  // Reuses the shared five field providers and adds three inspection use cases on top.
  private Provider inspectionReportViewModelProvider;

  private Provider inspectionPointUseCaseProvider;

  // Needs only the application and the inspection point use case.
  private Provider inspectionPointViewModelProvider;

  // Backs five use cases: read settings, photo quality, cloud threshold, notifications switch and
  // session.
  private Provider settingsRepositoryProvider;

  private Provider getSettingsUseCaseProvider;

  private Provider setPhotoQualityUseCaseProvider;

  private Provider setCloudThresholdUseCaseProvider;

  private Provider setNotificationsEnabledUseCaseProvider;

  private Provider sessionUseCaseProvider;

  private Provider storageRepositoryProvider;

  private Provider clearDataUseCaseProvider;

  // Passed straight to the settings view-model factory, with no use case in between.
  private Provider localeEventsProvider;

  private Provider notificationsRepositoryProvider;

  // Shared by the settings view-model factory and the notifications view-model provider.
  private Provider notificationsUseCaseProvider;

  private Provider unreadCountUseCaseProvider;

  // Built by InstallerProvider from ten providers and registered under SettingsViewModel.
  private Provider settingsViewModelProvider;

  private Provider supportRepositoryProvider;

  private Provider helpRequestUseCaseProvider;

  private Provider helpRequestViewModelProvider;

  private Provider notificationsViewModelProvider;

  private Provider imageIndexUseCaseProvider;

  private Provider totalUseCaseProvider;

  // Built from the shared five field providers plus the image index and sync total use cases.
  private Provider fieldsMapViewModelProvider;

  private Provider fieldDetailsUseCaseProvider;

  // The only consumer of the field details use case, which combines the field and account
  // repositories.
  private Provider taskFieldViewModelProvider;

  private Provider fieldsListViewModelProvider;

  private Provider fieldSearchUseCaseProvider;

  private Provider fieldsSearchViewModelProvider;

  // Built by the picker package's ViewModelFactory. That name is written in full because the
  // imported ViewModelFactory is the map-based one that viewModelFactory() returns.
  private Provider farmerCheckViewModelProvider;

  // Private so instances come only from Builder.build, which has already checked that
  // coreDependencies is set.
  private AppComponentImpl(CoreDependencies coreDependencies) {
    this.coreDependencies = coreDependencies;

    // Runs once per component. Every screen injected by this component therefore shares the same
    // provider and factory objects.
    initialize(coreDependencies);

  }

  // Assigns fields strictly in dependency order. Each factory receives the current value of the
  // fields passed to it, so moving a line above the line that assigns its input would hand the
  // factory null instead of a provider. For example, loginUseCaseProvider needs
  // userRepositoryProvider from the line before, and authViewModelProvider needs
  // loginUseCaseProvider.
  private void initialize(final CoreDependencies coreDependencies) {
    // Each repository wrapper only holds the core; the repository is requested from the core when
    // get() is called, not here.
    this.userRepositoryProvider = new UserRepositoryProvider(coreDependencies);
    this.loginUseCaseProvider = new LoginUseCaseFactory(userRepositoryProvider);
    this.authViewModelProvider = new AuthViewModelFactory(loginUseCaseProvider);
    this.accountRepositoryProvider = new AccountRepositoryProvider(coreDependencies);
    this.checkIsFarmerUseCaseProvider = new CheckIsFarmerUseCaseFactory(userRepositoryProvider, accountRepositoryProvider);
    this.releaseNotesRepositoryProvider = new ReleaseNotesRepositoryProvider(coreDependencies);
    this.releaseNotesUseCaseProvider = new ReleaseNotesUseCaseFactory(releaseNotesRepositoryProvider);
    // Fully qualified because the simple name ReleaseNotesViewModelFactory is imported from the
    // releasenotes package and is used for a different view model a few lines below.
    this.mainViewModelProvider = new ru.ralvovia.digitalagro.app.presentation.ReleaseNotesViewModelFactory(checkIsFarmerUseCaseProvider, releaseNotesUseCaseProvider);
    this.applyDefaultSettingsUseCaseProvider = new ApplyDefaultSettingsUseCaseFactory(userRepositoryProvider);
    this.syncRepositoryProvider = new SyncRepositoryProvider(coreDependencies);
    this.syncDataUseCaseProvider = new SyncDataUseCaseFactory(syncRepositoryProvider);
    this.saveDeviceTokenUseCaseProvider = new SaveDeviceTokenUseCaseFactory(userRepositoryProvider);
    this.recordUseCaseProvider = new RecordFactory(userRepositoryProvider);
    // Takes four raw providers in this order; the compiler cannot tell them apart, so argument
    // order has to match the factory's constructor by hand.
    this.userRegistrationViewModelProvider = new UserRegistrationViewModelFactory(applyDefaultSettingsUseCaseProvider, syncDataUseCaseProvider, saveDeviceTokenUseCaseProvider, recordUseCaseProvider);
    this.releaseNotesViewModelProvider = new ReleaseNotesViewModelFactory(releaseNotesUseCaseProvider);
    this.getUserByEmailUseCaseProvider = new GetUserByEmailUseCaseFactory(userRepositoryProvider);
    this.phoneVerifyUseCaseProvider = new PhoneVerifyUseCaseFactory(userRepositoryProvider);
    this.userUseCaseProvider = new UserUseCaseFactory(userRepositoryProvider);
    this.setUserUseCaseProvider = new SetUserUseCaseFactory(userRepositoryProvider);
    this.registrationViewModelProvider = new RegistrationViewModelFactory(getUserByEmailUseCaseProvider, phoneVerifyUseCaseProvider, userUseCaseProvider, setUserUseCaseProvider);
    this.initialSyncViewModelProvider = new InitialSyncViewModelFactory(syncDataUseCaseProvider);
    this.accountDeleteUseCaseProvider = new AccountDeleteFactory(accountRepositoryProvider);
    this.accountListViewModelProvider = new AccountListViewModelFactory(accountDeleteUseCaseProvider);
    this.accountLookupUseCaseProvider = new AccountLookupFactory(accountRepositoryProvider);
    this.accountViewModelProvider = new AccountViewModel_Factory(accountLookupUseCaseProvider);
    this.signOutUseCaseProvider = new SignOutUseCaseFactory(accountRepositoryProvider);
    this.saveAccountFilterUseCaseProvider = new SaveAccountFilterUseCaseFactory(accountRepositoryProvider);
    this.restoreAccountUseCaseProvider = new AccountFactory(accountRepositoryProvider);
    this.deleteAccountUseCaseProvider = new DeleteAccountUseCaseFactory(accountRepositoryProvider);
    this.accountFilterViewModelProvider = new AccountFilterViewModelFactory(signOutUseCaseProvider, restoreAccountUseCaseProvider, saveAccountFilterUseCaseProvider, deleteAccountUseCaseProvider);
    this.getAllUsersUseCaseProvider = new GetAllUsersUseCaseFactory(userRepositoryProvider);
    this.createAccountUseCaseProvider = new AccountUseCaseFactory(accountRepositoryProvider);
    this.createAccountViewModelProvider = new CreateAccountViewModelFactory(getAllUsersUseCaseProvider, createAccountUseCaseProvider);
    // Unlike the repository wrappers, this one depends on the core also being a CoreComponent.
    this.applicationProvider = new ApplicationProvider(coreDependencies);
    this.taskRepositoryProvider = new TaskRepositoryProvider(coreDependencies);
    this.accountTaskUseCaseProvider = new AccountTaskUseCaseFactory(taskRepositoryProvider);
    this.dictionaryRepositoryProvider = new DictionaryRepositoryProvider(coreDependencies);
    this.dictionaryRemoveUseCaseProvider = new DictionaryRemoveUseCaseFactory(dictionaryRepositoryProvider);
    this.taskFetchUseCaseProvider = new TaskFetchUseCaseFactory(taskRepositoryProvider);
    this.taskSyncUseCaseProvider = new TaskSyncUseCaseFactory(taskRepositoryProvider);
    this.taskOverviewUseCaseProvider = new TaskOverviewUseCaseFactory(taskRepositoryProvider);
    this.isAdministratorUseCaseProvider = new IsAdministratorUseCaseFactory(userRepositoryProvider);
    // Mixes providers from four sources: the application, the task repository, the dictionary
    // repository and the user repository's administrator check.
    this.taskFilterViewModelProvider = new FilterViewModelFactory(applicationProvider, accountTaskUseCaseProvider, dictionaryRemoveUseCaseProvider, taskFetchUseCaseProvider, taskSyncUseCaseProvider, taskOverviewUseCaseProvider, isAdministratorUseCaseProvider);
    this.taskItemUseCaseProvider = new TaskItemUseCaseFactory(taskRepositoryProvider);
    this.accountSyncUseCaseProvider = new AccountSyncFactory(accountRepositoryProvider);
    this.tasksViewModelProvider = new TasksViewModelFactory(taskItemUseCaseProvider, accountSyncUseCaseProvider);
    this.weatherRepositoryProvider = new WeatherRepositoryProvider(coreDependencies);
    this.getWeatherUseCaseProvider = new GetWeatherUseCaseFactory(weatherRepositoryProvider);
    this.weatherForecastUseCaseProvider = new WeatherForecastUseCaseFactory(weatherRepositoryProvider);
    this.fieldWeatherViewModelProvider = new FieldWeatherViewModelFactory(getWeatherUseCaseProvider, weatherForecastUseCaseProvider);
    this.fieldRepositoryProvider = new FieldRepositoryProvider(coreDependencies);
    // These four field use cases, and the image index reset below, are obtained through create()
    // instead of new. The resulting providers are used the same way as the others.
    this.fieldPageUseCaseProvider = FieldPageFactory.create(fieldRepositoryProvider);
    this.fieldPageCountUseCaseProvider = FieldPageCountFactory.create(fieldRepositoryProvider);
    this.fieldPageSizeUseCaseProvider = FieldPageSizeFactory.create(fieldRepositoryProvider);
    this.getFieldsUseCaseProvider = GetFieldsUseCaseFactory.create(fieldRepositoryProvider);
    this.imageIndexRepositoryProvider = new ImageIndexRepositoryProvider(coreDependencies);
    this.imageIndexResetUseCaseProvider = ImageIndexResetFactory.create(imageIndexRepositoryProvider);
    // Combines the field and sync repositories in one use case that only the field creation
    // factory receives.
    this.combinedUseCaseProvider = new CombinedUseCaseFactory(fieldRepositoryProvider, syncRepositoryProvider);
    // Takes eight providers. The account delete provider here is the same object that was given to
    // the account list factory.
    this.fieldCreationViewModelProvider = new FieldCreationViewModelFactory(applicationProvider, fieldPageUseCaseProvider, fieldPageCountUseCaseProvider, fieldPageSizeUseCaseProvider, getFieldsUseCaseProvider, imageIndexResetUseCaseProvider, accountDeleteUseCaseProvider, combinedUseCaseProvider);
    this.inspectionRepositoryProvider = new InspectionRepositoryProvider(coreDependencies);
    this.loadInspectionUseCaseProvider = new LoadInspectionUseCaseFactory(inspectionRepositoryProvider);
    this.taskLookupUseCaseProvider = new TaskLookupUseCaseFactory(inspectionRepositoryProvider);
    this.getInspectionUseCaseProvider = new GetInspectionUseCaseFactory(inspectionRepositoryProvider);
    // Reuses the five field providers in the same order as the field creation factory, then
    // appends the three inspection use cases.
    this.inspectionReportViewModelProvider = new ReportPresenterFactory(applicationProvider, fieldPageUseCaseProvider, fieldPageCountUseCaseProvider, fieldPageSizeUseCaseProvider, getFieldsUseCaseProvider, imageIndexResetUseCaseProvider, loadInspectionUseCaseProvider, taskLookupUseCaseProvider, getInspectionUseCaseProvider);
    this.inspectionPointUseCaseProvider = new InspectionPointUseCaseFactory(inspectionRepositoryProvider);
    this.inspectionPointViewModelProvider = new InspectionPointViewModel_Factory(applicationProvider, inspectionPointUseCaseProvider);
    this.settingsRepositoryProvider = new SettingsRepositoryProvider(coreDependencies);
    this.getSettingsUseCaseProvider = new GetSettingsUseCaseFactory(settingsRepositoryProvider);
    this.setPhotoQualityUseCaseProvider = new SetPhotoQualityUseCaseFactory(settingsRepositoryProvider);
    this.setCloudThresholdUseCaseProvider = new SetCloudThresholdUseCaseFactory(settingsRepositoryProvider);
    this.setNotificationsEnabledUseCaseProvider = new SetNotificationsEnabledUseCaseFactory(settingsRepositoryProvider);
    this.sessionUseCaseProvider = new SessionFactory(settingsRepositoryProvider);
    this.storageRepositoryProvider = new StorageRepositoryProvider(coreDependencies);
    this.clearDataUseCaseProvider = new ClearDataUseCaseFactory(storageRepositoryProvider);
    this.localeEventsProvider = new LocaleEventsProvider(coreDependencies);
    this.notificationsRepositoryProvider = new NotificationsRepositoryProvider(coreDependencies);
    this.notificationsUseCaseProvider = new NotificationsFactory(notificationsRepositoryProvider);
    this.unreadCountUseCaseProvider = new UnreadCountFactory(notificationsRepositoryProvider);
    // The widest factory here: ten providers spanning users, settings, storage, locale and
    // notifications, taken by position.
    this.settingsViewModelProvider = new InstallerProvider(getAllUsersUseCaseProvider, getSettingsUseCaseProvider, setPhotoQualityUseCaseProvider, setCloudThresholdUseCaseProvider, setNotificationsEnabledUseCaseProvider, sessionUseCaseProvider, clearDataUseCaseProvider, localeEventsProvider, notificationsUseCaseProvider, unreadCountUseCaseProvider);
    this.supportRepositoryProvider = new SupportRepositoryProvider(coreDependencies);
    this.helpRequestUseCaseProvider = new HelpRequestFactory(supportRepositoryProvider);
    this.helpRequestViewModelProvider = new HelpRequestViewModelFactory(helpRequestUseCaseProvider);
    this.notificationsViewModelProvider = new NotificationsViewModelProvider(notificationsUseCaseProvider);
    this.imageIndexUseCaseProvider = new ImageIndexFactory(imageIndexRepositoryProvider);
    this.totalUseCaseProvider = new TotalFactory(syncRepositoryProvider);
    // Adds the image index use case and the sync-based total use case to the shared five field
    // providers.
    this.fieldsMapViewModelProvider = new FieldMapPresenterFactory(applicationProvider, fieldPageUseCaseProvider, fieldPageCountUseCaseProvider, fieldPageSizeUseCaseProvider, getFieldsUseCaseProvider, imageIndexResetUseCaseProvider, imageIndexUseCaseProvider, totalUseCaseProvider);
    // Combines the field and account repositories; used only by the task field factory on the next
    // line.
    this.fieldDetailsUseCaseProvider = FieldDetailsUseCaseFactory.create(fieldRepositoryProvider, accountRepositoryProvider);
    this.taskFieldViewModelProvider = TaskFieldViewModelFactory.create(applicationProvider, fieldPageUseCaseProvider, fieldPageCountUseCaseProvider, fieldPageSizeUseCaseProvider, getFieldsUseCaseProvider, imageIndexResetUseCaseProvider, fieldDetailsUseCaseProvider);
    // Takes only the page count provider and the application, in that order, which is the reverse
    // of the application-first factories above.
    this.fieldsListViewModelProvider = new FieldsListViewModelFactory(fieldPageCountUseCaseProvider, applicationProvider);
    this.fieldSearchUseCaseProvider = new FieldSearchFactory(fieldRepositoryProvider);
    this.fieldsSearchViewModelProvider = new FieldsSearchViewModelFactory(fieldSearchUseCaseProvider);
    this.farmerCheckViewModelProvider = new ru.ralvovia.digitalagro.app.presentation.picker.creation.ViewModelFactory(checkIsFarmerUseCaseProvider);
  }

  // A new factory over the providers of every view model, built for each injection.
  private ViewModelFactory viewModelFactory() {
    // Guava's builder rejects a key that was put twice when build() runs. Adding a second entry
    // for any class here throws IllegalArgumentException and breaks every injection, not just one
    // screen.
    ImmutableMap.Builder builder = ImmutableMap.builder();
    builder.put(AuthViewModel.class, authViewModelProvider);
    // Fully qualified key for the presentation package's ReleaseNotesViewModel, which is distinct
    // from the imported releasenotes ReleaseNotesViewModel below, so the two do not collide.
    builder.put(ru.ralvovia.digitalagro.app.presentation.ReleaseNotesViewModel.class, mainViewModelProvider);
    builder.put(UserRegistrationViewModel.class, userRegistrationViewModelProvider);
    // ForgotPasswordViewModelFactory.create() and LoadingStateViewModelFactory.create() take no
    // arguments and are called on each pass instead of being stored in a field.
    builder.put(ForgotPasswordViewModel.class,
        ForgotPasswordViewModelFactory.create());
    builder.put(ReleaseNotesViewModel.class, releaseNotesViewModelProvider);
    builder.put(RegistrationViewModel.class, registrationViewModelProvider);
    builder.put(InitialSyncViewModel.class, initialSyncViewModelProvider);
    builder.put(AccountListViewModel.class, accountListViewModelProvider);
    builder.put(AccountViewModel.class, accountViewModelProvider);
    builder.put(AccountFilterViewModel.class, accountFilterViewModelProvider);
    builder.put(CreateAccountViewModel.class, createAccountViewModelProvider);
    builder.put(TaskFilterViewModel.class, taskFilterViewModelProvider);
    builder.put(TasksViewModel.class, tasksViewModelProvider);
    builder.put(FieldWeatherViewModel.class, fieldWeatherViewModelProvider);
    builder.put(FieldCreationViewModel.class, fieldCreationViewModelProvider);
    builder.put(InspectionReportViewModel.class, inspectionReportViewModelProvider);
    builder.put(InspectionPointViewModel.class, inspectionPointViewModelProvider);
    builder.put(SettingsViewModel.class, settingsViewModelProvider);
    builder.put(HelpRequestViewModel.class, helpRequestViewModelProvider);
    builder.put(NotificationsViewModel.class, notificationsViewModelProvider);
    builder.put(FieldsMapViewModel.class, fieldsMapViewModelProvider);
    builder.put(TaskFieldViewModel.class, taskFieldViewModelProvider);
    builder.put(LoadingStateViewModel.class,
        LoadingStateViewModelFactory.create());
    builder.put(FieldsListViewModel.class, fieldsListViewModelProvider);
    builder.put(FieldsSearchViewModel.class, fieldsSearchViewModelProvider);
    builder.put(FarmerCheckViewModel.class, farmerCheckViewModelProvider);
    // The map and the ViewModelFactory are new on each call, while the provider entries are the
    // same objects held in the fields and are shared across injections.
    ImmutableMap map = builder.build();
    return new ViewModelFactory(map);
  }

  // Sets only the account manager; no view-model factory is built for the authenticator.
  @Override
  public void inject(DigitalAgroAuthenticator authenticator) {
    // The cast throws ClassCastException if the core given to the Builder does not also implement
    // CoreComponent; the Builder does not check this.
    AccountManager manager = ((CoreComponent) coreDependencies).accountManager();
    // Throws NullPointerException carrying this message if the core returns null, so this path
    // never assigns a null manager.
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    authenticator.accountManager = manager;
  }

  // Hands the factory to AuthHelpers.injectViewModelFactory instead of writing a field, then sets
  // the app update manager. The factory step runs first, so a null update manager throws only
  // after AuthHelpers has been called.
  @Override
  public void inject(MainActivity activity) {
    AuthHelpers.injectViewModelFactory(activity, viewModelFactory());
    // AppUpdateManager comes from the Play Core library through the core cast to CoreComponent.
    com.google.android.play.core.appupdate.AppUpdateManager updateManager = ((CoreComponent) coreDependencies).appUpdateManager();
    dagger.internal.Preconditions.checkNotNull(updateManager, "Cannot return null from a non-@Nullable component method");
    activity.appUpdateManager = updateManager;
  }

  // Reads the account manager, then the WorkManager, null-checking each before its field is set.
  // An exception on the first one leaves the later fields unset.
  @Override
  public void inject(SplashScreenActivity activity) {
    AccountManager manager = ((CoreComponent) coreDependencies).accountManager();
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    activity.accountManager = manager;
    androidx.work.WorkManager workManager = ((CoreComponent) coreDependencies).workManager();
    dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
    activity.workManager = workManager;
    // Built last, after both manager checks have passed.
    activity.viewModelFactory = viewModelFactory();
  }

  // Each call builds a new ViewModelFactory. An activity that is recreated and injected again gets
  // a different factory object backed by the same providers.
  @Override
  public void inject(CreateAccountActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  // A fragment and its host activity each get their own factory instance from this component; no
  // factory is passed between them.
  @Override
  public void inject(AccountsFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  // The filter fragment's AccountFilterViewModel is served by the provider built from the
  // sign-out, restore, filter-save and delete use cases.
  @Override
  public void inject(AccountsFilterFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  // Like MainActivity, hands the factory to AuthHelpers instead of writing a field.
  // AccountViewModel in the map is backed by the account lookup use case.
  @Override
  public void inject(AccountActivity activity) {
    AuthHelpers.injectViewModelFactory(activity, viewModelFactory());
  }

  // AuthViewModel in this factory is backed by the login use case over the user repository.
  @Override
  public void inject(AuthActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  // Gets no view-model factory, only the account manager, which is checked for null first.
  @Override
  public void inject(AuthenticatorActivity activity) {
    AccountManager manager = ((CoreComponent) coreDependencies).accountManager();
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    activity.accountManager = manager;
  }

  // ForgotPasswordViewModel's entry comes from ForgotPasswordViewModelFactory.create() inside
  // viewModelFactory(), with no repository from this component behind it.
  @Override
  public void inject(ForgotPasswordActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  // RegistrationViewModel's provider draws on the four user use cases built in initialize.
  @Override
  public void inject(RegistrationActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  // The sheet's FarmerCheckViewModel is backed by the farmer check use case, which reads both the
  // user and account repositories.
  @Override
  public void inject(CreationSheet sheet) {
    sheet.viewModelFactory = viewModelFactory();
  }

  @Override
  public void inject(FieldCreationActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  // Sets the factory first and then the WorkManager. A null WorkManager throws after the factory
  // field is already assigned.
  @Override
  public void inject(FieldCreationFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
    androidx.work.WorkManager workManager = ((CoreComponent) coreDependencies).workManager();
    dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
    fragment.workManager = workManager;
  }

  // FieldsListViewModel is served by a provider built from only the page count use case and the
  // application.
  @Override
  public void inject(FieldsListFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  // FieldsSearchViewModel comes from the search use case over the field repository.
  @Override
  public void inject(FieldsSearchActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  // FieldWeatherViewModel's provider combines the current weather and forecast use cases over one
  // weather repository.
  @Override
  public void inject(FieldWeatherFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  // Assigns the factory, the WorkManager and the DownloadManager in that order. Each manager is
  // checked for null just before its own field is set.
  @Override
  public void inject(FieldsMapFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
    androidx.work.WorkManager workManager = ((CoreComponent) coreDependencies).workManager();
    dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
    fragment.workManager = workManager;
    // DownloadManager is the android.app platform service, read from the core cast like the other
    // managers.
    DownloadManager downloadManager = ((CoreComponent) coreDependencies).downloadManager();
    dagger.internal.Preconditions.checkNotNull(downloadManager, "Cannot return null from a non-@Nullable component method");
    fragment.downloadManager = downloadManager;
  }

  // Like the splash screen, gets a WorkManager. InitialSyncViewModel here depends only on the sync
  // data use case.
  @Override
  public void inject(InitialSyncActivity activity) {
    activity.viewModelFactory = viewModelFactory();
    androidx.work.WorkManager workManager = ((CoreComponent) coreDependencies).workManager();
    dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
    activity.workManager = workManager;
  }

  // Unlike MainActivity, writes the factory to a field directly, then gets the same kind of app
  // update manager from the core.
  @Override
  public void inject(ReleaseNotesActivity activity) {
    activity.viewModelFactory = viewModelFactory();
    com.google.android.play.core.appupdate.AppUpdateManager updateManager = ((CoreComponent) coreDependencies).appUpdateManager();
    dagger.internal.Preconditions.checkNotNull(updateManager, "Cannot return null from a non-@Nullable component method");
    activity.appUpdateManager = updateManager;
  }

  // The account manager is set after the factory. The settings view model itself is served by the
  // InstallerProvider entry.
  @Override
  public void inject(SettingsFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
    AccountManager manager = ((CoreComponent) coreDependencies).accountManager();
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    fragment.accountManager = manager;
  }

  // HelpRequestViewModel rests on the help request use case over the support repository.
  @Override
  public void inject(HelpRequestActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  // NotificationsViewModel shares its notifications use case provider with the settings view
  // model's provider.
  @Override
  public void inject(NotificationsActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  // TaskFilterViewModel's entry is the FilterViewModelFactory built from the application and six
  // use cases.
  @Override
  public void inject(TaskFilterFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  // Also gets an IntentGenerator from the core, null-checked before assignment.
  @Override
  public void inject(TasksFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
    IntentGenerator intentGenerator = ((CoreComponent) coreDependencies).intentGenerator();
    dagger.internal.Preconditions.checkNotNull(intentGenerator, "Cannot return null from a non-@Nullable component method");
    fragment.intentGenerator = intentGenerator;
  }

  // InspectionPointViewModel's entry needs the application and the inspection point use case.
  @Override
  public void inject(InspectionPointReportFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  // Gets a WorkManager after the factory, as the field creation and map fragments do.
  @Override
  public void inject(InspectionReportFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
    androidx.work.WorkManager workManager = ((CoreComponent) coreDependencies).workManager();
    dagger.internal.Preconditions.checkNotNull(workManager, "Cannot return null from a non-@Nullable component method");
    fragment.workManager = workManager;
  }

  // Each call returns a new Builder, so separate components each build their own provider graph.
  // coreDependencies must be set before build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Every repository wrapper below follows this pattern: hold the core, ask it on each get() and
  // reject null. Nothing is cached, so whether repeated get() calls yield one repository depends
  // on the core.
  private static class SupportRepositoryProvider implements Provider<SupportRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public SupportRepository get() {
      // Called on the CoreDependencies type directly, with no CoreComponent cast.
      SupportRepository repository = coreDependencies.supportRepository();
      // A null repository throws NullPointerException with this message instead of reaching the
      // use case.
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    /**
     * Only initialize creates these wrappers, one per repository type.
     */
    SupportRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Backs both the notifications list and the unread count use cases.
  private static class NotificationsRepositoryProvider implements Provider<NotificationsRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public NotificationsRepository get() {
      NotificationsRepository repository = coreDependencies.notificationsRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    NotificationsRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Provides an events object rather than a repository, and it goes straight to the settings
  // view-model factory.
  private static class LocaleEventsProvider implements Provider<LocaleEvents> {
    private final CoreDependencies coreDependencies;

    @Override
    public LocaleEvents get() {
      LocaleEvents events = coreDependencies.localeEvents();
      dagger.internal.Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable component method");
      return events;
    }

    LocaleEventsProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Its only consumer is the clear data use case.
  private static class StorageRepositoryProvider implements Provider<StorageRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public StorageRepository get() {
      StorageRepository repository = coreDependencies.storageRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    StorageRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Its five use-case factories share this one wrapper, and each get() is a fresh lookup.
  private static class SettingsRepositoryProvider implements Provider<SettingsRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public SettingsRepository get() {
      SettingsRepository repository = coreDependencies.settingsRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    SettingsRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // One wrapper shared by the four inspection use-case factories.
  private static class InspectionRepositoryProvider implements Provider<InspectionRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public InspectionRepository get() {
      InspectionRepository repository = coreDependencies.inspectionRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    InspectionRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Shared by the image index reset and image index use cases.
  private static class ImageIndexRepositoryProvider implements Provider<ImageIndexRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public ImageIndexRepository get() {
      ImageIndexRepository repository = coreDependencies.imageIndexRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    ImageIndexRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // One wrapper shared by seven field use-case factories.
  private static class FieldRepositoryProvider implements Provider<FieldRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public FieldRepository get() {
      FieldRepository repository = coreDependencies.fieldRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    FieldRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Shared by the current weather and forecast use cases.
  private static class WeatherRepositoryProvider implements Provider<WeatherRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public WeatherRepository get() {
      WeatherRepository repository = coreDependencies.weatherRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    WeatherRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Its only consumer is the dictionary remove use case, which ends up in the task filter view
  // model.
  private static class DictionaryRepositoryProvider implements Provider<DictionaryRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public DictionaryRepository get() {
      DictionaryRepository repository = coreDependencies.dictionaryRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    DictionaryRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // One wrapper behind the five task use cases.
  private static class TaskRepositoryProvider implements Provider<TaskRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public TaskRepository get() {
      TaskRepository repository = coreDependencies.taskRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    TaskRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // The one wrapper here that casts the core to CoreComponent, because application() is read from
  // that type. The cast runs on each get(), so a core lacking CoreComponent fails with
  // ClassCastException when get() runs, not when the component is built.
  private static class ApplicationProvider implements Provider<Application> {
    private final CoreDependencies coreDependencies;

    @Override
    public Application get() {
      Application application = ((CoreComponent) coreDependencies).application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }

    ApplicationProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Shared by the sync data, combined and total use cases.
  private static class SyncRepositoryProvider implements Provider<SyncRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public SyncRepository get() {
      SyncRepository repository = coreDependencies.syncRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    SyncRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Behind the one release notes use case, which two view-model factories share.
  private static class ReleaseNotesRepositoryProvider implements Provider<ReleaseNotesRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public ReleaseNotesRepository get() {
      ReleaseNotesRepository repository = coreDependencies.releaseNotesRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    ReleaseNotesRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // One wrapper behind ten account-related use-case factories.
  private static class AccountRepositoryProvider implements Provider<AccountRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public AccountRepository get() {
      AccountRepository repository = coreDependencies.accountRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    AccountRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // One wrapper behind eleven user-related use-case factories.
  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final CoreDependencies coreDependencies;

    @Override
    public UserRepository get() {
      UserRepository repository = coreDependencies.userRepository();
      dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }

    UserRepositoryProvider(CoreDependencies coreDependencies) {
      this.coreDependencies = coreDependencies;
    }
  }

  // Collects the single required input. build() does not clear the field, so two build() calls
  // give two independent components over the same core.
  static final class Builder implements AppComponent.Builder {
    private CoreDependencies coreDependencies;

    @Override
    public AppComponent.Builder coreDependencies(CoreDependencies coreDependencies) {
      // Rejects null at once with a bare NullPointerException, so a null core is caught at the
      // setter instead of in build().
      if (coreDependencies == null) {
        throw new NullPointerException();
      }
      this.coreDependencies = coreDependencies;
      return this;
    }

    /**
     * Private so the way in is AppComponentImpl.builder().
     */
    private Builder() {
    }

    @Override
    public AppComponent build() {
      // Fails if coreDependencies was never set; a null value is already blocked by the setter.
      dagger.internal.Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      // initialize runs inside this constructor call, so the full provider graph exists before
      // build() returns.
      return new AppComponentImpl(coreDependencies);
    }
  }
}
