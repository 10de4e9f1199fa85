/*
 * Holds one LiveData of release notes and fills it through ReleaseNotesUseCase. loadReleaseNotes
 * registers a success action that publishes the result and a failure action that publishes null.
 * onCleared resets the value and cancels the use case.
 */
package ru.ralvovia.digitalagro.app.presentation.releasenotes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.domain.model.ReleaseNotesDomainModel;
import app.usecase.BaseUseCase;
import app.usecase.ReleaseNotesUseCase;

public final class ReleaseNotesViewModel extends ViewModel {
    private final Lazy releaseNotesLiveData;
    private final ReleaseNotesUseCase releaseNotesUseCase;

    public final MutableLiveData<ReleaseNotesDomainModel> getReleaseNotesLiveData() {
        return(MutableLiveData)this.releaseNotesLiveData.getValue();
    }

    public final void loadReleaseNotes(int versionCode) {
        // Each call starts a new request with the given version code. Results arrive through
        // setValue, which MutableLiveData accepts only on the main thread.
        this.releaseNotesUseCase.execute(new ReleaseNotesUseCase.Params(versionCode), new Function1() {
            @Override
            public Object invoke(Object object) {
                BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks)object;
                Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                callbacks.setOnSuccess(new ReleaseNotesSuccessAction(ReleaseNotesViewModel.this));
                callbacks.setOnFailure(new ReleaseNotesErrorAction(ReleaseNotesViewModel.this));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void onCleared() {
        // Reading the getter here creates the LiveData if it was never used. It is then cleared
        // before the use case is cancelled.
        this.getReleaseNotesLiveData().setValue((ReleaseNotesDomainModel)null);
        this.releaseNotesUseCase.cancel();
    }

    public ReleaseNotesViewModel(ReleaseNotesUseCase getReleaseNotesUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getReleaseNotesUseCase, "getReleaseNotesUseCase");
        this.releaseNotesUseCase = getReleaseNotesUseCase;

        this.releaseNotesLiveData = kotlin.LazyKt.lazy(ReleaseNotesLiveDataFactory.INSTANCE);
    }
}
