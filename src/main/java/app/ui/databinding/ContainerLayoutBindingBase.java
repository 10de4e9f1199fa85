/*
 * Base binding that keeps the root LayoutBase of its layout in the public final field container.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class ContainerLayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final LayoutBase container;

  /**
   * Hands the root and field count to ViewDataBinding and stores the LayoutBase argument as
   * container.
   */
  protected ContainerLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LayoutBase container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
