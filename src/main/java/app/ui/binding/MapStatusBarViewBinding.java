/*
 * Abstract binding for the map_status_bar_view layout: it exposes the navigation image, status
 * image and status text as public final fields and supplies a static inflate that uses the
 * library's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public abstract class MapStatusBarViewBinding extends ViewDataBinding {

    public final ImageView statusBarNavImage;
    public final ImageView statusImage;
    public final TextView statusText;
    
    /**
     * Subclasses must pass the views as nav image, status image, status text; each field is
     * assigned once.
     */
    protected MapStatusBarViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final ImageView statusBarNavImage, final ImageView statusImage, final TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarNavImage = statusBarNavImage;
        this.statusImage = statusImage;
        this.statusText = statusText;
    }

    /**
     * Inflates map_status_bar_view, attaching it to root only when attachToRoot is true, and casts
     * the result to this type.
     */
    public static MapStatusBarViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return (MapStatusBarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_status_bar_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
