/*
 * Backs a settings screen. Each action method hands its input to one use case and registers
 * success and failure callbacks that write into a matching MutableLiveData, which the UI observes.
 * Every LiveData is created lazily from a singleton factory the first time its getter runs, and
 * later calls return that same instance. Loads (user, settings, unread notifications) and saves
 * (cloud threshold, photo quality, notifications, sources, clear data) run independently, with no
 * ordering between their results. Language changes skip the use cases and go through a listener on
 * the language manager, and onCleared nulls most LiveData values and cancels the stored use cases.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.domain.locale.LocaleEvents;
import app.domain.model.ClearDataResultDomainModel;
import app.domain.model.SettingsDomainModel;
import app.domain.model.UserDomain;
import app.language.impl.LanguageManagerImpl;
import app.usecase.BaseUseCase;
import app.usecase.ClearDataUseCase;
import app.usecase.GetSettingsUseCase;
import app.usecase.GetAllUsersUseCase;
import app.usecase.NotificationsUseCase;
import app.usecase.SetCloudThresholdUseCase;
import app.usecase.SetNotificationsEnabledUseCase;
import app.usecase.SetPhotoQualityUseCase;
import app.usecase.SetVibrationEnabledUseCase;
import app.usecase.UnreadCountUseCase;

import ru.ralvovia.digitalagro.app.presentation.install.result.LangInstallResult;

public final class SettingsViewModel extends ViewModel {
    private final SetNotificationsEnabledUseCase notificationsEnabledUseCase;
    private final LocaleEvents languageManager;
    private final GetAllUsersUseCase userUseCase;
    /**
     * Each Lazy field holds a MutableLiveData built by its factory INSTANCE on the first getValue.
     * Kotlin's default lazy is synchronized, so concurrent first reads still yield one instance.
     */
    private final Lazy availableNotificationsLiveData;
    private final Lazy photoQualityLiveData;
    private final Lazy profileLiveData;
    private final ClearDataUseCase clearDataUseCase;
    private final GetSettingsUseCase settingsUseCase;
    private final Lazy clearDataLiveData;
    private final Lazy languageLiveData;
    /**
     * Although its type is SetVibrationEnabledUseCase, saveSources drives this field, and its
     * results land in getSourcesEnabled.
     */
    private final SetVibrationEnabledUseCase sourcesUseCase;
    private final Lazy notificationsEnabledLiveData;
    /**
     * Stored from the getAvailableNotificationsUseCase constructor argument.
     * loadNotificationSettings uses it to decide getAvailableNotificationsState.
     */
    private final UnreadCountUseCase notificationsUseCase;
    private final Lazy settingsLiveData;
    private final SetCloudThresholdUseCase cloudUseCase;
    private final Lazy cloudSettingLiveData;
    private final Lazy sourcesLiveData;
    private final SetPhotoQualityUseCase photoQualityUseCase;

    /**
     * The cast is unchecked. The first call triggers CloudSettingLiveDataFactory, and later calls
     * return that same object.
     */
    public final MutableLiveData<Boolean> getCloudSettingEnabled() {
        return (MutableLiveData) this.cloudSettingLiveData.getValue();
    }

    /**
     * Saves the cloud threshold. Success and failure go to SuccessFlagTrueHandler and
     * FailureFlagFalseHandler, which set cloudSettingEnabled.
     */
    public final void saveFieldIndexThreshold(double savedValue) {
        // execute takes the params plus a builder that receives the use case's ResultCallbacks.
        // Whatever the builder sets as onSuccess and onFailure is what reacts to this save.
        this.cloudUseCase.execute(new SetCloudThresholdUseCase.Params(savedValue),

                new Function1() {
                    @Override
                    public Object invoke(Object object) {
                        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) object;
                        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                        // Each handler gets its own CloudSettingScope over this ViewModel. The
                        // same builder shape repeats in every save and load method below.
                        callbacks.setOnSuccess(new SuccessFlagTrueHandler(new CloudSettingScope(SettingsViewModel.this)));
                        callbacks.setOnFailure(new FailureFlagFalseHandler(new CloudSettingScope(SettingsViewModel.this)));
                        return Unit.INSTANCE;
                    }
                });
    }

    public final MutableLiveData<ClearDataResultDomainModel> getClearDataState() {
        return (MutableLiveData) this.clearDataLiveData.getValue();
    }

    public final MutableLiveData<Boolean> getPhotoQualityFlag() {
        return (MutableLiveData) this.photoQualityLiveData.getValue();
    }

    /**
     * Saves photo quality with the same pattern, reporting through SuccessFlagTrueNotifier and
     * FailureFlagFalseNotifier (photoQualityFlag).
     */
    public final void savePhotoQuality(final int quality) {
        // The quality int goes into Params as given, and nothing here checks its range.
        this.photoQualityUseCase.execute(new SetPhotoQualityUseCase.Params(quality),

                new Function1() {
                    @Override
                    public Object invoke(Object object) {
                        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) object;
                        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                        callbacks.setOnSuccess(new SuccessFlagTrueNotifier(new PhotoQualityScope(SettingsViewModel.this)));
                        callbacks.setOnFailure(new FailureFlagFalseNotifier(new PhotoQualityScope(SettingsViewModel.this)));
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Saves the notifications flag. Results go to SuccessLoadingTrueHandler or
     * FailureLoadingFalseHandler (notificationsEnabled).
     */
    public final void saveNotifications(boolean enabled) {
        // The boolean is wrapped in SetNotificationsEnabledUseCase.Params, and each handler below
        // gets a separate NotificationsScope.
        this.notificationsEnabledUseCase.execute(new SetNotificationsEnabledUseCase.Params(enabled),

                new Function1() {
                    @Override
                    public Object invoke(Object object) {
                        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) object;
                        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                        callbacks.setOnSuccess(new SuccessLoadingTrueHandler(new NotificationsScope(SettingsViewModel.this)));
                        callbacks.setOnFailure(new FailureLoadingFalseHandler(new NotificationsScope(SettingsViewModel.this)));
                        return Unit.INSTANCE;
                    }
                });
    }

    public final void onNotificationsSaved(boolean enabled) {
    }

    /**
     * Written only by the listener that changeLanguage registers with the language manager.
     */
    public final MutableLiveData<LangInstallResult> getLanguageState() {
        return (MutableLiveData) this.languageLiveData.getValue();
    }

    /**
     * AvailableNotificationsLoadedAction sets this to true or false depending on whether the
     * unread list is empty.
     */
    public final MutableLiveData<Boolean> getAvailableNotificationsState() {
        return (MutableLiveData) this.availableNotificationsLiveData.getValue();
    }

    public final MutableLiveData<Boolean> getSourcesEnabled() {
        return (MutableLiveData) this.sourcesLiveData.getValue();
    }

    /**
     * Saves the sources flag with its own handler pair, SuccessStateTrueHandler and
     * FailureStateFalseHandler (sourcesEnabled).
     */
    public final void saveSources(boolean enabled) {
        // The flag travels in SetVibrationEnabledUseCase.Params, and each handler gets a separate
        // SourcesScope.
        this.sourcesUseCase.execute(new SetVibrationEnabledUseCase.Params(enabled),

                new Function1() {
                    @Override
                    public Object invoke(Object object) {
                        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) object;
                        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                        callbacks.setOnSuccess(new SuccessStateTrueHandler(new SourcesScope(SettingsViewModel.this)));
                        callbacks.setOnFailure(new FailureStateFalseHandler(new SourcesScope(SettingsViewModel.this)));
                        return Unit.INSTANCE;
                    }
                });
    }

    public final MutableLiveData<Boolean> getNotificationsEnabled() {
        return (MutableLiveData) this.notificationsEnabledLiveData.getValue();
    }

    /**
     * Written by SettingsLoadedAction. A failed load leaves the previous value, because its
     * failure callback does nothing.
     */
    public final MutableLiveData<SettingsDomainModel> getSettings() {
        return (MutableLiveData) this.settingsLiveData.getValue();
    }

    /**
     * Fires two independent requests back to back. Their callbacks can arrive in either order, and
     * a failure in one does not affect the other.
     */
    public final void loadNotificationSettings() {
        this.settingsUseCase.execute(Unit.INSTANCE,

                new Function1() {
                    @Override
                    public Object invoke(Object object) {
                        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) object;
                        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                        callbacks.setOnSuccess(new SettingsLoadedAction(SettingsViewModel.this));
                        // Settings failures are swallowed, since IgnoreErrorAction only checks
                        // that the Throwable is non-null.
                        callbacks.setOnFailure(IgnoreErrorAction.INSTANCE);
                        return Unit.INSTANCE;
                    }
                });

        this.notificationsUseCase.execute(Unit.INSTANCE,

                new Function1() {
                    @Override
                    public Object invoke(Object object) {
                        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) object;
                        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                        // A non-empty result list publishes true and an empty one publishes false.
                        // The failure path goes to FailureResetHandler with its own
                        // FailureResetScope.
                        callbacks.setOnSuccess(new AvailableNotificationsLoadedAction(SettingsViewModel.this));
                        callbacks.setOnFailure(new FailureResetHandler(new FailureResetScope(SettingsViewModel.this)));
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Success and failure both write to getClearDataState, so an observer gets a value on either
     * outcome: the use case's own model, or one built with (false, true).
     */
    public final void clearData() {
        this.clearDataUseCase.execute(Unit.INSTANCE,

                new Function1() {
                    @Override
                    public Object invoke(Object object) {
                        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) object;
                        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                        callbacks.setOnSuccess(new ClearDataSuccessAction(SettingsViewModel.this));
                        callbacks.setOnFailure(new ClearDataErrorAction(SettingsViewModel.this));
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Its value comes through the ResultForwarder that loadUser registers.
     */
    public final MutableLiveData<UserDomain> getUser() {
        return (MutableLiveData) this.profileLiveData.getValue();
    }

    public final void loadUser() {
        this.userUseCase.execute(Unit.INSTANCE,
                new Function1() {
                    @Override
                    public Object invoke(Object object) {
                        BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) object;
                        Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                        // Success goes to a ResultForwarder over a ResultForwarderScope bound to
                        // this ViewModel. Failures go to the shared IgnoreErrorHandler.INSTANCE.
                        callbacks.setOnSuccess(new ResultForwarder(new ResultForwarderScope(SettingsViewModel.this)));
                        callbacks.setOnFailure(IgnoreErrorHandler.INSTANCE);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Calling the getters here creates any LiveData that was never used, so each reset also works
     * on an untouched ViewModel. These setValue calls need the main thread, where onCleared runs.
     */
    @Override
    protected void onCleared() {
        this.getUser().setValue((UserDomain) null);
        this.getSettings().setValue((SettingsDomainModel) null);
        this.getNotificationsEnabled().setValue((Boolean) null);
        this.getPhotoQualityFlag().setValue((Boolean) null);
        this.getLanguageState().setValue((LangInstallResult) null);
        this.getClearDataState().setValue((ClearDataResultDomainModel) null);
        // All eight stored use cases are cancelled, one for each kind of request this ViewModel
        // starts.
        this.userUseCase.cancel();
        this.settingsUseCase.cancel();
        this.photoQualityUseCase.cancel();
        this.cloudUseCase.cancel();
        this.clearDataUseCase.cancel();
        this.notificationsUseCase.cancel();
        this.notificationsEnabledUseCase.cancel();
        this.sourcesUseCase.cancel();
        // This reset comes after the cancels. getCloudSettingEnabled and getSourcesEnabled keep
        // their last values.
        this.getAvailableNotificationsState().setValue((Boolean) null);
    }

    /**
     * lang must be non-null or the check throws. The listener republishes each
     * LocaleEvents.LocaleEvent as a LangInstallResult pairing the event's language with the event
     * itself. The languageManager field must be a LanguageManagerImpl, or the cast below throws
     * ClassCastException.
     */
    public final void changeLanguage(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Function1 listener = new Function1() {
            @Override
            public Object invoke(Object object) {
                LocaleEvents.LocaleEvent state = (LocaleEvents.LocaleEvent) object;
                Intrinsics.checkNotNullParameter(state, "state");
                SettingsViewModel.this.getLanguageState().setValue(new LangInstallResult(state.getLang(), state));
                return Unit.INSTANCE;
            }
        };
        ((LanguageManagerImpl) this.languageManager).installLanguage(lang, listener);
    }

    /**
     * All ten arguments are null-checked, and a null throws before any field is assigned.
     */
    public SettingsViewModel(
            GetAllUsersUseCase getUserUseCase,
            GetSettingsUseCase getSettingsUseCase,
            SetPhotoQualityUseCase savePhotoQualitySettingUseCase,
            SetCloudThresholdUseCase saveFieldIndexImageCloudSettingUseCase,
            SetNotificationsEnabledUseCase saveNotificationsSettingUseCase,
            SetVibrationEnabledUseCase saveSourcesSettingUseCase,
            ClearDataUseCase clearDataUseCase,
            LocaleEvents languageManager,
            NotificationsUseCase getNotificationsUseCase,
            UnreadCountUseCase getAvailableNotificationsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getUserUseCase, "getUserUseCase");
        Intrinsics.checkNotNullParameter(getSettingsUseCase, "getSettingsUseCase");
        Intrinsics.checkNotNullParameter(savePhotoQualitySettingUseCase, "savePhotoQualitySettingUseCase");
        Intrinsics.checkNotNullParameter(saveFieldIndexImageCloudSettingUseCase, "saveFieldIndexImageCloudSettingUseCase");
        Intrinsics.checkNotNullParameter(saveNotificationsSettingUseCase, "saveNotificationsSettingUseCase");
        Intrinsics.checkNotNullParameter(saveSourcesSettingUseCase, "saveSourcesSettingUseCase");
        Intrinsics.checkNotNullParameter(clearDataUseCase, "clearDataUseCase");
        Intrinsics.checkNotNullParameter(languageManager, "languageManager");
        Intrinsics.checkNotNullParameter(getNotificationsUseCase, "getNotificationsUseCase");
        Intrinsics.checkNotNullParameter(getAvailableNotificationsUseCase, "getAvailableNotificationsUseCase");
        this.userUseCase = getUserUseCase;
        this.settingsUseCase = getSettingsUseCase;
        this.photoQualityUseCase = savePhotoQualitySettingUseCase;
        this.cloudUseCase = saveFieldIndexImageCloudSettingUseCase;
        this.notificationsEnabledUseCase = saveNotificationsSettingUseCase;
        this.sourcesUseCase = saveSourcesSettingUseCase;
        this.clearDataUseCase = clearDataUseCase;
        this.languageManager = languageManager;
        this.notificationsUseCase = getAvailableNotificationsUseCase;
        // No LiveData exists yet at construction; each Lazy defers creation to its getter.
        this.profileLiveData = kotlin.LazyKt.lazy(ProfileLiveDataFactory.INSTANCE);
        this.settingsLiveData = kotlin.LazyKt.lazy(SettingsLiveDataFactory.INSTANCE);
        this.notificationsEnabledLiveData = kotlin.LazyKt.lazy(NotificationsEnabledLiveDataFactory.INSTANCE);
        this.cloudSettingLiveData = kotlin.LazyKt.lazy(CloudSettingLiveDataFactory.INSTANCE);
        this.sourcesLiveData = kotlin.LazyKt.lazy(SourcesLiveDataFactory.INSTANCE);
        this.photoQualityLiveData = kotlin.LazyKt.lazy(PhotoQualityLiveDataFactory.INSTANCE);
        this.languageLiveData = kotlin.LazyKt.lazy(LanguageLiveDataFactory.INSTANCE);
        this.clearDataLiveData = kotlin.LazyKt.lazy(ClearDataLiveDataFactory.INSTANCE);
        this.availableNotificationsLiveData = kotlin.LazyKt.lazy(AvailableNotificationsLiveDataFactory.INSTANCE);
    }
}
