/*
 * Holds the ten views of a fertilization entry row: the fertilizer name, three labeled values for
 * method, fertilizer rate and consumption rate, four action icons, a confirm button and a
 * confirmed-state view. A subclass finds these views in the inflated tree and passes them once
 * through the protected constructor, after which the final public fields let callers set content
 * and listeners.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView;
import ru.ralvovia.digitalagro.common.widget.button.SmallPrimaryButton;
import ru.ralvovia.digitalagro.common.widget.fertilization.entry.FertilizationEntryConfirmedView;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class FertilizationEntryBinding extends ViewDataBinding {
  @NonNull
  public final SmallPrimaryButton confirmButton;

  @NonNull
  public final LabeledValueView consumptionRateValue;

  @NonNull
  public final FertilizationEntryConfirmedView fertilizationEntryConfirmed;

  @NonNull
  public final TextView fertilizerNameText;

  @NonNull
  public final LabeledValueView fertilizerRateValue;

  @NonNull
  public final ActionIconView deleteIcon;

  @NonNull
  public final ActionIconView editIcon;

  @NonNull
  public final ActionIconView moveDownIcon;

  @NonNull
  public final ActionIconView moveUpIcon;

  @NonNull
  public final LabeledValueView methodValue;

  /**
   * The parameter order is fixed and differs from the layout's slot order; the subclass casts each
   * slot to the type of its position here, so reordering parameters breaks those casts.
   */
  protected FertilizationEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmallPrimaryButton confirmButton, LabeledValueView consumptionRateValue,
      FertilizationEntryConfirmedView fertilizationEntryConfirmed, TextView fertilizerNameText,
      LabeledValueView fertilizerRateValue, ActionIconView deleteIcon, ActionIconView editIcon,
      ActionIconView moveDownIcon, ActionIconView moveUpIcon, LabeledValueView methodValue) {
    // The count passed up sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.consumptionRateValue = consumptionRateValue;
    this.fertilizationEntryConfirmed = fertilizationEntryConfirmed;
    this.fertilizerNameText = fertilizerNameText;
    this.fertilizerRateValue = fertilizerRateValue;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.moveDownIcon = moveDownIcon;
    this.moveUpIcon = moveUpIcon;
    this.methodValue = methodValue;
  }
}
