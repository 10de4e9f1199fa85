/*
 * Declares the three public views of a task-field sheet (two texts and a primary button) and a
 * factory that inflates the sheet's layout. A concrete subclass finds the views in the inflated
 * tree and hands them over once through the protected constructor.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.button.MediumPrimaryButton;

public abstract class BottomSheetTaskFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final MediumPrimaryButton actionButton;

  @NonNull
  public final TextView cultureNameText;

  protected BottomSheetTaskFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNameText, MediumPrimaryButton actionButton, TextView cultureNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameText = accountNameText;
    this.actionButton = actionButton;
    this.cultureNameText = cultureNameText;
  }

  @NonNull
  public static BottomSheetTaskFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component; the cast
    // relies on the layout resolving to a subclass of this type.
    return (BottomSheetTaskFieldBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_dialog_task_field, null, false, DataBindingUtil.getDefaultComponent());
  }
}
