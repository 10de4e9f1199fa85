/*
 * Holds the task-creation form state in four LiveData values that are created lazily: date range,
 * selected user, entered field name and submit result. The fragment sets the account id and field
 * id and fills the LiveData. submit passes getRequestTemplate's request to the use case. On
 * success it posts the use case's result to getResult; on failure it posts a new BaseFlags
 * instead. onCleared cancels the use case.
 */
package ru.ralvovia.digitalagro.task.creation.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.entity.User;
import app.domain.model.UserDomain;
import app.task.BaseFlags;
import app.task.TaskSummaryDomain;
import app.usecase.BaseUseCase.ResultCallbacks;
import app.domain.task.BaseStartInspectionUseCase;

public abstract class BaseTaskCreationViewModel<RES extends BaseFlags, REQ extends TaskSummaryDomain, U extends BaseStartInspectionUseCase<RES, REQ>> extends ViewModel {

    private final U createTaskUseCase;
    /**
     * Each lazy value is built on first access by a shared singleton factory. The factory returns
     * a new MutableLiveData on every call, so each view model gets its own instances.
     */
    private final Lazy dateRangeSource = LazyKt.lazy((Function0)DateRangeSourceFactory.INSTANCE);
    private final Lazy selectedUserSource = LazyKt.lazy((Function0)SelectedUserSourceFactory.INSTANCE);
    private final Lazy fieldNameSource = LazyKt.lazy((Function0)FieldNameSourceFactory.INSTANCE);
    private final Lazy resultSource = LazyKt.lazy((Function0)ResultSourceFactory.INSTANCE);
    /**
     * Must be set before buildRequest runs; buildRequest throws
     * UninitializedPropertyAccessException while it is null.
     */
    public String accountId;
    /**
     * Nullable; it goes into the request as is.
     */
    private Long fieldId;

    public BaseTaskCreationViewModel(U createTaskUseCase) {
        super();
        Intrinsics.checkNotNullParameter(createTaskUseCase, "createTaskUseCase");
        this.createTaskUseCase = createTaskUseCase;
    }

    /**
     * Subclasses supply the request that submit sends to the use case.
     */
    protected abstract REQ getRequestTemplate();

    public final void setAccountId(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "<set-?>");
        this.accountId = accountId;
    }

    public final void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public final MutableLiveData<Pair<Date, Date>> getDateRange() {
        Lazy source = this.dateRangeSource;
        return (MutableLiveData)source.getValue();
    }

    public final MutableLiveData<User> getSelectedUser() {
        Lazy source = this.selectedUserSource;
        return (MutableLiveData)source.getValue();
    }

    public final MutableLiveData<String> getFieldName() {
        Lazy source = this.fieldNameSource;
        return (MutableLiveData)source.getValue();
    }

    public final MutableLiveData<RES> getResult() {
        Lazy source = this.resultSource;
        return (MutableLiveData)source.getValue();
    }

    /**
     * Collects the current form values. A missing date range, user or field name becomes null in
     * the request, while a missing account id throws.
     */
    protected final TaskSummaryDomain buildRequest() {
        String currentAccountId = this.accountId;
        UserDomain userDomain = null;
        if (currentAccountId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
        }

        Long currentFieldId = this.fieldId;
        Pair<Date, Date> dateRange = (Pair)this.getDateRange().getValue();
        User user = this.getSelectedUser().getValue();
        // Only a non-null user is copied into a UserDomain, field by field: id, last name, first
        // name, email.
        if (user != null) {
            // Maps the selected user to its domain form
            Intrinsics.checkNotNullParameter(user, "$this$toDomain");
            String userId = user.getUserId();
            String lastName = user.getLastName();
            String firstName = user.getFirstName();
            String email = user.getEmail();
            userDomain = new UserDomain(userId, lastName, firstName, email);
        }

        String fieldName = this.getFieldName().getValue();
        return new TaskSummaryDomain(currentAccountId, currentFieldId, dateRange, userDomain, fieldName);
    }

    public final void submit() {
        // The block only registers the success and failure callbacks on the use case's callback
        // holder; nothing is posted from submit itself.
        this.createTaskUseCase
                .execute(this.getRequestTemplate(),
                        new Function1() {
                            public Object invoke(Object value) {
                                ResultCallbacks callbacks = (ResultCallbacks)value;
                                Intrinsics.checkNotNullParameter(callbacks, "$receiver");
                                callbacks.setOnSuccess(new Function1() {
                                    public Object invoke(Object success) {
                                        RES result = (RES)success;
                                        Intrinsics.checkNotNullParameter(result, "it");
                                        // LiveData.setValue must run on the main thread, so the
                                        // use case has to deliver this callback there.
                                        getResult().setValue(result);
                                        return Unit.INSTANCE;
                                    }
                                });
                                callbacks.setOnFailure(new Function1() {
                                    public Object invoke(Object error) {
                                        Intrinsics.checkNotNullParameter((Throwable)error, "it");
                                        // The Throwable is dropped. A new BaseFlags built from
                                        // fixed arguments is posted instead, and the fragment
                                        // handles it through handleResult like any other result.
                                        getResult().setValue((RES)new BaseFlags(false, false, false, false, 14));
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        }
                );
    }

    @Override
    protected void onCleared() {
        // Cancels any work still running in the use case when the view model is discarded.
        this.createTaskUseCase.cancel();
    }
}
