/*
 * Abstract binding for the state_icon_view layout: it exposes the download icon, the downloading
 * LinearLayout and the selected icon as public final fields and supplies a static inflate that
 * uses the library's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public abstract class StateIconViewBinding extends ViewDataBinding {

    public final ImageView iconDownload;
    public final LinearLayout iconDownloading;
    public final ImageView iconSelected;
    
    /**
     * Subclasses must pass download, downloading and selected in that order.
     */
    protected StateIconViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final ImageView iconDownload, final LinearLayout iconDownloading, final ImageView iconSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconDownload = iconDownload;
        this.iconDownloading = iconDownloading;
        this.iconSelected = iconSelected;
    }

    /**
     * Inflates state_icon_view, attaching it to root only when attachToRoot is true, and casts the
     * result to this type.
     */
    public static StateIconViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return (StateIconViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.state_icon_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
