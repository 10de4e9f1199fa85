/*
 * Keeps the accounts recycler of a layout in a public final field that a subclass sets once
 * through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding  {

    public final AppRecyclerView accountsRecycler;

    protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppRecyclerView accountsRecycler
        , TextView subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountsRecycler = accountsRecycler;
    }
}
