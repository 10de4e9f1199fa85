/*
 * Abstract binding for the vegetation_legend_view layout: it keeps the legend's LinearLayout as a
 * public final field and supplies a static inflate that builds the binding through the library's
 * default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public abstract class VegetationLegendViewBinding extends ViewDataBinding {

    public final LinearLayout legendRoot;
    
    protected VegetationLegendViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,final LinearLayout legendRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legendRoot = legendRoot;
    }

    /**
     * Inflates vegetation_legend_view, adding it to root only when attachToRoot is true, and casts
     * the result to this type.
     */
    public static VegetationLegendViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return (VegetationLegendViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vegetation_legend_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
