/*
 * Keeps the screen's recycler view and save button as public final fields, assigned once by the
 * subclass constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class RecyclerScreenBindingBase extends ViewDataBinding {
    public final AppRecyclerView itemsRecyclerView;

    public final Button saveButton;

    /**
     * The subclass passes the recycler view from slot 2, the LinearLayout from slot 1 and the
     * button from slot 3, in this order.
     */
    protected RecyclerScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppRecyclerView itemsRecyclerView,
                                        LinearLayout layout, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecyclerView = itemsRecyclerView;
        this.saveButton = saveButton;
    }

}
