/*
 * Abstract base for bindings whose root is a LayoutBase; the constructor keeps that root in the
 * public layout field for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class FrameBindingBase extends ViewDataBinding {

    protected FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container, LayoutBase layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public final LayoutBase layout;
}
