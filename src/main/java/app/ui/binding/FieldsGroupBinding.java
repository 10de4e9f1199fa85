/*
 * Exposes the culture name and area texts and the fields list of fields_group_view, and inflates
 * that layout into a given parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class FieldsGroupBinding extends ViewDataBinding {

    public final TextView cultureAreaText;

    public final TextView cultureNameText;

    public final AppRecyclerView fieldsRecycler;

    protected FieldsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cultureAreaText, TextView cultureNameText, AppRecyclerView fieldsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cultureAreaText = cultureAreaText;
        this.cultureNameText = cultureNameText;
        this.fieldsRecycler = fieldsRecycler;
    }

    /**
     * Returns the binding cast to this type; the parent and attachToRoot flag go straight to the
     * inflater.
     */
    public static FieldsGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FieldsGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fields_group_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
