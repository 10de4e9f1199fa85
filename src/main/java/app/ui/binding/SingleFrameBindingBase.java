/*
 * Abstract base for bindings that expose a single FrameLayout container, set once by the protected
 * constructor and kept in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBindingBase extends ViewDataBinding {

    protected SingleFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    public final FrameLayout containerLayout;
}
