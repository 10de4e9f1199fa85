/*
 * Declares the view fields of a fertilizer item layout for data binding. A generated subclass
 * locates the views and passes them to the protected constructor, which stores each one in its
 * public final field for callers to read.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * View references for one fertilizer item. All five fields are final and non-null.
 */
public abstract class FertilizerItemBinding extends ViewDataBinding {
  @NonNull
  public final LabeledValueView consumptionRateValue;

  @NonNull
  public final TextView fertilizerNameText;

  @NonNull
  public final LabeledValueView fertilizerRateValue;

  /**
   * deleteIcon is the only ActionIconView parameter and fertilizerNameText the only TextView, so a
   * type check catches a misplaced argument for these two but not for the three LabeledValueView
   * ones.
   */
  @NonNull
  public final ActionIconView deleteIcon;

  @NonNull
  public final LabeledValueView methodValue;

  /**
   * Three parameters are LabeledValueView, so reordering them compiles but assigns the wrong
   * views.
   */
  protected FertilizerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView consumptionRateValue, TextView fertilizerNameText,
      LabeledValueView fertilizerRateValue, ActionIconView deleteIcon, LabeledValueView methodValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionRateValue = consumptionRateValue;
    this.fertilizerNameText = fertilizerNameText;
    this.fertilizerRateValue = fertilizerRateValue;
    this.deleteIcon = deleteIcon;
    this.methodValue = methodValue;
  }
}
