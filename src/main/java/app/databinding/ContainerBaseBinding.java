/*
 * Exposes one LayoutBase as the public container field, which the subclass constructor sets once;
 * the remaining arguments go straight to ViewDataBinding, which tracks binding state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    public final LayoutBase container;

    protected ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   FrameLayout containerFrame, LayoutBase container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
