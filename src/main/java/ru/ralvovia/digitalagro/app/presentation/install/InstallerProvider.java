/*
 * Dagger factory that creates a new SettingsViewModel on each get() call. The constructor only
 * stores ten Provider references and resolves none of them. get() asks every Provider for its
 * instance, in field order, and passes the ten results positionally to the SettingsViewModel
 * constructor, so both orders must stay aligned when a dependency is added or removed. Whether a
 * use case instance is shared between view models is decided by its Provider, not here.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import app.domain.locale.LocaleEvents;
import app.usecase.ClearDataUseCase;
import app.usecase.GetAllUsersUseCase;
import app.usecase.GetSettingsUseCase;
import app.usecase.NotificationsUseCase;
import app.usecase.SetCloudThresholdUseCase;
import app.usecase.SetNotificationsEnabledUseCase;
import app.usecase.SetPhotoQualityUseCase;
import app.usecase.SetVibrationEnabledUseCase;
import app.usecase.UnreadCountUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstallerProvider implements Factory {
    /**
     * Providers are kept instead of instances so that every view model built by get() receives
     * whatever each Provider returns at that moment.
     */
    private final Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider;
    private final Provider<GetSettingsUseCase> settingsProvider;
    private final Provider<SetPhotoQualityUseCase> setPhotoQualityUseCaseProvider;
    private final Provider<SetCloudThresholdUseCase> setCloudThresholdUseCaseProvider;
    private final Provider<SetNotificationsEnabledUseCase> setNotificationsEnabledUseCaseProvider;
    private final Provider<SetVibrationEnabledUseCase> setVibrationEnabledUseCaseProvider;
    private final Provider<ClearDataUseCase> clearDataUseCaseProvider;
    private final Provider<LocaleEvents> localeEventsProvider;
    private final Provider<NotificationsUseCase> notificationsUseCaseProvider;
    private final Provider<UnreadCountUseCase> unreadCountUseCaseProvider;

    @Override
    public Object get() {
        // Every dependency is resolved before construction starts; if any Provider throws, get()
        // fails and no SettingsViewModel is created.
        GetAllUsersUseCase getAllUsersUseCase = this.getAllUsersUseCaseProvider.get();
        GetSettingsUseCase getSettingsUseCase = this.settingsProvider.get();
        SetPhotoQualityUseCase setPhotoQualityUseCase = this.setPhotoQualityUseCaseProvider.get();
        SetCloudThresholdUseCase setCloudThresholdUseCase = this.setCloudThresholdUseCaseProvider.get();
        SetNotificationsEnabledUseCase setNotificationsEnabledUseCase = this.setNotificationsEnabledUseCaseProvider.get();
        SetVibrationEnabledUseCase setVibrationEnabledUseCase = this.setVibrationEnabledUseCaseProvider.get();
        ClearDataUseCase clearDataUseCase = this.clearDataUseCaseProvider.get();
        LocaleEvents localeEvents = this.localeEventsProvider.get();
        NotificationsUseCase notificationsUseCase = this.notificationsUseCaseProvider.get();
        UnreadCountUseCase unreadCountUseCase = this.unreadCountUseCaseProvider.get();
        // The same ten dependencies appear three times, as fields, constructor parameters and
        // these arguments, so changing one list means changing all three consistently.
        return new SettingsViewModel(getAllUsersUseCase, getSettingsUseCase, setPhotoQualityUseCase, setCloudThresholdUseCase, setNotificationsEnabledUseCase, setVibrationEnabledUseCase, clearDataUseCase, localeEvents, notificationsUseCase, unreadCountUseCase);
    }

    /**
     * Performs no null checks and calls no Provider, so building the factory never touches the use
     * cases themselves.
     */
    public InstallerProvider(Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider, Provider<GetSettingsUseCase> settingsProvider, Provider<SetPhotoQualityUseCase> setPhotoQualityUseCaseProvider, Provider<SetCloudThresholdUseCase> setCloudThresholdUseCaseProvider, Provider<SetNotificationsEnabledUseCase> setNotificationsEnabledUseCaseProvider, Provider<SetVibrationEnabledUseCase> setVibrationEnabledUseCaseProvider, Provider<ClearDataUseCase> clearDataUseCaseProvider, Provider<LocaleEvents> localeEventsProvider, Provider<NotificationsUseCase> notificationsUseCaseProvider, Provider<UnreadCountUseCase> unreadCountUseCaseProvider) {
        this.getAllUsersUseCaseProvider = getAllUsersUseCaseProvider;
        this.settingsProvider = settingsProvider;
        this.setPhotoQualityUseCaseProvider = setPhotoQualityUseCaseProvider;
        this.setCloudThresholdUseCaseProvider = setCloudThresholdUseCaseProvider;
        this.setNotificationsEnabledUseCaseProvider = setNotificationsEnabledUseCaseProvider;
        this.setVibrationEnabledUseCaseProvider = setVibrationEnabledUseCaseProvider;
        this.clearDataUseCaseProvider = clearDataUseCaseProvider;
        this.localeEventsProvider = localeEventsProvider;
        this.notificationsUseCaseProvider = notificationsUseCaseProvider;
        this.unreadCountUseCaseProvider = unreadCountUseCaseProvider;
    }
}
