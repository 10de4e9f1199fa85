/*
 * Base binding that holds the root LayoutSuccess of its layout in the public final field
 * layoutSuccess.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

public abstract class LayoutSuccessBindingBase extends ViewDataBinding {
  @NonNull
  public final LayoutSuccess layoutSuccess;

  /**
   * Forwards the root and field count to ViewDataBinding and keeps the LayoutSuccess argument.
   */
  protected LayoutSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSuccess layoutSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSuccess = layoutSuccess;
  }
}
