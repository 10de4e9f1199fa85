/*
 * Exposes the single LayoutSuccess view of a layout that carries no variables or expressions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

public abstract class LayoutSuccessBinding extends ViewDataBinding {
  public final LayoutSuccess layoutSuccess;

  protected LayoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSuccess layoutSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSuccess = layoutSuccess;
  }
}
