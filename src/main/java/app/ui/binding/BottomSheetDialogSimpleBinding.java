/*
 * Declares the data-binding class for the bottom_sheet_dialog_simple layout. It exposes the button
 * and description text view as final fields, which the generated subclass fills from the mapped
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.button.MediumPrimaryButton;

public abstract class BottomSheetDialogSimpleBinding extends ViewDataBinding {
  @NonNull
  public final MediumPrimaryButton button;

  @NonNull
  public final TextView descriptionText;

  protected BottomSheetDialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumPrimaryButton button, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static BottomSheetDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
    // container itself. The default binding component from DataBindingUtil is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_simple, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
