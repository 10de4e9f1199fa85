/*
 * Holds the three views of a field index item, a date text, a thumbnail and a state icon, in
 * public final fields that the subclass constructor fills once. The class adds no behavior beyond
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.index.StateIconView;

public abstract class FieldIndexItemBaseBinding extends ViewDataBinding {

    public final TextView dateText;

    public final ImageView thumbnail;

    public final StateIconView stateIcon;

    protected FieldIndexItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView dateText, ImageView thumbnail, StateIconView stateIcon) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.thumbnail = thumbnail;
        this.stateIcon = stateIcon;
    }

}
