/*
 * Loads the result of a single inspection point through a use case and publishes it to the screen
 * through one LiveData. The view calls loadResult with a point id, and the use case runs with a
 * LoadCallbacks configurator that attaches PointSuccessHandler and PointErrorHandler. Success
 * posts the loaded result; failure and onCleared post null, so observers must treat null as "no
 * result".
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.point;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.field.InspectionPointResultDomain;
import app.usecase.BaseUseCase;
import inspection.results.usecase.LoadPointResultUseCase;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InspectionPointViewModel
        extends ViewModel {

    private final LoadPointResultUseCase useCase;
    /**
     * Holds a Lazy whose factory creates the MutableLiveData on first access, so the LiveData
     * exists only after getResultLiveData is first called.
     */
    private final Lazy resultLiveData;

    public InspectionPointViewModel(LoadPointResultUseCase getInspectionPointResultUseCase) {
        Intrinsics.checkNotNullParameter(getInspectionPointResultUseCase, "getInspectionPointResultUseCase");
        useCase = getInspectionPointResultUseCase;
        resultLiveData = kotlin.LazyKt.lazy(ResultLiveDataFactory.INSTANCE);
    }

    @Override
    protected void onCleared() {
        // Resets the value before cancelling, so a LiveData that outlives the view model is left
        // holding null rather than a stale result.
        getResultLiveData().setValue((InspectionPointResultDomain) null);
        useCase.cancel();
    }

    public final void loadResult(String pointId) {
        Intrinsics.checkNotNullParameter(pointId, "pointId");
        // Each call starts a new execution with fresh callbacks; no previous load is cancelled
        // here.
        useCase.execute(new LoadPointResultUseCase.Params(pointId), new LoadCallbacks(this));
    }

    public final MutableLiveData<InspectionPointResultDomain> getResultLiveData() {
        return (MutableLiveData) resultLiveData.getValue();
    }

    /**
     * Receives the use case's ResultCallbacks and wires the success and failure handlers, which
     * reach back to the view model through the viewModel field.
     */
    static final class LoadCallbacks
            extends Lambda
            implements Function1 {

        LoadCallbacks(InspectionPointViewModel receiver) {
            super(1);
            this.viewModel = receiver;
        }

        @Override
        public Object invoke(Object value) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) value;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            // Both handlers call LiveData.setValue, which must run on the main thread.
            callbacks.setOnSuccess(new PointSuccessHandler(this));
            callbacks.setOnFailure(new PointErrorHandler(this));
            return Unit.INSTANCE;
        }

        final InspectionPointViewModel viewModel;
    }
}
