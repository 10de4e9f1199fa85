/*
 * Abstract base that exposes the description and subtitle texts, the item recycler view, the save
 * button and the root LayoutBase of a list screen as final fields. A subclass supplies all five
 * through the protected constructor in this order: description, recycler, layout, button,
 * subtitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class ItemsListBindingBase extends ViewDataBinding {

    protected ItemsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView descriptionText, AppRecyclerView itemsRecycler,
                                   LayoutBase layout, Button saveButton, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.itemsRecycler = itemsRecycler;
        this.layout = layout;
        this.saveButton = saveButton;
        this.subtitleText = subtitleText;
    }

    public final TextView descriptionText;

    public final AppRecyclerView itemsRecycler;

    /**
     * Holds the root view, which ItemsListBinding reaches through this field.
     */
    public final LayoutBase layout;

    public final Button saveButton;

    public final TextView subtitleText;
}
