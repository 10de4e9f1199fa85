/*
 * Completion screen for the "other" task, plugged into the generic TaskCompletionFragment. It
 * supplies the layout, the view model, the action button and the date view. The view model is
 * taken from the host activity, so it shares the date and the loaded task with OtherActivity.
 * newInstance is the way to create it with a task id.
 */
package ru.ralvovia.digitalagro.task.other.completion;

import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import app.domain.other.OtherCompletedTask;
import app.domain.other.OtherOptions;
import app.farm.other.OtherCheckTask;
import app.ui.databinding.CommonTaskCompletionBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionFragment;

public final class OtherCompletionFragment extends TaskCompletionFragment<CommonTaskCompletionBinding, OtherOptions,
        OtherCompletedTask, OtherCheckTask, OtherCompletionViewModel> {

    public static final Companion Companion = new Companion(null);

    private final int layoutId;

    private final Lazy<Button> taskButton;
    private final Lazy<LabeledValueView> completionDateLabel;

    public OtherCompletionFragment() {
        layoutId = R.layout.fragment_common_task_completion;
        // The binding views are resolved on first access, so these lazies may only be read after
        // the base class has inflated the binding.
        completionDateLabel = LazyKt.lazy(() -> getBinding().completionDateValue);
        taskButton = LazyKt.lazy(() -> getBinding().taskButton);
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    @Override
    protected void initViewModel() {
        // requireActivity throws if the fragment is not attached, so this must run while it is
        // attached.
        setViewModel(ViewModelProviders.of(requireActivity()).get(OtherCompletionViewModel.class));
    }

    @Override
    protected Button getActionButton() {
        return taskButton.getValue();
    }

    @Override
    protected LabeledValueView getValueView() {
        return completionDateLabel.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * The task id is stored through the base class's setTaskId before the fragment is added.
         */
        public final OtherCompletionFragment newInstance(String taskId) {
            OtherCompletionFragment fragment = new OtherCompletionFragment();
            fragment.setTaskId(taskId);
            return fragment;
        }
    }
}
