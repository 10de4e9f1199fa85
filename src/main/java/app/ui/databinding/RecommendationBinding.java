/*
 * Holds the views of a recommendation item: its name text, a delete icon and three labeled values
 * for dates, fertilizers and description. A subclass supplies them once through the protected
 * constructor, and callers reach them through the final public fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public abstract class RecommendationBinding extends ViewDataBinding {
  @NonNull
  public final LabeledValueView datesValue;

  @NonNull
  public final LabeledValueView descriptionValue;

  @NonNull
  public final LabeledValueView fertilizersValue;

  @NonNull
  public final ActionIconView deleteIcon;

  @NonNull
  public final TextView recommendationNameText;

  /**
   * Parameter order differs from the layout's slot order; the subclass maps slots to these
   * positions, so reordering parameters breaks its casts.
   */
  protected RecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabeledValueView datesValue, LabeledValueView descriptionValue,
      LabeledValueView fertilizersValue, ActionIconView deleteIcon,
      TextView recommendationNameText) {
    // The count passed up sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.datesValue = datesValue;
    this.descriptionValue = descriptionValue;
    this.fertilizersValue = fertilizersValue;
    this.deleteIcon = deleteIcon;
    this.recommendationNameText = recommendationNameText;
  }
}
