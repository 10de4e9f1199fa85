package ru.ralvovia.digitalagro.app.presentation.initialsync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.RunSyncResultDomainModel;
import app.usecase.BaseUseCase;
import app.usecase.SyncDataUseCase;
import kotlin.Unit;

/**
 * Starts the initial sync again when the first run did not finish; the result carries the tag of
 * the new run's work (empty when the sync could not start, for instance offline).
 */
public final class InitialSyncViewModel extends ViewModel {

    private final SyncDataUseCase syncDataUseCase;

    private final MutableLiveData<RunSyncResultDomainModel> syncResult = new MutableLiveData<>();

    public InitialSyncViewModel(SyncDataUseCase syncDataUseCase) {
        this.syncDataUseCase = syncDataUseCase;
    }

    public LiveData<RunSyncResultDomainModel> getSyncResult() {
        return syncResult;
    }

    public void startSync() {
        syncDataUseCase.execute(new SyncDataUseCase.Params(true, false), receiver -> {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) receiver;
            callbacks.setOnSuccess(result -> {
                syncResult.setValue((RunSyncResultDomainModel) result);
                return Unit.INSTANCE;
            });
            callbacks.setOnFailure(throwable -> {
                syncResult.setValue(new RunSyncResultDomainModel());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        syncDataUseCase.cancel();
    }
}
