/*
 * Abstract binding for the layout_success layout: it exposes the secondary button, description
 * text, image and subtitle text as public final fields and supplies a static inflate that uses the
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
import ru.ralvovia.digitalagro.common.widget.button.SecondaryButton;

public abstract class LayoutSuccessBinding extends ViewDataBinding {

    public final SecondaryButton button;
    public final TextView descriptionText;
    public final ImageView image;
    public final TextView subtitleText;
    
    /**
     * Subclasses must pass the views in this order: button, description, image, subtitle.
     */
    protected LayoutSuccessBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final SecondaryButton button, final TextView descriptionText, final ImageView image, final TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.descriptionText = descriptionText;
        this.image = image;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates layout_success, attaching it to root only when attachToRoot is true, and casts the
     * result to this type.
     */
    public static LayoutSuccessBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return (LayoutSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
