/*
 * Abstract base for search results bindings that keeps the hint text, loader, search view and
 * results recycler as public final fields, each set once by the protected constructor. Subclasses
 * supply the views in this order: delimiter, hint, loader, recycler, search view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.DelimiterView;
import ru.ralvovia.digitalagro.common.widget.LoaderView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;
import ru.ralvovia.digitalagro.common.widget.search.AppSearchView;

public abstract class SearchResultsBindingBase extends ViewDataBinding {

    /**
     * Every view argument is typed, so passing a view of another class fails at compile time, but
     * passing the wrong view of the right class does not.
     */
    protected SearchResultsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       DelimiterView delimiter, TextView hintText, LoaderView loaderView,
                                       AppRecyclerView searchResultsRecycler, AppSearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.loaderView = loaderView;
        this.searchView = searchView;
        this.searchResultsRecycler = searchResultsRecycler;
    }

    public final TextView hintText;

    public final LoaderView loaderView;

    public final AppSearchView searchView;

    public final AppRecyclerView searchResultsRecycler;
}
