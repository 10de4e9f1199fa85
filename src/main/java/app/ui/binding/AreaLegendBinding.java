/*
 * Abstract binding for the area legend layout. inflate builds R.layout.area_legend_view and
 * returns the binding object the data binding library creates for it, and a subclass passes the
 * views it found into the protected constructor. Only the legend LinearLayout is kept as a public
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;

public abstract class AreaLegendBinding extends ViewDataBinding {

    public static AreaLegendBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if this layout is bound to a different binding class.
        return (AreaLegendBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.area_legend_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    protected AreaLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView cloudsText, TextView groundText, LinearLayout legendLayout,
                                TextView snowText, TextView waterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legendLayout = legendLayout;
    }

    public final LinearLayout legendLayout;
}
