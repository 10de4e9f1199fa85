/*
 * Base binding that exposes the culture name text, delete icon, rate and sort value views and the
 * save button of its layout as public final fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class CultureEditBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView cultureNameText;

  @NonNull
  public final ActionIconView iconDeleteImage;

  @NonNull
  public final LabeledValueView rateValue;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LabeledValueView sortValue;

  /**
   * Each stored field takes the argument of the same name. A subclass must pass the views in this
   * parameter order, which differs from their slot order in the id table.
   */
  protected CultureEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cultureNameText, ActionIconView iconDeleteImage, LabeledValueView rateValue,
      Button saveButton, LabeledValueView sortValue, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cultureNameText = cultureNameText;
    this.iconDeleteImage = iconDeleteImage;
    this.rateValue = rateValue;
    this.saveButton = saveButton;
    this.sortValue = sortValue;
  }
}
