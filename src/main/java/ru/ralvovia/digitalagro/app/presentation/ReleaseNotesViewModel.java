/*
 * Exposes two LiveData streams: the FarmerResultDomainModel from the LoadAccountUseCase check, and
 * the ReleaseNotesDomainModel fetched for selectedPosition. checkIsFarmer and fetchReleaseNotes
 * each pass their use case a configurator lambda that installs success and failure handlers. Those
 * handlers live in separate classes and write back into this view model's streams. Both streams
 * are created lazily, and onCleared nulls them and cancels both use cases.
 */
package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.FarmerResultDomainModel;
import app.domain.model.ReleaseNotesDomainModel;
import app.usecase.LoadAccountUseCase;
import app.usecase.ReleaseNotesUseCase;
import app.usecase.BaseUseCase.ResultCallbacks;

public final class ReleaseNotesViewModel extends ViewModel {
    private final LoadAccountUseCase checkIsFarmerUseCase;
    private final ReleaseNotesUseCase getReleaseNotesUseCase;
    /**
     * Index sent in ReleaseNotesUseCase.Params. It defaults to 0 and has to be set before
     * fetchReleaseNotes is called to fetch a different selection.
     */
    private int selectedPosition;
    /**
     * Each MutableLiveData is created on the first getter call and reused afterwards, so observers
     * and handlers share one instance.
     */
    private final kotlin.Lazy resultLiveData$delegate = kotlin.LazyKt.lazy(PrimaryLiveDataFactory.INSTANCE);
    private final kotlin.Lazy releaseNotesLiveData$delegate = kotlin.LazyKt.lazy(SecondaryLiveDataFactory.INSTANCE);

    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        // Both streams are cleared before the use cases are cancelled, so any observer still
        // attached receives null last.
        getResultLiveData().setValue(null);
        getReleaseNotesLiveData().setValue(null);
        this.checkIsFarmerUseCase.cancel();
        this.getReleaseNotesUseCase.cancel();
    }

    public final void checkIsFarmer() {
        // Unit is the only input. The result arrives later through ViewModelPostSuccessAction or
        // ViewModelPostErrorAction, which CheckFarmerCallbacks installs.
        this.checkIsFarmerUseCase.execute(kotlin.Unit.INSTANCE, new CheckFarmerCallbacks(this));
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final MutableLiveData<FarmerResultDomainModel> getResultLiveData() {
        return (MutableLiveData<FarmerResultDomainModel>) this.resultLiveData$delegate.getValue();
    }

    public final void fetchReleaseNotes() {
        // selectedPosition is copied into Params when this runs, so changing it later does not
        // alter a fetch already started. The outcome goes to releaseNotesLiveData.
        this.getReleaseNotesUseCase.execute(new ReleaseNotesUseCase.Params(this.selectedPosition), new FetchReleaseNotesCallbacks(this));
    }

    /** The name MainActivity reads resultLiveData by. */
    public final MutableLiveData<FarmerResultDomainModel> getResult() {
        return getResultLiveData();
    }

    /** The name MainActivity reads releaseNotesLiveData by. */
    public final MutableLiveData<ReleaseNotesDomainModel> getFetch() {
        return getReleaseNotesLiveData();
    }

    public final MutableLiveData<ReleaseNotesDomainModel> getReleaseNotesLiveData() {
        return (MutableLiveData<ReleaseNotesDomainModel>) this.releaseNotesLiveData$delegate.getValue();
    }

    public ReleaseNotesViewModel(LoadAccountUseCase loadAccountUseCase, ReleaseNotesUseCase releaseNotesUseCase) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAccountUseCase, "checkIsFarmerUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(releaseNotesUseCase, "getReleaseNotesUseCase");
        this.checkIsFarmerUseCase = loadAccountUseCase;
        this.getReleaseNotesUseCase = releaseNotesUseCase;
    }

    /**
     * Configurator for the account check. It installs handlers that put the use case's
     * FarmerResultDomainModel, or a fallback model on failure, into resultLiveData.
     */
    static final class CheckFarmerCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final ReleaseNotesViewModel viewModel;

        CheckFarmerCallbacks(ReleaseNotesViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object o1) {
            ResultCallbacks callbacks = (ResultCallbacks) o1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new ViewModelPostSuccessAction(this));
            callbacks.setOnFailure(new ViewModelPostErrorAction(this));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Configurator for the release-notes fetch. Its handlers, CheckFarmerSuccessAction and
     * CheckFarmerErrorAction, write to releaseNotesLiveData, not resultLiveData.
     */
    static final class FetchReleaseNotesCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final ReleaseNotesViewModel viewModel;

        FetchReleaseNotesCallbacks(ReleaseNotesViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object o1) {
            ResultCallbacks callbacks = (ResultCallbacks) o1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new CheckFarmerSuccessAction(this));
            callbacks.setOnFailure(new CheckFarmerErrorAction(this));
            return kotlin.Unit.INSTANCE;
        }
    }
}
