/*
 * Abstract base for task-creation screens, built on views that subclasses supply. onCreate lets
 * the subclass create the view model through initViewModel, then hands it the account id and field
 * id held in the fragment's argument delegates. onViewCreated wires clicks to user selection, text
 * input, a date range picker and submit, and observes the view model's LiveData to show the chosen
 * values and the submit result. handleResult either opens the success screen and finishes the host
 * activity with RESULT_OK, or marks the field-name, date and user views with errors from the
 * result flags.
 */
package ru.ralvovia.digitalagro.task.creation.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.Date;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.ui.base.BaseBindingFragment;
import app.ui.base.args.NonNullArgument;
import app.model.entity.User;
import app.task.BaseFlags;
import app.task.TaskSummaryDomain;
import app.domain.task.BaseStartInspectionUseCase;
import app.shared.core.util.date.DateFormattingKt;

import ru.ralvovia.digitalagro.common.activity.input.InputActivity;
import ru.ralvovia.digitalagro.common.activity.selection.taskuser.TaskUserSelectionActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * RES is the flags result type and REQ the request type of the use case U, and VM is a view model
 * over that same use case, so all five must agree.
 */
public abstract class BaseTaskCreationFragment<B extends ViewDataBinding, RES extends BaseFlags, REQ extends TaskSummaryDomain, U extends BaseStartInspectionUseCase<RES, REQ>, VM extends BaseTaskCreationViewModel<RES, REQ, U>> extends BaseBindingFragment<B> {

    /**
     * Three property references built in the static block: index 0 is the account id, 1 the field
     * id and 2 the field name. Each getter and setter passes the matching entry to its delegate.
     */
    static final KProperty[] propertyDelegates;

    /**
     * Null until the subclass's initViewModel assigns it, normally through setViewModel. Any read
     * before that throws UninitializedPropertyAccessException.
     */
    protected VM viewModel;
    /**
     * Stays null until assigned from outside; getViewModelFactory throws if it is read first.
     */
    public ViewModelProvider.Factory viewModelFactory;

    private HashMap viewCache;

    /**
     * Account id, field id and field name delegates; each getter and its setter use the same
     * propertyDelegates index.
     */
    private final ReadWriteProperty accountIdDelegate = new NonNullArgument<String>();
    private final ReadWriteProperty fieldIdDelegate = new NonNullArgument<Long>();
    private final ReadWriteProperty fieldNameDelegate = new NonNullArgument<String>();

    private final ActivityResultLauncher<String> userSelectionLauncher;
    private final ActivityResultLauncher<InputActivity.InputData> inputLauncher;

    /**
     * Both launchers are registered in the constructor, because AndroidX requires activity-result
     * registration before the fragment is created.
     */
    public BaseTaskCreationFragment() {
        ActivityResultLauncher<String> userLauncher =
                registerForActivityResult(new TaskUserSelectionActivity.TaskUserSelectionContract(), new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        User user = (User)result;
                        // A null result, from a cancelled selection, leaves the current user
                        // unchanged.
                        if (user != null)
                            BaseTaskCreationFragment.this.getViewModel().getSelectedUser().setValue(user);
                    }
                });

        // Throws NullPointerException if registration returned null; the string is only the
        // message.
        Intrinsics.checkNotNullExpressionValue(userLauncher, "registerForActivityResul\u2026t\n            }\n        }");
        this.userSelectionLauncher = userLauncher;
        ActivityResultLauncher<InputActivity.InputData> inputResultLauncher =
                registerForActivityResult(
                        new InputActivity.InputContract(),
                        new ActivityResultCallback() {
                            public void onActivityResult(Object result) {
                                String str = (String)result;
                                // A null result (cancel) leaves the entered text unchanged, as
                                // with the user result.
                                if (str != null)
                                    BaseTaskCreationFragment.this.getViewModel().getFieldName().setValue(str);
                            }
                        }
                );
        Intrinsics.checkNotNullExpressionValue(inputResultLauncher, "registerForActivityResul\u2026.value = result\n        }");
        this.inputLauncher = inputResultLauncher;
    }

    /**
     * Static accessors let the anonymous click listeners reach the private launchers.
     */
    public static final ActivityResultLauncher getInputLauncher(BaseTaskCreationFragment fragment) {
        return fragment.inputLauncher;
    }

    public static final ActivityResultLauncher getUserSelectionLauncher(BaseTaskCreationFragment fragment) {
        return fragment.userSelectionLauncher;
    }

    protected final String getAccountId() {
        return (String)this.accountIdDelegate.getValue(this, propertyDelegates[0]);
    }

    protected final long getFieldId() {
        return ((Number)this.fieldIdDelegate.getValue(this, propertyDelegates[1])).longValue();
    }

    protected final String getFieldName() {
        return (String)this.fieldNameDelegate.getValue(this, propertyDelegates[2]);
    }


    /**
     * Each abstract getter returns a view from the subclass layout; onViewCreated and handleResult
     * call them after the view exists.
     */
    protected abstract Button getCreateButton();

    protected abstract LabeledValueView getInputView();

    protected abstract LabeledValueView getDateView();

    protected abstract LabeledValueView getUserView();

    protected abstract LabeledValueView getFieldNameView();

    /**
     * Throws UninitializedPropertyAccessException if called before initViewModel has set the view
     * model.
     */
    protected final VM getViewModel() {
        VM viewModel = this.viewModel;
        if (viewModel == null)
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");

        return viewModel;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null)
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");

        return factory;
    }

    protected abstract void initViewModel();

    protected final void setFieldId(long fieldId) {
        this.fieldIdDelegate.setValue(this, propertyDelegates[1], fieldId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LabeledValueView nameView = this.getFieldNameView();
        // Shows the field name argument. Tapping this view only calls the activity's back
        // handling, leaving this screen.
        nameView.setValue(this.getFieldName());
        nameView.setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View it) {
                        BaseTaskCreationFragment.this.requireActivity().onBackPressed();
                    }
                });
        LabeledValueView dateView = this.getDateView();
        dateView.setOnClickListener(new DateRangePickerListener(dateView, this));
        this.getUserView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // The account id is the launch input; the null second argument means no launch
                // options.
                BaseTaskCreationFragment.getUserSelectionLauncher(
                        BaseTaskCreationFragment.this
                )
                        .launch(BaseTaskCreationFragment.this.getAccountId(), null
                        );
            }
        });
        this.getInputView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivityResultLauncher launcher = BaseTaskCreationFragment.getInputLauncher(
                        BaseTaskCreationFragment.this
                );
                // Builds the input request from two string resources and the view model's current
                // field-name text, so the input screen opens prefilled. A null current value is
                // passed through as is. The remaining arguments go through unchanged.
                String title = BaseTaskCreationFragment.this.getString(ru.ralvovia.digitalagro.R.string.task_info_label_4);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.task_info_label_4)");
                InputActivity.InputData inputData = new InputActivity.InputData(title, BaseTaskCreationFragment.this.getString(ru.ralvovia.digitalagro.R.string.task_creation_label_5), BaseTaskCreationFragment.this
                        .getViewModel()
                        .getFieldName()
                        .getValue(), null, null, false, true, 24);
                launcher.launch(inputData, null);
            }
        });
        this.getCreateButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // The result arrives asynchronously through the getResult observer below, not from
                // this call.
                BaseTaskCreationFragment.this.getViewModel().submit();
            }
        });
        VM currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        // Each observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed and added again when the view is recreated. Every observer ignores null
        // values.
        currentViewModel.getDateRange().observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
            public final void onChanged(Object it) {
                if (it != null) {
                    Pair range = (Pair)it;
                    // Formats both ends with the pattern "dd MMMM", a day then a month name, and
                    // joins them with a hyphen and no spaces.
                    BaseTaskCreationFragment.this
                            .getDateView()
                            .setValue(
                                    DateFormattingKt.formatDate(
                                            (Date)range.getFirst(), "dd MMMM"
                                    )
                                            + "-"
                                            + DateFormattingKt.formatDate(
                                            (Date)range.getSecond(),
                                            "dd MMMM")
                            );
                }
            }
        }));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        currentViewModel.getSelectedUser().observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
            public final void onChanged(Object user) {
                if (user != null) {
                    User taskUser = (User)user;
                    LabeledValueView userView = BaseTaskCreationFragment.this.getUserView();
                    userView.setValue(taskUser.getFullName());
                    // Choosing a user clears any user error left by an earlier failed submit.
                    userView.hideError();
                }
            }
        }));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        currentViewModel.getFieldName().observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
            public final void onChanged(Object fieldName) {
                if (fieldName != null) {
                    String fieldName2 = (String)fieldName;
                    // The text entered through the input screen is shown in the input view, not in
                    // the field-name view.
                    BaseTaskCreationFragment.this.getInputView().setValue(fieldName2);
                }
            }
        }));
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        currentViewModel.getResult().observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
            public final void onChanged(Object it) {
                if (it != null) {
                    BaseFlags flags = (BaseFlags)it;
                    ((BaseTaskCreationFragment)BaseTaskCreationFragment.this).handleResult(flags);
                }
            }
        }));
    }



    /**
     * Rejects null, so getViewModel's uninitialized check only catches a setter that was never
     * called.
     */
    protected final void setViewModel(VM viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before it receives the ids below and before onViewCreated adds
        // observers; onCreate runs before onViewCreated.
        this.initViewModel();
        VM currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        // The ids are pushed again on every onCreate, including recreation, so the view model
        // always carries the values from the arguments.
        currentViewModel.setAccountId(this.getAccountId());
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        currentViewModel.setFieldId(this.getFieldId());
    }

    protected final void setAccountId(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "<set-?>");
        this.accountIdDelegate.setValue(this, propertyDelegates[0], accountId);
    }

    protected final void setFieldName(String fieldName) {
        Intrinsics.checkNotNullParameter(fieldName, "<set-?>");
        this.fieldNameDelegate.setValue(this, propertyDelegates[2], fieldName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    protected void handleResult(RES result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // On success, the success screen is started first. The host activity is then finished with
        // RESULT_OK, so going back from the success screen does not return to this form.
        if (result.isSuccess()) {
            TaskCreationSuccessActivity.IntentFactory intentFactory = TaskCreationSuccessActivity.Companion;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            this.startActivity(intentFactory.createIntent(context));
            Activity activity = this.requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity().apply \u2026   finish()\n            }");
        } else {
            // The three flags are handled independently: each true flag shows an error and each
            // false flag hides one, clearing marks left by the previous submit. For example, with
            // only hasDateError true, the date view shows an error while the field-name and user
            // views are cleared.
            if (result.hasFieldNameError()) {
                this.getFieldNameView().showError();
            } else {
                this.getFieldNameView().hideError();
            }

            if (result.hasDateError()) {
                this.getDateView().showError();
            } else {
                this.getDateView().hideError();
            }

            if (result.hasUserError()) {
                this.getUserView().showError();
            } else {
                this.getUserView().hideError();
            }
        }

    }

    @Override
    public void clearViewCache() {
        // Clears the cache only if it exists; a null cache is left alone.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    static {
        // Builds the three mutable property references used as keys for the argument delegates.
        // Their order must match the indices used by the getters and setters.
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl accountIdProperty = new MutablePropertyReference1Impl(
                BaseTaskCreationFragment.class, "mArgumentAccountId", "getMArgumentAccountId()Ljava/lang/String;", 0
        );
        Reflection.mutableProperty1(accountIdProperty);
        properties[0] = accountIdProperty;
        MutablePropertyReference1Impl fieldIdProperty = new MutablePropertyReference1Impl(
                BaseTaskCreationFragment.class, "mArgumentFieldId", "getMArgumentFieldId()J", 0
        );
        Reflection.mutableProperty1(fieldIdProperty);
        properties[1] = fieldIdProperty;
        MutablePropertyReference1Impl fieldNameProperty = new MutablePropertyReference1Impl(
                BaseTaskCreationFragment.class, "mArgumentFieldName", "getMArgumentFieldName()Ljava/lang/String;", 0
        );
        Reflection.mutableProperty1(fieldNameProperty);
        properties[2] = fieldNameProperty;
        propertyDelegates = properties;
    }
}
