/*
 * Abstract binding for the labeled_value_view layout: it exposes delimiter, error, hint, icon,
 * label and value views as public final fields and supplies a static inflate that builds the
 * binding with the library's default component.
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

public abstract class LabeledValueViewBinding extends ViewDataBinding {

    public final ImageView delimiterImage;
    public final TextView errorText;
    public final TextView hintText;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView valueText;
    
    /**
     * Subclasses must pass the six views in this order; each field is assigned once and never
     * changes.
     */
    protected LabeledValueViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final ImageView delimiterImage, final TextView errorText, final TextView hintText, final ImageView iconImage
        ,final TextView labelText, final TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delimiterImage = delimiterImage;
        this.errorText = errorText;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Inflates labeled_value_view, attaching it to root only when attachToRoot is true, and casts
     * the result to this type.
     */
    public static LabeledValueViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return (LabeledValueViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.labeled_value_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
