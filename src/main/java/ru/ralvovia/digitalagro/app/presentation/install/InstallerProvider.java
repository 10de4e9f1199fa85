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

/**
 * Dagger factory for SettingsViewModel. Each get() builds a new view model and asks every provider
 * again, so provider scoping decides whether dependencies are shared.
 */
public final class InstallerProvider implements Factory {
    /**
     * Field names do not follow the use case types. The generic type is what counts; for example,
     * catalogProvider supplies SetPhotoQualityUseCase.
     */
    private final Provider<GetAllUsersUseCase> profileProvider;
    private final Provider<GetSettingsUseCase> settingsProvider;
    private final Provider<SetPhotoQualityUseCase> catalogProvider;
    private final Provider<SetCloudThresholdUseCase> cartProvider;
    private final Provider<SetNotificationsEnabledUseCase> orderProvider;
    private final Provider<SetVibrationEnabledUseCase> userProvider;
    private final Provider<ClearDataUseCase> sessionProvider;
    private final Provider<LocaleEvents> cacheProvider;
    private final Provider<NotificationsUseCase> syncProvider;
    private final Provider<UnreadCountUseCase> accountProvider;

    @Override
    public Object get() {
        // All providers are resolved before construction. If any of them throws, no view model is
        // created.
        GetAllUsersUseCase getAllUsersUseCase = this.profileProvider.get();
        GetSettingsUseCase getSettingsUseCase = this.settingsProvider.get();
        SetPhotoQualityUseCase setPhotoQualityUseCase = this.catalogProvider.get();
        SetCloudThresholdUseCase setCloudThresholdUseCase = this.cartProvider.get();
        SetNotificationsEnabledUseCase setNotificationsEnabledUseCase = this.orderProvider.get();
        SetVibrationEnabledUseCase setVibrationEnabledUseCase = this.userProvider.get();
        ClearDataUseCase clearDataUseCase = this.sessionProvider.get();
        LocaleEvents localeEvents = this.cacheProvider.get();
        NotificationsUseCase notificationsUseCase = this.syncProvider.get();
        UnreadCountUseCase unreadCountUseCase = this.accountProvider.get();
        // The argument order must follow the SettingsViewModel constructor's parameter order.
        return new SettingsViewModel(getAllUsersUseCase, getSettingsUseCase, setPhotoQualityUseCase, setCloudThresholdUseCase, setNotificationsEnabledUseCase, setVibrationEnabledUseCase, clearDataUseCase, localeEvents, notificationsUseCase, unreadCountUseCase);
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public InstallerProvider(Provider<GetAllUsersUseCase> profileProvider, Provider<GetSettingsUseCase> settingsProvider, Provider<SetPhotoQualityUseCase> catalogProvider, Provider<SetCloudThresholdUseCase> cartProvider, Provider<SetNotificationsEnabledUseCase> orderProvider, Provider<SetVibrationEnabledUseCase> userProvider, Provider<ClearDataUseCase> sessionProvider, Provider<LocaleEvents> cacheProvider, Provider<NotificationsUseCase> syncProvider, Provider<UnreadCountUseCase> accountProvider) {
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
        this.catalogProvider = catalogProvider;
        this.cartProvider = cartProvider;
        this.orderProvider = orderProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.syncProvider = syncProvider;
        this.accountProvider = accountProvider;
    }
}
