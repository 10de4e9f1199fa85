/*
 * Drives registration through four use cases. createUser reports through userLiveData and runSync
 * through deviceLiveData, while registerMobileDevice and sendActivityType publish no result. Each
 * call passes its use case a configurator lambda that installs handlers. For createUser and
 * runSync, those handlers hold the nested callbacks object and write into this view model's
 * LiveData. userCreated, syncCompleted and activityType are caller state, changed only by their
 * setters and the constructor. onCleared nulls both streams and cancels all four use cases.
 */
package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.RunSyncResultDomainModel;
import app.domain.model.UserCreationResultDomainModel;
import app.domain.model.UserOptionDomainModel;
import app.usecase.ApplyDefaultSettingsUseCase;
import app.usecase.SaveDeviceTokenUseCase;
import app.usecase.SendUserOptionUseCase;
import app.usecase.SyncDataUseCase;
import app.usecase.BaseUseCase.ResultCallbacks;

public final class UserRegistrationViewModel extends ViewModel {
    private final ApplyDefaultSettingsUseCase createUserUseCase;
    /**
     * Starts as an empty string, assigned in the constructor; the setter rejects null.
     */
    private String activityType;
    private final SaveDeviceTokenUseCase registerMobileDeviceUseCase;
    private final SendUserOptionUseCase sendUserOptionUseCase;
    private final kotlin.Lazy deviceLiveData$delegate;
    private final SyncDataUseCase runSyncUseCase;
    /**
     * Defaults to false; the sync handlers never touch it, only setSyncCompleted does.
     */
    private boolean syncCompleted;
    private final kotlin.Lazy userLiveData$delegate;
    private boolean userCreated;

    /**
     * NoOpReceiverAction installs no handlers, so the outcome of the token registration is not
     * written to any LiveData.
     */
    public final void registerMobileDevice(String deviceId, String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        this.registerMobileDeviceUseCase.execute(new SaveDeviceTokenUseCase.Params(deviceId, token), NoOpReceiverAction.INSTANCE);
    }

    public final String getActivityType() {
        return this.activityType;
    }

    public final void setActivityType(String activityType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityType, "<set-?>");
        this.activityType = activityType;
    }

    public final boolean getSyncCompleted() {
        return this.syncCompleted;
    }

    public final void setSyncCompleted(boolean syncCompleted) {
        this.syncCompleted = syncCompleted;
    }

    public final boolean getUserCreated() {
        return this.userCreated;
    }

    public final MutableLiveData<RunSyncResultDomainModel> getDeviceLiveData() {
        return (MutableLiveData<RunSyncResultDomainModel>) this.deviceLiveData$delegate.getValue();
    }

    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        // Observers still attached get null from both streams, and then all four use cases are
        // cancelled, including the two that have no result handlers.
        getUserLiveData().setValue(null);
        getDeviceLiveData().setValue(null);
        this.createUserUseCase.cancel();
        this.runSyncUseCase.cancel();
        this.registerMobileDeviceUseCase.cancel();
        this.sendUserOptionUseCase.cancel();
    }

    public final void setUserCreated(boolean userCreated) {
        this.userCreated = userCreated;
    }

    public final void createUser() {
        // The result arrives through UserSuccessAction, or through UserErrorAction, which turns a
        // failure into a model carrying the exception message.
        this.createUserUseCase.execute(kotlin.Unit.INSTANCE, new CreateUserCallbacks(this));
    }

    public final MutableLiveData<UserCreationResultDomainModel> getUserLiveData() {
        return (MutableLiveData<UserCreationResultDomainModel>) this.userLiveData$delegate.getValue();
    }

    public final void runSync() {
        // Both Params flags are passed as true. Success sets the use case's
        // RunSyncResultDomainModel on deviceLiveData, and failure sets a fixed fallback model
        // there.
        this.runSyncUseCase.execute(new SyncDataUseCase.Params(true, true), new RunSyncCallbacks(this));
    }

    public final void sendActivityType(String typeActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeActivity, "typeActivity");
        // Wraps the value as a UserOptionDomainModel under the key "type.activity". The
        // activityType field is neither read nor updated here.
        this.sendUserOptionUseCase.execute(new SendUserOptionUseCase.Params(new UserOptionDomainModel(null, "type.activity", typeActivity, 1)), SendUserOptionReceiverAction.INSTANCE);
    }

    public UserRegistrationViewModel(ApplyDefaultSettingsUseCase applyDefaultSettingsUseCase, SyncDataUseCase syncDataUseCase, SaveDeviceTokenUseCase saveDeviceTokenUseCase, SendUserOptionUseCase sendUserOptionUseCase) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applyDefaultSettingsUseCase, "createUserUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncDataUseCase, "runSyncUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveDeviceTokenUseCase, "registerMobileDeviceUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendUserOptionUseCase, "sendUserOptionUseCase");
        this.createUserUseCase = applyDefaultSettingsUseCase;
        this.runSyncUseCase = syncDataUseCase;
        this.registerMobileDeviceUseCase = saveDeviceTokenUseCase;
        this.sendUserOptionUseCase = sendUserOptionUseCase;
        // The lazy delegates are built here, but each MutableLiveData is still created only on
        // first getter access and is reused after that.
        this.userLiveData$delegate = kotlin.LazyKt.lazy(UserLiveDataFactory.INSTANCE);
        this.deviceLiveData$delegate = kotlin.LazyKt.lazy(DeviceLiveDataFactory.INSTANCE);
        this.activityType = "";
    }

    /**
     * Configurator for createUser. It installs UserSuccessAction and UserErrorAction, and both
     * reach the view model through this object's viewModel field.
     */
    static final class CreateUserCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final UserRegistrationViewModel viewModel;

        CreateUserCallbacks(UserRegistrationViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object o1) {
            ResultCallbacks callbacks = (ResultCallbacks) o1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new UserSuccessAction(this));
            callbacks.setOnFailure(new UserErrorAction(this));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Configurator for runSync. It installs DeviceSuccessAction and DeviceErrorAction, which write
     * to deviceLiveData through this object's viewModel field.
     */
    static final class RunSyncCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final UserRegistrationViewModel viewModel;

        RunSyncCallbacks(UserRegistrationViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object o1) {
            ResultCallbacks callbacks = (ResultCallbacks) o1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new DeviceSuccessAction(this));
            callbacks.setOnFailure(new DeviceErrorAction(this));
            return kotlin.Unit.INSTANCE;
        }
    }
}
