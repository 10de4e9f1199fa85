/*
 * Abstract binding whose single view, a LayoutSuccess, is stored as a final field by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutSuccess;

public abstract class SuccessLayoutBinding extends ViewDataBinding {

    public final LayoutSuccess layoutSuccess;

    protected SuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSuccess layoutSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSuccess = layoutSuccess;
    }
}
