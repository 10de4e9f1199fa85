/*
 * Abstract binding for the action icon view layout: it holds that layout's ImageView as a public
 * final field and supplies a static inflate that creates the binding through the library's default
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public abstract class ActionIconViewBinding extends ViewDataBinding {

    public final ImageView iconImage;
    
    protected ActionIconViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

    /**
     * Inflates the action_icon_view layout, attaching it to root only when attachToRoot is true,
     * and casts the binding the library returns to this type.
     */
    public static ActionIconViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return (ActionIconViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_icon_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
