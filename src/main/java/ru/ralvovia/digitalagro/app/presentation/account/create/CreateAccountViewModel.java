/*
 * Holds the create-account screen's state and drives two use cases. loadCurrentUser and
 * createAccount each pass a configuring lambda to execute. That lambda installs handler objects
 * that write results into the user or state LiveData. Both LiveData are created lazily and are the
 * only state shared with the activity. onCleared pushes null into both, which the activity's
 * observers skip, and cancels both use cases.
 */
package ru.ralvovia.digitalagro.app.presentation.account.create;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.model.CreateAccountResultDomainModel;
import app.domain.model.UserDomain;
import app.usecase.BaseUseCase;
import app.usecase.CreateAccountUseCase;
import app.usecase.GetAllUsersUseCase;

public final class CreateAccountViewModel extends ViewModel {
    /**
     * Lazy, so the LiveData is created on the first getUser call and the same instance is returned
     * afterwards.
     */
    private final Lazy userLiveData;
    /**
     * Same lazy pattern for the result state read by getState.
     */
    private final Lazy stateLiveData;
    private final GetAllUsersUseCase getUserUseCase;
    private final CreateAccountUseCase createAccountUseCase;

    /**
     * Rejects a null name; trimming and the blank check happen in the activity, not here.
     */
    public final void createAccount(String shortName, boolean firstAccount) {
        Intrinsics.checkParameterIsNotNull(shortName, "shortName");
        // The second argument is applied to a BaseUseCase.ResultCallbacks, where it sets the
        // success and failure handlers that write into the state LiveData.
        this.createAccountUseCase.execute(new CreateAccountUseCase.Params(shortName, firstAccount), new CreateAccountRequestCallbacks(this));
    }

    @Override
    protected void onCleared() {
        // Nulls are published before cancelling; the activity's observers skip null values.
        this.getUser().setValue((UserDomain)null);
        this.getState().setValue((CreateAccountResultDomainModel)null);
        this.getUserUseCase.cancel();
        this.createAccountUseCase.cancel();
    }

    public final MutableLiveData<CreateAccountResultDomainModel> getState() {
        return (MutableLiveData)this.stateLiveData.getValue();
    }

    public final MutableLiveData<UserDomain> getUser() {
        return (MutableLiveData)this.userLiveData.getValue();
    }

    public final void loadCurrentUser() {
        // Unit stands for the empty parameter. Only a success handler is registered, so the user
        // LiveData changes only on a successful load.
        this.getUserUseCase.execute(Unit.INSTANCE, new LoadUserCallbacks(this));
    }

    public CreateAccountViewModel(GetAllUsersUseCase getUserUseCase, CreateAccountUseCase createAccountUseCase) {
        super();
        Intrinsics.checkParameterIsNotNull(getUserUseCase, "getUserUseCase");
        Intrinsics.checkParameterIsNotNull(createAccountUseCase, "createAccountUseCase");
        this.getUserUseCase = getUserUseCase;
        this.createAccountUseCase = createAccountUseCase;
        this.userLiveData = LazyKt.lazy(UserLiveDataFactory.INSTANCE);
        this.stateLiveData = LazyKt.lazy(ResultLiveDataFactory.INSTANCE);
    }

    // Registers the success and failure handlers of the create-account request.
    static final class CreateAccountRequestCallbacks extends Lambda implements Function1 {
        final CreateAccountViewModel viewModel;

        @Override
        public Object invoke(Object value) {
            this.invoke((BaseUseCase.ResultCallbacks)value);
            return Unit.INSTANCE;
        }

        /**
         * Success forwards the result to state, and failure publishes a fixed result built by
         * CreateAccountFailureHandler.
         */
        public final void invoke(BaseUseCase.ResultCallbacks callbacks) {
            Intrinsics.checkParameterIsNotNull(callbacks, "$receiver");
            callbacks.setOnSuccess(new CreateAccountSuccessHandler(this));
            callbacks.setOnFailure(new CreateAccountFailureHandler(this));
        }

        CreateAccountRequestCallbacks(CreateAccountViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }

    // Registers the success handler of the current-user request.
    static final class LoadUserCallbacks extends Lambda implements Function1 {
        final CreateAccountViewModel viewModel;

        @Override
        public Object invoke(Object value) {
            this.invoke((BaseUseCase.ResultCallbacks)value);
            return Unit.INSTANCE;
        }

        /**
         * Installs only UserResultHandler, which writes the loaded user into the user LiveData.
         */
        public final void invoke(BaseUseCase.ResultCallbacks callbacks) {
            Intrinsics.checkParameterIsNotNull(callbacks, "$receiver");
            callbacks.setOnSuccess(new UserResultHandler(this));
        }

        LoadUserCallbacks(CreateAccountViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }
}
