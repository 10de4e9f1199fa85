/*
 * Supplies FieldsGroupView's list with Field2 items. It keeps a reference to the owning view so
 * that each holder it creates is an inner ItemViewHolder of that view.
 */
package ru.ralvovia.digitalagro.common.widget.field.group;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.FieldDelimiterBinding;
import app.data.field.Field2;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter;

public final class FieldsGroupAdapter extends DataBindingAdapter<Field2, FieldDelimiterBinding> {

    FieldsGroupAdapter(FieldsGroupView view) {
        this.view = view;
    }

    final FieldsGroupView view;

    @Override
    public int getViewType(int position, @NonNull Field2 item) {
        // Every position returns the same id, so all rows share one view type.
        return R.layout.item_fields_group;
    }

    @NonNull
    @Override
    public BindingViewHolder<Field2, FieldDelimiterBinding> createBindingHolder(
            @NonNull View itemView, int viewType) {
        // The view.new syntax binds the holder to this FieldsGroupView instance. This lets the
        // holder read the view's adapter to decide whether a row is last.
        return view.new ItemViewHolder(itemView);
    }
}
