/*
 * A thin ViewDataBinding subclass that declares no views and only forwards its three constructor
 * arguments; SimpleLayoutBindingImpl builds on it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    protected BaseViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
