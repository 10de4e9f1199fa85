/*
 * Holds the outcome of the farmer check for the creation sheet and its object type list.
 * checkFarmer runs the use case with no input and attaches success and failure handlers, which
 * both write into one live data. That live data is built lazily on first read. onCleared cancels
 * the use case when the view model is discarded.
 */
package ru.ralvovia.digitalagro.app.presentation.picker.creation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.domain.model.FarmerResultDomainModel;
import app.usecase.LoadAccountUseCase;
import app.usecase.BaseUseCase;

public final class FarmerCheckViewModel extends ViewModel {

    /**
     * Lazy, so the live data exists only from the first getResult call, and the same one is
     * returned after that.
     */
    private final Lazy result = LazyKt.lazy(ResultFactory.INSTANCE);

    private final LoadAccountUseCase checkIsFarmerUseCase;

    public FarmerCheckViewModel(LoadAccountUseCase checkIsFarmerUseCase) {
        super();
        this.checkIsFarmerUseCase = checkIsFarmerUseCase;
    }

    public final MutableLiveData<FarmerResultDomainModel> getResult() {
        return (MutableLiveData) this.result.getValue();
    }

    @Override
    protected void onCleared() {
        this.checkIsFarmerUseCase.cancel();
    }

    public final void checkFarmer() {
        // Registers the success and error handlers on the use case callbacks.
        final class CallbackSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) value;
                callbacks.setOnSuccess(new FarmerCheckSuccessCallback(FarmerCheckViewModel.this));
                callbacks.setOnFailure(new FarmerCheckErrorCallback(FarmerCheckViewModel.this));
                return Unit.INSTANCE;
            }

            CallbackSetup() {
                super(1);
            }
        }
        // Unit is the use case's empty input.
        this.checkIsFarmerUseCase.execute(Unit.INSTANCE, new CallbackSetup());
    }
}
