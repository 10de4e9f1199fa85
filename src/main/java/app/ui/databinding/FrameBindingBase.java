/*
 * Base binding that keeps the root LayoutBase of its layout in the public final field frame.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class FrameBindingBase extends ViewDataBinding {
  @NonNull
  public final LayoutBase frame;

  /**
   * Passes the root and field count to ViewDataBinding and stores the LayoutBase argument as
   * frame.
   */
  protected FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LayoutBase frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
