/*
 * Abstract binding exposing a completion date value, a culture value and a task button. Subclasses
 * provide the views through its constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class SowingCompletionBinding extends ViewDataBinding {
  @NonNull
  public final LabeledValueView completionDateValue;

  @NonNull
  public final LabeledValueView cultureValue;

  @NonNull
  public final Button taskButton;

  /**
   * A subclass passes the views in this order, with the subtitle TextView third; the three stored
   * fields take the arguments of the same names.
   */
  protected SowingCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView completionDateValue, LabeledValueView cultureValue, TextView subtitleText,
      Button taskButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionDateValue = completionDateValue;
    this.cultureValue = cultureValue;
    this.taskButton = taskButton;
  }
}
