/*
 * Runs the fertilization step of task completion on top of the generic task completion flow. It
 * binds the fertilizer row and the description row to the activity-scoped view model through two
 * LiveData observers. When the user clicks a row, the fragment launches the entries screen or the
 * input screen. Each result is written back into the view model's LiveData, which the observers
 * then redisplay, so the view model stays the single holder of the edited values. handleResult
 * adds hint highlighting on top of the superclass handling of ToggleOptions results.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import app.fertilization.domain.FertilizationTask;
import app.fertilization.domain.ToggleOptions;
import app.domain.fertilization.FertilizationStatusUseCase;
import app.fertilization.FertilizationEntry2;
import app.ui.databinding.TaskFertilizerBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.input.InputActivity;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionFragment;
import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionViewModel;
import ru.ralvovia.digitalagro.task.fertilization.presentation.entries.FertilizationEntriesActivity;

/**
 * Фрагмент для выполнения задания внесения удобрений
 */
public final class FertilizationCompletionFragment
        extends TaskCompletionFragment<TaskFertilizerBinding, ToggleOptions, FertilizationTask, FertilizationStatusUseCase, FertilizationCompletionViewModel> {

    private final int layoutRes = R.layout.fragment_fertilization_completion;
    /**
     * Both views are read from the binding on the first call and then kept by the Lazy. This means
     * the binding must already exist when the superclass first asks for them.
     */
    private final Lazy completionDateLabel$delegate = LazyKt.lazy(new Function0<LabeledValueView>() {
        @Override
        public final LabeledValueView invoke() {
            LabeledValueView completionDateView = getBindingOf(FertilizationCompletionFragment.this).completionDateValue;
            Intrinsics.checkNotNullExpressionValue(completionDateView, "binding.completionDateLabeledValue");
            return completionDateView;
        }
    });
    private final Lazy taskButton$delegate = LazyKt.lazy(new Function0<Button>() {
        @Override
        public final Button invoke() {
            Button button = getBindingOf(FertilizationCompletionFragment.this).taskButton;
            Intrinsics.checkNotNullExpressionValue(button, "binding.taskButton");
            return button;
        }
    });
    /**
     * Launchers are registered in field initializers because AndroidX requires registration before
     * the fragment is created. The returned list goes straight into the view model. A null result
     * (the page left with Back) keeps the entries as they were.
     */
    private final ActivityResultLauncher<FertilizationEntriesActivity.FertilizationEntriesInput> entriesResultLauncher = registerForActivityResult(new FertilizationEntriesActivity.FertilizationEntriesContract(), new ActivityResultCallback<List<FertilizationEntry2>>() {
        @Override
        public final void onActivityResult(List<FertilizationEntry2> result) {
            if (result != null) {
                getFertilizationViewModel(FertilizationCompletionFragment.this).getEntriesLiveData().setValue(result);
            }
        }
    });
    /**
     * Unlike the entries launcher, this callback stores every result, including null. The
     * description observer skips null, so in that case the row keeps its old text while the
     * LiveData holds null.
     */
    private final ActivityResultLauncher<InputActivity.InputData> inputResultLauncher = registerForActivityResult(new InputActivity.InputContract(), new ActivityResultCallback<String>() {
        @Override
        public final void onActivityResult(String result) {
            getFertilizationViewModel(FertilizationCompletionFragment.this).getTaskIdLiveData().setValue(result);
        }
    });
    private HashMap cachedViews;

    @Override
    public void clearViewCache() {
        HashMap local = this.cachedViews;
        if (local != null) {
            local.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    protected Button getActionButton() {
        // The action button and value view supplied to the superclass come from the lazily
        // resolved binding views above.
        return (Button) this.taskButton$delegate.getValue();
    }

    @Override
    protected LabeledValueView getValueView() {
        return (LabeledValueView) this.completionDateLabel$delegate.getValue();
    }

    @Override
    protected void initViewModel() {
        // This uses the same activity-scoped lookup as the observers use through
        // getFertilizationViewModel, so every path reaches one shared instance.
        ViewModel vm = (ViewModel) ViewModelProviders.of(requireActivity()).get(FertilizationCompletionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(vm, "ViewModelProviders.of(re…ionViewModel::class.java]");
        setViewModel((FertilizationCompletionViewModel) vm);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LabeledValueView fertilizerValue = getBinding().fertilizerValue;
        FertilizationCompletionViewModel viewModel = getViewModel();
        // The label depends on the view model's task type flag, which is true by default, so the
        // first label applies unless that flag is changed before the view is created.
        fertilizerValue.setLabel(getString(viewModel.isFertilization() ? R.string.fertilization_info_label_1 : R.string.fertilization_info_label_2));
        // Observing with the view lifecycle owner detaches the observers when the view is
        // destroyed. When the view is recreated, LiveData redelivers its current value, so both
        // rows refill without a reload.
        getViewModel().getEntriesLiveData().observe(getViewLifecycleOwner(), new CompletionEntriesObserver(this));
        getViewModel().getTaskIdLiveData().observe(getViewLifecycleOwner(), new CompletionInputObserver(this));
    }

    @Override
    protected void handleResult(ToggleOptions result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.handleResult(result);
        // Results marked read-only leave the hint as it is. Otherwise the enabled flag decides
        // between highlighting and resetting the fertilizer row's hint.
        if (!result.isReadOnly()) {
            if (result.getEnabled()) {
                getBinding().fertilizerValue.highlightHint();
            } else {
                getBinding().fertilizerValue.resetHint();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Builds fragments that already carry their task id, so the superclass can find the task
     * without any extra setup by the caller.
     */
    public static final class FertilizationCompletionFragmentFactory {
        public FertilizationCompletionFragmentFactory(DefaultConstructorMarker constructorMarker) {
        }

        public final FertilizationCompletionFragment newInstance(String taskId) {
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            FertilizationCompletionFragment fragment = new FertilizationCompletionFragment();
            FertilizationCompletionFragment.applyTaskId(fragment, taskId);
            return fragment;
        }
    }

    public FertilizationCompletionFragment() {
    }

    /**
     * These static accessors let the observer classes and the anonymous callbacks reach the
     * binding, the launchers and the view model from outside the fragment's own members.
     */
    public static final TaskFertilizerBinding getBindingOf(FertilizationCompletionFragment fragment) {
        return (fragment.getBinding());
    }

    public static final void applyTaskId(FertilizationCompletionFragment fragment, String taskId) {
        fragment.setTaskId(taskId);
    }

    public static final ActivityResultLauncher getEntriesLauncher(FertilizationCompletionFragment fragment) {
        return fragment.entriesResultLauncher;
    }

    public static final ActivityResultLauncher getInputLauncher(FertilizationCompletionFragment fragment) {
        return fragment.inputResultLauncher;
    }

    /**
     * Callers create fragments through this shared factory instance, for example
     * Companion.newInstance(taskId).
     */
    public static final FertilizationCompletionFragmentFactory Companion = new FertilizationCompletionFragmentFactory((DefaultConstructorMarker) null);

    public static final FertilizationCompletionViewModel getFertilizationViewModel(FertilizationCompletionFragment fragment) {
        return (fragment.getViewModel());
    }
}
