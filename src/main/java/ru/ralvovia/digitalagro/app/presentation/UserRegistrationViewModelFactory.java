/*
 * Dagger factory that produces a new UserRegistrationViewModel on each get call from four
 * providers. Each provider is queried only inside get, so every view model receives whatever
 * instance that provider returns at that time. Whether instances are shared depends on how the
 * providers are scoped.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.usecase.ApplyDefaultSettingsUseCase;
import app.usecase.SaveDeviceTokenUseCase;
import app.usecase.SendUserOptionUseCase;
import app.usecase.SyncDataUseCase;

public final class UserRegistrationViewModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ApplyDefaultSettingsUseCase> createUserUseCaseProvider;
    private final javax.inject.Provider<SaveDeviceTokenUseCase> registerMobileDeviceUseCaseProvider;
    private final javax.inject.Provider<SendUserOptionUseCase> sendUserOptionUseCaseProvider;
    private final javax.inject.Provider<SyncDataUseCase> runSyncUseCaseProvider;

    /**
     * Parameters come in the order create-user, sync, device-token, option. This matches the
     * UserRegistrationViewModel constructor, while the fields are declared in a different order.
     */
    public UserRegistrationViewModelFactory(javax.inject.Provider<ApplyDefaultSettingsUseCase> createUserUseCaseProvider, javax.inject.Provider<SyncDataUseCase> runSyncUseCaseProvider, javax.inject.Provider<SaveDeviceTokenUseCase> registerMobileDeviceUseCaseProvider, javax.inject.Provider<SendUserOptionUseCase> sendUserOptionUseCaseProvider) {
        this.createUserUseCaseProvider = createUserUseCaseProvider;
        this.runSyncUseCaseProvider = runSyncUseCaseProvider;
        this.registerMobileDeviceUseCaseProvider = registerMobileDeviceUseCaseProvider;
        this.sendUserOptionUseCaseProvider = sendUserOptionUseCaseProvider;
    }

    @Override
    public Object get() {
        // Values are pulled in constructor-argument order and passed straight to a new view model.
        ApplyDefaultSettingsUseCase applyDefaultSettingsUseCase = this.createUserUseCaseProvider.get();
        SyncDataUseCase syncDataUseCase = this.runSyncUseCaseProvider.get();
        SaveDeviceTokenUseCase saveDeviceTokenUseCase = this.registerMobileDeviceUseCaseProvider.get();
        SendUserOptionUseCase sendUserOptionUseCase = this.sendUserOptionUseCaseProvider.get();
        return new UserRegistrationViewModel(applyDefaultSettingsUseCase, syncDataUseCase, saveDeviceTokenUseCase, sendUserOptionUseCase);
    }
}
