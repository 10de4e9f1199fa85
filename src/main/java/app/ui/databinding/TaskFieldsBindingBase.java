/*
 * Base binding that exposes the description, execution dates, executor and field value views and
 * the task button of its layout as public final fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class TaskFieldsBindingBase extends ViewDataBinding {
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
   * Parameters follow the alphabetical order of the field names, with the subtitle TextView fifth.
   * Each LabeledValueView and the Button is stored in the field of the same name.
   */
  protected TaskFieldsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView descriptionValue, LabeledValueView executionDatesValue,
      LabeledValueView executorValue, LabeledValueView fieldValue, TextView subtitleText,
      Button taskButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionValue = descriptionValue;
    this.executionDatesValue = executionDatesValue;
    this.executorValue = executorValue;
    this.fieldValue = fieldValue;
    this.taskButton = taskButton;
  }
}
