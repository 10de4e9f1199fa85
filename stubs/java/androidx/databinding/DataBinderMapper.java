// Stand-in for androidx.databinding.DataBinderMapper (androidx data-binding runtime, not served by
// the registry): maps a layout id or a root view tag to the binding class of that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of a single-root layout, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a merge layout (several roots), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** Names a BR id; the app's mappers keep no BR names. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers this one needs (other modules' mappers). */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
