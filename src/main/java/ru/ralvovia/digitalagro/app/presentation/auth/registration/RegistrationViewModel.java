/*
 * Holds registration form input and runs four asynchronous use cases: email lookup, phone
 * verification, verification resend and account creation. Setters collect the fields. checkEmail
 * and registerUser read those fields, while the phone methods take their values as arguments. Each
 * call passes a Function1 that, when given the use case's ResultCallbacks, installs success and
 * failure handlers. Those handlers write into one of four lazily created MutableLiveData objects
 * observed by the UI. repeatPhoneConfirmation depends on a stored phone-confirmation result, and
 * onCleared wipes fields, resets every LiveData and cancels all four use cases.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.PhoneConfirmationResultDomainModel;
import app.domain.model.UserRegistrationDomainModel;
import app.domain.model.UserRegistrationResultDomainModel;
import app.usecase.BaseUseCase;
import app.usecase.GetUserByEmailUseCase;
import app.usecase.PhoneVerifyUseCase;
import app.usecase.SetUserUseCase;
import app.usecase.UpdateUserCredentialsUseCase;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationViewModel extends ViewModel {

    private final GetUserByEmailUseCase checkEmailUseCase;
    /**
     * Lazy delegate: LoadingFlagFactory creates the MutableLiveData on the first
     * getEmailCheckState call, and every later call returns that same object.
     */
    private final Lazy emailCheckState$delegate;

    private final PhoneVerifyUseCase confirmPhoneUseCase;
    private final Lazy phoneConfirmState$delegate;

    private final UpdateUserCredentialsUseCase repeatConfirmPhoneUseCase;
    private final Lazy repeatPhoneConfirmState$delegate;

    private final SetUserUseCase registerUserUseCase;
    private final Lazy registerState$delegate;

    /**
     * Form fields start null and are filled through the setters. registerUser substitutes empty
     * strings for null names but requires email, password and phone to be set.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String phone;
    private String smsCode;
    private String typeActivity;

    public RegistrationViewModel(
            GetUserByEmailUseCase checkEmailUseCase,
            PhoneVerifyUseCase confirmPhoneUseCase,
            UpdateUserCredentialsUseCase repeatConfirmPhoneUseCase,
            SetUserUseCase registerUserUseCase
    ) {
        // A null use case throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(checkEmailUseCase, "checkEmailUseCase");
        Intrinsics.checkNotNullParameter(confirmPhoneUseCase, "confirmPhoneUseCase");
        Intrinsics.checkNotNullParameter(repeatConfirmPhoneUseCase, "repeatConfirmPhoneUseCase");
        Intrinsics.checkNotNullParameter(registerUserUseCase, "registerUserUseCase");
        this.checkEmailUseCase = checkEmailUseCase;
        this.confirmPhoneUseCase = confirmPhoneUseCase;
        this.repeatConfirmPhoneUseCase = repeatConfirmPhoneUseCase;
        this.registerUserUseCase = registerUserUseCase;
        // Each lazy() gets a shared factory singleton. No LiveData exists until its getter first
        // runs, and after that handlers and observers share one instance per state.
        this.emailCheckState$delegate = kotlin.LazyKt.lazy(LoadingFlagFactory.instance);
        this.phoneConfirmState$delegate = kotlin.LazyKt.lazy(ConfirmPhoneStateFactory.instance);
        this.repeatPhoneConfirmState$delegate = kotlin.LazyKt.lazy(RepeatConfirmPhoneStateFactory.instance);
        this.registerState$delegate = kotlin.LazyKt.lazy(RegistrationStateFactory.instance);
    }

    /**
     * Sets up the email check's ResultCallbacks. LoadingStateCallback and ErrorStateCallback
     * receive this object so they can reach the view model through its viewModel field.
     */
    final class CheckEmailCallbacks extends Lambda implements Function1 {
        final RegistrationViewModel viewModel;

        CheckEmailCallbacks(RegistrationViewModel vm) {
            super(1);
            this.viewModel = vm;
        }

        @Override
        public Object invoke(Object obj) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) obj;
            // The argument is the use case's ResultCallbacks acting as receiver; if it is null,
            // this throws before any handler is installed.
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new LoadingStateCallback(this));
            callbacks.setOnFailure(new ErrorStateCallback(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs only when an email has been stored. With email still null, nothing is executed, no
     * handler fires and emailCheckState keeps its previous value.
     */
    public final void checkEmail() {
        String emailValue = this.email;
        if (emailValue != null) {
            this.checkEmailUseCase.execute(new GetUserByEmailUseCase.Params(emailValue), new CheckEmailCallbacks(this));
        }
    }

    /**
     * Installs PhoneConfirmSuccessHandler and PhoneConfirmErrorHandler. Both update
     * phoneConfirmState through the viewModel field.
     */
    final class ConfirmPhoneCallbacks extends Lambda implements Function1 {
        final RegistrationViewModel viewModel;

        ConfirmPhoneCallbacks(RegistrationViewModel vm) {
            super(1);
            this.viewModel = vm;
        }

        @Override
        public Object invoke(Object obj) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) obj;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new PhoneConfirmSuccessHandler(this));
            callbacks.setOnFailure(new PhoneConfirmErrorHandler(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Starts phone verification with the given phone, service id and key rather than the stored
     * phone field. A null argument throws before the use case runs.
     */
    public final void confirmPhone(String phone, String serviceId, String sdkKey) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(sdkKey, "secretKey");

        this.confirmPhoneUseCase.execute(new PhoneVerifyUseCase.Params(phone, serviceId, sdkKey), new ConfirmPhoneCallbacks(this));
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * The four state getters go through their lazy delegates, so the first caller, whether UI,
     * handler or onCleared, creates the LiveData.
     */
    public final MutableLiveData<Boolean> getEmailCheckState() {
        return (MutableLiveData) this.emailCheckState$delegate.getValue();
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final MutableLiveData<PhoneConfirmationResultDomainModel> getPhoneConfirmState() {
        return (MutableLiveData) this.phoneConfirmState$delegate.getValue();
    }

    public final MutableLiveData<PhoneConfirmationResultDomainModel> getRepeatPhoneConfirmState() {
        return (MutableLiveData) this.repeatPhoneConfirmState$delegate.getValue();
    }

    public final MutableLiveData<UserRegistrationResultDomainModel> getRegisterState() {
        return (MutableLiveData) this.registerState$delegate.getValue();
    }

    public final String getSmsCode() {
        return this.smsCode;
    }

    public final void setEmail(String value) {
        this.email = value;
    }

    public final void setFirstName(String value) {
        this.firstName = value;
    }

    public final void setLastName(String value) {
        this.lastName = value;
    }

    public final void setPassword(String value) {
        this.password = value;
    }

    public final void setPhone(String value) {
        this.phone = value;
    }

    public final void setSmsCode(String value) {
        this.smsCode = value;
    }

    public final String getTypeActivity() {
        return this.typeActivity;
    }

    public final void setTypeActivity(String value) {
        this.typeActivity = value;
    }

    /**
     * Installs RegisterSuccessHandler and RegisterErrorHandler. Both reach the view model through
     * the viewModel field to update registerState.
     */
    public final class RegisterUserCallbacks extends Lambda implements Function1 {
        final RegistrationViewModel viewModel;

        RegisterUserCallbacks(RegistrationViewModel vm) {
            super(1);
            this.viewModel = vm;
        }

        @Override
        public Object invoke(Object obj) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) obj;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new RegisterSuccessHandler(this));
            callbacks.setOnFailure(new RegisterErrorHandler(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds a UserRegistrationDomainModel from the stored fields. Null first or last names become
     * "", while a null email, password or phone makes checkNotNull throw before the use case is
     * called. The constructor takes names, then email, then phone, then password. For example,
     * firstName null and lastName set gives ("", lastName, email, phone, password).
     */
    public final void registerUser() {
        String first = this.firstName;
        if (first == null) {
            first = "";
        }
        String last = this.lastName;
        if (last == null) {
            last = "";
        }
        String emailValue = this.email;
        Intrinsics.checkNotNull(emailValue);
        String passwordValue = this.password;
        Intrinsics.checkNotNull(passwordValue);
        String phoneValue = this.phone;
        Intrinsics.checkNotNull(phoneValue);
        UserRegistrationDomainModel userModel = new UserRegistrationDomainModel(first, last, emailValue, phoneValue, passwordValue);
        this.registerUserUseCase.execute(new SetUserUseCase.Params(userModel), new RegisterUserCallbacks(this));
    }

    /**
     * Installs RepeatPhoneConfirmSuccessHandler and RepeatPhoneConfirmErrorHandler, which write
     * into repeatPhoneConfirmState rather than phoneConfirmState, so the first and repeated
     * outcomes are observed separately.
     */
    final class RepeatConfirmPhoneCallbacks extends Lambda implements Function1 {
        final RegistrationViewModel viewModel;

        RepeatConfirmPhoneCallbacks(RegistrationViewModel vm, String serviceId, String secretKey) {
            super(1);
            this.viewModel = vm;
        }

        @Override
        public Object invoke(Object obj) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) obj;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new RepeatPhoneConfirmSuccessHandler(this));
            callbacks.setOnFailure(new RepeatPhoneConfirmErrorHandler(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Resends verification using the caller id from the latest phoneConfirmState value. If no
     * confirmation result was ever stored, or onCleared reset it to null, the call does nothing. A
     * failed first attempt still stores a result, so the resend uses whatever caller id that model
     * holds.
     */
    public final void repeatPhoneConfirmation(String phoneId, String sdkKey) {
        Intrinsics.checkNotNullParameter(phoneId, "serviceId");
        Intrinsics.checkNotNullParameter(sdkKey, "secretKey");

        // Reading through the getter may create the LiveData here, in which case its value is null
        // and the resend is skipped.
        PhoneConfirmationResultDomainModel currentState = getPhoneConfirmState().getValue();
        if (currentState != null) {
            this.repeatConfirmPhoneUseCase.execute(
                    new UpdateUserCredentialsUseCase.Params(currentState.getUCallerId(), phoneId, sdkKey),
                    new RepeatConfirmPhoneCallbacks(this, phoneId, sdkKey)
            );
        }
    }

    @Override
    protected void onCleared() {
        // Drops the names, email and password held by this view model.
        this.firstName = null;
        this.lastName = null;
        this.email = null;
        this.password = null;

        // Each reset calls a getter and so creates any LiveData never used before. Active
        // observers receive null and must handle it.
        getEmailCheckState().setValue((Boolean) null);
        getPhoneConfirmState().setValue((PhoneConfirmationResultDomainModel) null);
        getRegisterState().setValue((UserRegistrationResultDomainModel) null);
        getRepeatPhoneConfirmState().setValue((PhoneConfirmationResultDomainModel) null);

        // Calls cancel on each of the four use cases, whether or not it was ever executed.
        this.checkEmailUseCase.cancel();
        this.confirmPhoneUseCase.cancel();
        this.repeatConfirmPhoneUseCase.cancel();
        this.registerUserUseCase.cancel();
    }
}
