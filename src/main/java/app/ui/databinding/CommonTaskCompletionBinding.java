/*
 * Holds the completion-date value view and the task button of a task-completion layout, both set
 * once by a subclass constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class CommonTaskCompletionBinding extends ViewDataBinding {
  @NonNull
  public final LabeledValueView completionDateValue;

  @NonNull
  public final Button taskButton;

  protected CommonTaskCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView completionDateValue, TextView subtitleText, Button taskButton) {
    // The local field count sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.completionDateValue = completionDateValue;
    this.taskButton = taskButton;
  }
}
