/*
 * Keeps the current and planned inspection value views of a layout as final fields, set once by a
 * subclass constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class InspectionBinding extends ViewDataBinding {
  @NonNull
  public final LabeledValueView inspectionNowValue;

  @NonNull
  public final LabeledValueView inspectionPlanValue;

  protected InspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView inspectionNowValue, LabeledValueView inspectionPlanValue,
      TextView subtitleText) {
    // The count passed up sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionNowValue = inspectionNowValue;
    this.inspectionPlanValue = inspectionPlanValue;
  }
}
