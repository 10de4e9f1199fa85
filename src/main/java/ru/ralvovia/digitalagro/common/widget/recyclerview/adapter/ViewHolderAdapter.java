/*
 * Multi-layout adapter: getViewType returns a layout resource id for each item, onCreateViewHolder
 * inflates it and createHolder wraps it, and onBindViewHolder passes the item to the holder's
 * bind.
 */
package ru.ralvovia.digitalagro.common.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// связывание View
public abstract class ViewHolderAdapter<T> extends ItemListAdapter<T> {

    /**
     * Must return a valid layout resource id; items with the same id share holders.
     */
    protected abstract int getViewType(int position, T item);

    @Override
    public int getItemViewType(int position) {
        return getViewType(position, getItems().get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // тип вью - это id layout-ресурса
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return createHolder(itemView, viewType);
    }

    // вью байдер
    public interface ItemBinder<T> {
        void bind(T item);
    }

    /**
     * The returned holder must implement ItemBinder, because onBindViewHolder casts every holder
     * to it.
     */
    public abstract RecyclerView.ViewHolder createHolder(View view, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemBinder) holder).bind(getItems().get(position));
    }
}
