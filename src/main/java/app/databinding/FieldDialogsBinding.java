/*
 * Declares the view fields and view model slot for a field map layout with two bottom sheets, a
 * toolbar, a progress bar and an included ruler layout; the subclass maps the views and binds the
 * view model to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.app.presentation.field.map.FieldBottomSheetDialog;
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldIndexBottomSheetDialog;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public abstract class FieldDialogsBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and read on each binding pass.
   */
  protected FieldMapViewModel viewModel;

  public final FieldBottomSheetDialog bottomSheetField;

  public final FieldIndexBottomSheetDialog bottomSheetIndex;

  public final Toolbar toolbar;

  public final ConstraintLayout rootLayout;

  public final MapControlsBaseBinding rulerBinding;

  public final ProgressBar progressBar;

  protected FieldDialogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FieldBottomSheetDialog bottomSheetField, FieldIndexBottomSheetDialog bottomSheetIndex,
      Toolbar toolbar, ConstraintLayout rootLayout, MapControlsBaseBinding rulerBinding,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetField = bottomSheetField;
    this.bottomSheetIndex = bottomSheetIndex;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.rulerBinding = rulerBinding;
    // Registers the included ruler binding as this binding's child, so the ruler's rebind requests
    // go through this binding.
    setContainedBinding(this.rulerBinding);
    this.progressBar = progressBar;
  }
}
