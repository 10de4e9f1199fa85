/*
 * Lists the classes whose @Inject fields the screens' component can fill, one inject overload
 * each, plus the Builder that takes CoreDependencies. Callers run inject(this) before they use
 * their fields: the authenticator does so in its constructor, SplashScreenActivity right after
 * setContentView, and InitialSyncActivity before super.onCreate. Overloads are picked by the
 * argument's static type, so a screen class not listed here has no overload to call.
 */
package ru.ralvovia.digitalagro.app.di

import agro.core.common.base.di.CoreDependencies
import ru.ralvovia.digitalagro.app.auth.DigitalAgroAuthenticator
import ru.ralvovia.digitalagro.app.presentation.MainActivity
import ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountActivity
import ru.ralvovia.digitalagro.app.presentation.account.list.AccountsFragment
import ru.ralvovia.digitalagro.app.presentation.account.list.filter.AccountsFilterFragment
import ru.ralvovia.digitalagro.app.presentation.account.profile.AccountActivity
import ru.ralvovia.digitalagro.app.presentation.auth.AuthActivity
import ru.ralvovia.digitalagro.app.presentation.auth.AuthenticatorActivity
import ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword.ForgotPasswordActivity
import ru.ralvovia.digitalagro.app.presentation.auth.forgotpassword.ForgotPasswordFragment
import ru.ralvovia.digitalagro.app.presentation.auth.registration.RegistrationActivity
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationActivity
import ru.ralvovia.digitalagro.app.presentation.field.creation.FieldCreationFragment
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsListFragment
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsSearchActivity
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldWeatherFragment
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapFragment
import ru.ralvovia.digitalagro.app.presentation.initialsync.InitialSyncActivity
import ru.ralvovia.digitalagro.app.presentation.install.SettingsFragment
import ru.ralvovia.digitalagro.app.presentation.picker.creation.CreationSheet
import ru.ralvovia.digitalagro.app.presentation.releasenotes.ReleaseNotesActivity
import ru.ralvovia.digitalagro.app.presentation.settings.help.HelpRequestActivity
import ru.ralvovia.digitalagro.app.presentation.settings.notifications.NotificationsActivity
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionPointReportFragment
import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionReportFragment
import ru.ralvovia.digitalagro.app.presentation.tasks.filter.TaskFilterFragment
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksFragment

/**
 * The screens' component: injects the view model factory and the platform services into the main
 * screens. AppComponentImpl is the one implementation; the screens reach the one instance through
 * AppComponent.getInstance() (ComponentHolder), built from the application's component.
 */
interface AppComponent {

    /**
     * Fills accountManager; it is called from DigitalAgroAuthenticator's constructor, so the
     * component must be obtainable whenever AccountManager binds AuthenticatorService.
     */
    fun inject(authenticator: DigitalAgroAuthenticator)

    fun inject(activity: MainActivity)

    /**
     * Fills accountManager, workManager and viewModelFactory, which onCreate uses at once to build
     * UserRegistrationViewModel and to check for accounts.
     */
    fun inject(activity: SplashScreenActivity)

    fun inject(activity: CreateAccountActivity)

    fun inject(fragment: AccountsFragment)

    fun inject(fragment: AccountsFilterFragment)

    fun inject(activity: AccountActivity)

    fun inject(activity: AuthActivity)

    fun inject(activity: AuthenticatorActivity)

    fun inject(activity: ForgotPasswordActivity)

    fun inject(fragment: ForgotPasswordFragment)

    fun inject(activity: RegistrationActivity)

    fun inject(sheet: CreationSheet)

    fun inject(activity: FieldCreationActivity)

    fun inject(fragment: FieldCreationFragment)

    fun inject(fragment: FieldsListFragment)

    fun inject(activity: FieldsSearchActivity)

    fun inject(fragment: FieldWeatherFragment)

    fun inject(fragment: FieldsMapFragment)

    /**
     * Fills viewModelFactory and workManager; the activity calls it before super.onCreate.
     */
    fun inject(activity: InitialSyncActivity)

    fun inject(activity: ReleaseNotesActivity)

    fun inject(fragment: SettingsFragment)

    fun inject(activity: HelpRequestActivity)

    fun inject(activity: NotificationsActivity)

    fun inject(fragment: TaskFilterFragment)

    fun inject(fragment: TasksFragment)

    fun inject(fragment: InspectionPointReportFragment)

    fun inject(fragment: InspectionReportFragment)

    /**
     * The only configuration the component takes is CoreDependencies; ComponentHolder passes the
     * application's component cast to that type.
     */
    interface Builder {
        fun coreDependencies(coreDependencies: CoreDependencies): Builder

        // Called after coreDependencies; ComponentHolder always sets it first.
        fun build(): AppComponent
    }

    companion object {
        /**
         * Delegates to ComponentHolder, so every caller shares whatever instance it currently
         * holds; the first call reads BaseApplication's component through requireAppComponent.
         */
        @JvmStatic
        fun getInstance(): AppComponent = ComponentHolder.getInstance()
    }
}
