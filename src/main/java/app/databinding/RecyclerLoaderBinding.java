/*
 * Holds a recycler, a loader and a no-data view as public final fields, set once by a subclass
 * that maps them from its own layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.LoaderView;
import ru.ralvovia.digitalagro.common.widget.NoDataView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class RecyclerLoaderBinding extends ViewDataBinding  {

    public final AppRecyclerView recycler;
    public final LoaderView loader;
    public final NoDataView noData;

    /**
     * Arguments arrive in recycler, loader, noData order, whatever slots the subclass took them
     * from.
     */
    protected RecyclerLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppRecyclerView recycler
        , LoaderView loader
        , NoDataView noData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.loader = loader;
        this.noData = noData;
    }
}
