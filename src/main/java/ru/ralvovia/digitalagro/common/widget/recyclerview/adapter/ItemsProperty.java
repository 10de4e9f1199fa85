/*
 * Holds the adapter's item list as a Kotlin observable property, so that every replacement of the
 * list refreshes the whole adapter.
 */
package ru.ralvovia.digitalagro.common.widget.recyclerview.adapter;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import java.util.List;

public final class ItemsProperty extends ObservableProperty<Object> {
    final ItemListAdapter adapter;

    public ItemsProperty(Object value, Object value2, ItemListAdapter adapter) {
        super(value2);
        this.adapter = adapter;
    }

    @Override
    protected void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        List<Object> itemList = (List<Object>) newValue;
        // Runs after every setValue, even with the same list object.
        adapter.notifyDataSetChanged();
    }
}
