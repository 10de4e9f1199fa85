/*
 * Holds the labeled value views for completion date, description and fertilizer, plus a task
 * button, of a task-fertilizer layout. A subclass finds these views and passes them once through
 * the protected constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class TaskFertilizerBinding extends ViewDataBinding {
  @NonNull
  public final LabeledValueView completionDateValue;

  @NonNull
  public final LabeledValueView descriptionValue;

  @NonNull
  public final LabeledValueView fertilizerValue;

  @NonNull
  public final Button taskButton;

  protected TaskFertilizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView completionDateValue, LabeledValueView descriptionValue,
      LabeledValueView fertilizerValue, TextView subtitleText, Button taskButton) {
    // The count passed up sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.completionDateValue = completionDateValue;
    this.descriptionValue = descriptionValue;
    this.fertilizerValue = fertilizerValue;
    this.taskButton = taskButton;
  }
}
