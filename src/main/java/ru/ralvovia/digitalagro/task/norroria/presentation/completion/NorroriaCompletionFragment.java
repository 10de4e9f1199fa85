/*
 * Supplies the base TaskCompletionFragment with its layout, its action button and its date view,
 * and attaches the fragment to the view model that the host activity already created. Both views
 * are looked up from the binding lazily, on first request, through the two initializer classes.
 * The task id reaches the base class through newInstance, which stores it before the fragment is
 * attached.
 */
package ru.ralvovia.digitalagro.task.norroria.presentation.completion;

import android.widget.Button;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.norroria.domain.NorroriaOptions;
import app.norroria.domain.NorroriaTask;
import app.farm.norroria.NorroriaCheckTask;
import app.ui.databinding.CommonTaskCompletionBinding;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionFragment;
import ru.ralvovia.digitalagro.task.completion.presentation.TaskCompletionViewModel;

/**
 * Completion screen for a norroria task. It supplies the layout, action button and date view to
 * TaskCompletionFragment and shares its view model with NorroriaActivity.
 */
public final class NorroriaCompletionFragment extends TaskCompletionFragment<CommonTaskCompletionBinding, NorroriaOptions, NorroriaTask, NorroriaCheckTask, NorroriaCompletionViewModel> {

  public static final Companion Companion = new Companion(null);
  private HashMap viewCache;

  private final Lazy completionDateLabel;
  private final Lazy taskButton;
  /**
   * Returned by getLayoutResId. Its binding must contain completionDateValue and taskButton, which
   * the initializers read.
   */
  private final int layoutId = R.layout.fragment_common_task_completion;

  @Override
  public void clearViewCache() {
    // A null cache is skipped, so this can run any number of times.
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  protected int getLayoutResId() {
      return layoutId;
  }

  @Override
  protected Button getActionButton() {
    // The first call runs TaskButtonInitializer and caches the button, so getBinding must be
    // usable by then.
    return (Button) this.taskButton.getValue();
  }

  @Override
  protected LabeledValueView getValueView() {
    return (LabeledValueView) this.completionDateLabel.getValue();
  }

  @Override
  protected void initViewModel() {
    // No factory is passed here, so this only gets the instance NorroriaActivity created with its
    // injected factory. The fragment must therefore be hosted by that activity, after its
    // onCreate.
    ViewModel viewModel = ViewModelProviders.of(this.requireActivity()).get(NorroriaCompletionViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(re\u2026ionViewModel::class.java]");

    // Hands the shared instance to the base class, which works with it from here on.
    this.setViewModel((NorroriaCompletionViewModel)viewModel);
  }
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the base class has torn down its view.
    this.clearViewCache();
  }
  {
      // Only the lazies are created here. No view is touched until the getters run.
      completionDateLabel = LazyKt.lazy(new CompletionDateLabelInitializer(this));
      taskButton = LazyKt.lazy(new TaskButtonInitializer(this));
  }

  public static final class Companion  {
    public final NorroriaCompletionFragment newInstance(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");

        NorroriaCompletionFragment instance = new NorroriaCompletionFragment();
        // The id is stored through the base class before the fragment is attached; a null id has
        // already thrown.
        instance.setTaskId(taskId);

        return instance;
    }
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  static final class CompletionDateLabelInitializer extends Lambda<LabeledValueView> implements Function0<LabeledValueView> {

    @Override
    public final LabeledValueView invoke() {
        // Reads the binding at call time, so it works only while the fragment's view exists.
        LabeledValueView labeledValueView = this.fragment.getBinding().completionDateValue;
        Intrinsics.checkNotNullExpressionValue(labeledValueView,"binding.completionDateLabeledValue");
        return labeledValueView;
    }

    CompletionDateLabelInitializer(NorroriaCompletionFragment fragment) {
      super(0);
      this.fragment = fragment;
    }
    final NorroriaCompletionFragment fragment;
  }

  static final class TaskButtonInitializer extends Lambda<Button>  implements Function0<Button> {
    final NorroriaCompletionFragment fragment;

    @Override
    public final Button invoke() {
      Button button = this.fragment.getBinding().taskButton;
      Intrinsics.checkNotNullExpressionValue(button, "binding.taskButton");

      return button;
    }

    TaskButtonInitializer(NorroriaCompletionFragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }
}
