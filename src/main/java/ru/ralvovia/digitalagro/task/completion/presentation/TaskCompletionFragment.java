/*
 * Provides a base screen for completing a task in which the user picks a date and presses an
 * action button. onCreate has the subclass create the view model and passes it the task id from
 * the arguments. onViewCreated wires the date picker, which writes the date LiveData, and the
 * button, which calls completeTask. It then observes date and result. The result goes to
 * handleResult, which either opens the success screen and finishes the activity or toggles the
 * error on the value view.
 */
package ru.ralvovia.digitalagro.task.completion.presentation;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.task.TaskCompletionDomain;
import app.task.TaskOptionsDomain;
import app.domain.task.FallbackUseCase;
import app.shared.core.util.date.DateFormattingKt;
import app.ui.base.BaseBindingFragment;
import app.ui.base.args.NonNullArgument;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * Subclasses supply the binding, the concrete view model and the two views this base class drives.
 */
public abstract class TaskCompletionFragment<B extends ViewDataBinding, RES extends TaskOptionsDomain, REQ extends TaskCompletionDomain, U extends FallbackUseCase<RES, REQ>, VM extends TaskCompletionViewModel<RES, REQ, U>>
        extends BaseBindingFragment<B> {

    @Override
    public void clearViewCache() {
        // The cache may not exist yet, so the null check keeps onDestroyView from failing.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Reads the task id from the fragment arguments through a NonNullArgument delegate keyed by
     * the reference in delegatedProperties.
     */
    private final ReadWriteProperty taskIdProperty;

    protected final String getTaskId() {
        return (String) taskIdProperty.getValue(this, delegatedProperties[0]);
    }

    protected abstract Button getActionButton();

    protected abstract LabeledValueView getValueView();

    /**
     * Throws if read before a subclass has set the view model, so every caller must run after
     * initViewModel.
     */
    protected final VM getViewModel() {
        VM vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        return vm;
    }

    /**
     * Must assign viewModel, for example through setViewModel, because onCreate reads it right
     * after this call and throws if it is still null.
     */
    protected abstract void initViewModel();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Opens the picker at the date already chosen; with no date yet, for example on first
        // open, it falls back to today.
        getValueView().setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View v) {
                        Date date = getViewModel().getDateLiveData().getValue();
                        Calendar calendar;
                        // The assignment inside the condition means the Calendar is only built
                        // when a date exists.
                        if (date == null || (calendar = DateFormattingKt.toCalendar(date)) == null) {
                            calendar = Calendar.getInstance();
                        }

                        (new DatePickerDialog(
                                TaskCompletionFragment.this.requireContext(),
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public final void onDateSet(DatePicker picker, int year, int month, int day) {
                                        // The picked date is written back into the view model,
                                        // which triggers the date observer below and updates the
                                        // label.
                                        MutableLiveData dateLiveData = getViewModel().getDateLiveData();
                                        // Starts from the current moment, so only the date changes
                                        // and the time of day is kept from now; month is
                                        // zero-based, as the picker delivers it.
                                        Calendar instance = Calendar.getInstance();
                                        instance.set(Calendar.DAY_OF_MONTH, day);
                                        instance.set(Calendar.MONTH, month);
                                        instance.set(Calendar.YEAR, year);
                                        Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance().a\u2026                        }");
                                        // setValue is valid here because the dialog callback runs
                                        // on the main thread.
                                        dateLiveData.setValue(instance.getTime());
                                    }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))).show();
                    }
        });
        Button action = getActionButton();
        // The button label is always replaced with this string resource, whatever the layout
        // declares.
        action.setText(getString(ru.ralvovia.digitalagro.R.string.task_completion_action_1));
        action.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View it) {
                        getViewModel().completeTask();
                    }
        });
        // Repeats the null check of getViewModel inline; a missing view model fails here with the
        // same message.
        VM vm1 = viewModel;
        if (vm1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // Observers are tied to the view lifecycle, so they are removed in onDestroyView and
        // re-added when the view is recreated.
        vm1.getDateLiveData().observe(
                getViewLifecycleOwner(),
                new Observer() {

                    @Override
                    public final void onChanged(Object t) {
                        if (t != null) {
                            Date date = (Date) t;
                            LabeledValueView valueView = getValueView();
                            Intrinsics.checkNotNullExpressionValue(date, "it");
                            // A null date, which is the starting value, leaves the label
                            // untouched; otherwise it shows day and full month name in the device
                            // locale.
                            valueView.setValue(DateFormattingKt.formatDate(date, "dd MMMM"));
                        }

                    }
        });
        vm1 = viewModel;
        if (vm1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // Values posted while the view is gone are delivered when the observer is re-added,
        // because LiveData keeps the last value.
        vm1.getResultLiveData().observe(
                getViewLifecycleOwner(),
                new Observer() {

                    @Override
                    public final void onChanged(Object t) {
                        // Null results are skipped, so only completed requests reach handleResult.
                        if (t != null) {
                            TaskOptionsDomain result = (TaskOptionsDomain) t;
                            Intrinsics.checkNotNullExpressionValue(result, "result");
                            ((TaskCompletionFragment) TaskCompletionFragment.this).handleResult(result);
                        }

                    }
        });
    }

    /**
     * Checks the first flag before the second: a result with both flags set opens the success
     * screen and never shows the error.
     */
    protected void handleResult(RES result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getFirstFlag()) {
            TaskCompletionSuccessActivity.IntentFactory factory = TaskCompletionSuccessActivity.Companion;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            startActivity(factory.createIntent(context));
            // Finishing the hosting activity removes the completion screen from the back stack, so
            // back from the success screen does not return to it.
            requireActivity().finish();
        } else if (result.getSecondFlag()) {
            getValueView().showError();
        } else {
            // Reached when both flags are false, which clears any error shown by an earlier
            // result.
            getValueView().hideError();
        }

    }

    /**
     * Intended for initViewModel; the null check rejects a null view model.
     */
    protected final void setViewModel(VM viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setTaskId, because setTaskId needs the view model this call creates.
        initViewModel();
        VM vm1 = viewModel;
        if (vm1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }

        // Copies the argument into the view model, whose createRequest implementations can then
        // read it through getTaskId.
        vm1.setTaskId(this.getTaskId());
    }

    protected final void setTaskId(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "<set-?>");
        this.taskIdProperty.setValue(this, delegatedProperties[0], taskId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached view references so they do not outlive the destroyed view.
        this.clearViewCache();
    }

    private HashMap viewCache;

    public TaskCompletionFragment() {
        // The delegate is created per fragment instance and reads from that instance's arguments.
        taskIdProperty = new NonNullArgument<>();
    }

    protected VM viewModel;

    static final KProperty[] delegatedProperties;

    // Property reference backing the task id argument delegate
    static {
        // Builds the one property reference that the task id delegate receives on each read and
        // write.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(TaskCompletionFragment.class, "mArgumentTaskId",
                "getMArgumentTaskId()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }
}
