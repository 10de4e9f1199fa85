/*
 * Abstract binding that exposes five LabeledValueView fields (description, execution dates,
 * executor, field and types of work) and a task button as public final fields. Subclasses supply
 * the views through the constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class NorroriaInfoBinding extends ViewDataBinding {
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

  @NonNull
  public final LabeledValueView typesOfWorkValue;

  /**
   * The arguments arrive in alphabetical order of their names, so a subclass must follow this
   * order and not the order the views appear on screen. Each view is stored in the field of the
   * same name.
   */
  protected NorroriaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView descriptionValue, LabeledValueView executionDatesValue,
      LabeledValueView executorValue, LabeledValueView fieldValue, TextView subtitleText,
      Button taskButton, LabeledValueView typesOfWorkValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionValue = descriptionValue;
    this.executionDatesValue = executionDatesValue;
    this.executorValue = executorValue;
    this.fieldValue = fieldValue;
    this.taskButton = taskButton;
    this.typesOfWorkValue = typesOfWorkValue;
  }
}
