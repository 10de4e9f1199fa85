/*
 * Keeps the labeled value views for culture, description, execution dates, executor and field,
 * plus a task button, of a sowing-info layout. A subclass finds these views and passes them once
 * through the protected constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class SowingInfoBinding extends ViewDataBinding {
  @NonNull
  public final LabeledValueView cultureValue;

  @NonNull
  public final LabeledValueView descriptionValue;

  @NonNull
  public final LabeledValueView executionDatesValue;

  @NonNull
  public final LabeledValueView executorValue;

  @NonNull
  public final LabeledValueView fieldValue;

  @NonNull
  public final Button taskButton;

  /**
   * The parameter order is fixed; a subclass must cast each found view to the type of its position
   * here.
   */
  protected SowingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView cultureValue, LabeledValueView descriptionValue,
      LabeledValueView executionDatesValue, LabeledValueView executorValue,
      LabeledValueView fieldValue, TextView subtitleText, Button taskButton) {
    // The count passed up sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cultureValue = cultureValue;
    this.descriptionValue = descriptionValue;
    this.executionDatesValue = executionDatesValue;
    this.executorValue = executorValue;
    this.fieldValue = fieldValue;
    this.taskButton = taskButton;
  }
}
