/*
 * Exposes the arrow image, value text and their container from index_image_view, and inflates that
 * layout into a given parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public abstract class IndexImageViewBinding extends ViewDataBinding {

    public final ImageView arrowImage;

    /**
     * In IndexImageViewBindingImpl this is slot 0 of the mapped views, which is the layout's root,
     * not a child with its own id.
     */
    public final LinearLayout container;

    public final TextView valueText;

    protected IndexImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImage, LinearLayout container, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.container = container;
        this.valueText = valueText;
    }

    public static IndexImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (IndexImageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.index_image_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
