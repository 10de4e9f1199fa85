/*
 * Keeps the layout's recycler view and save button as public final fields, assigned once when the
 * subclass passes slots 1 and 2 of its mapped array.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class RecyclerButtonBindingBase extends ViewDataBinding {
    public final AppRecyclerView itemsRecyclerView;

    public final Button saveButton;

    protected RecyclerButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppRecyclerView itemsRecyclerView, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecyclerView = itemsRecyclerView;
        this.saveButton = saveButton;
    }

}
