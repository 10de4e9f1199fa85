/*
 * Base binding that exposes a TaskFieldBottomSheetDialog and a ProgressBar as public final fields
 * and holds the current TaskFieldViewModel that the subclass reads when it binds.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldBottomSheetDialog;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldViewModel;

public abstract class TaskFieldDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final TaskFieldBottomSheetDialog bottomShieldDialog;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nullable and protected. It is written by the subclass's setViewModel and read once at the
   * start of each binding pass.
   */
  @Nullable
  protected TaskFieldViewModel viewModel;

  /**
   * Forwards the local field count, 1 in the subclass, to ViewDataBinding, then stores the dialog
   * and the progress bar.
   */
  protected TaskFieldDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TaskFieldBottomSheetDialog bottomShieldDialog, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShieldDialog = bottomShieldDialog;
    this.progressBar = progressBar;
  }
}
