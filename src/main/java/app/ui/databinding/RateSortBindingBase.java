/*
 * Base binding that exposes the rate and sort value views, the save button and the subtitle text
 * of its layout as public final fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class RateSortBindingBase extends ViewDataBinding {
  @NonNull
  public final LabeledValueView rateValue;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LabeledValueView sortValue;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass the views in
   * this order, and each argument is stored in the field of the same name.
   */
  protected RateSortBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView rateValue, Button saveButton, LabeledValueView sortValue,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateValue = rateValue;
    this.saveButton = saveButton;
    this.sortValue = sortValue;
    this.subtitleText = subtitleText;
  }
}
