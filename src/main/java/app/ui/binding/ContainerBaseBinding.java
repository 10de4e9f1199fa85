/*
 * Abstract binding for a container layout: it keeps the LayoutBase root as a public final field
 * and passes the component, root view and local field count unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    public final LayoutBase layoutBase;
    
    protected ContainerBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final FrameLayout container, final LayoutBase layoutBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBase = layoutBase;
    }
}
