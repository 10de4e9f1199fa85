/*
 * Holds the single LayoutSuccess view of a success layout as a final field set by a subclass
 * constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

public abstract class SuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSuccess layoutSuccess;

  protected SuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSuccess layoutSuccess) {
    // The count passed up sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSuccess = layoutSuccess;
  }
}
