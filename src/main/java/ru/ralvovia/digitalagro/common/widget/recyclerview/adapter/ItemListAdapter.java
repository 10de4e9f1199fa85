/*
 * Base adapter that keeps its items in one list and pairs each edit of that list with the matching
 * RecyclerView notification. The list sits behind a Kotlin property delegate: getItems reads it,
 * setItems replaces it and refreshes everything, and the other methods change it in place.
 */
package ru.ralvovia.digitalagro.common.widget.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Список элементов определенного типа
 */
public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemListAdapter() {
        ArrayList<T> list = new ArrayList<>();
        // Starts with an empty ArrayList; ItemsProperty keeps its second argument as the initial
        // value.
        itemsDelegate = new ItemsProperty(list, list, this);
    }

    static final KProperty[] properties;

    static {
        // Reference to the items property, passed as the KProperty argument on every delegate get
        // and set.
        MutablePropertyReference1Impl itemsProperty = new MutablePropertyReference1Impl(ItemListAdapter.class, "items", "getItems()Ljava/util/List;", 0);
        Reflection.mutableProperty1(itemsProperty);
        properties = new KProperty[]{itemsProperty};
    }

    private final ReadWriteProperty itemsDelegate;

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Добавление элемента
     */
    public final void addItem(T item) {
        getItems().add(item);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Замена элемента
     */
    public final void setItem(T item, int pos) {
        getItems().set(pos, item);
        notifyItemChanged(pos);
    }

    /**
     * Массовое добавление элементов
     */
    public final void addItems(List<? extends T> items) {
        int count = getItemCount();
        getItems().addAll(items);
        // count is taken before addAll, so the range starts at the old size: 5 items plus 3
        // notifies (5, 3).
        notifyItemRangeInserted(count, items.size());
    }

    public final void setItems(List<T> items) {
        // The given list itself is stored, so later add, set and remove calls change it, and it
        // must be mutable.
        itemsDelegate.setValue(this, properties[0], items);
    }

    /**
     * Перемещение элемента
     */
    public final void moveItem(int src, int dst) {
        if (src == dst) {
            return;
        }
        T item = getItems().remove(src);
        // Removing first shifts later items: in [a,b,c,d,e], moving 1 to 3 gives [a,c,d,b,e].
        getItems().add(dst, item);
        notifyItemMoved(src, dst);
        // Also rebinds the rows now at src and dst.
        c_updateMoved(src, dst);
    }

    private void c_updateMoved(int src, int dst) {
        notifyItemChanged(src);
        notifyItemChanged(dst);
    }

    public final List<T> getItems() {
        return (List<T>) itemsDelegate.getValue(this, properties[0]);
    }

    public final void removeItem(int pos) {
        getItems().remove(pos);
        notifyItemRemoved(pos);
    }

}
