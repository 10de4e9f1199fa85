/*
 * Adapter whose holders wrap the data binding of their inflated item layout. Subclasses build
 * holders in createBindingHolder and fill the binding in their bind, and both creation paths lead
 * to that factory.
 */
package ru.ralvovia.digitalagro.common.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DataBindingAdapter<T, B extends ViewDataBinding> extends ViewHolderAdapter<T> {

    public static abstract class BindingViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder implements ItemBinder<T> {

        private final B binding;

        public BindingViewHolder(View view) {
            super(view);
            // bind returns null when the view's layout is not a data-binding layout, and that case
            // throws, so getBinding never returns null; the cast to B is unchecked.
            ViewDataBinding binding = DataBindingUtil.bind(view);
            if (binding != null) {
                this.binding = (B) binding;
            } else {
                throw new IllegalArgumentException();
            }
        }

        protected final B getBinding() {
            return binding;
        }
    }

    /**
     * The returned holder must accept T in bind, since onBindViewHolder casts every holder to
     * BindingViewHolder.
     */
    public abstract BindingViewHolder<T, B> createBindingHolder(View view, int viewType);

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        // Routes the inherited factory to createBindingHolder, so either path yields a
        // BindingViewHolder.
        return createBindingHolder(view, viewType);
    }

    // создание холдера
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return createBindingHolder(itemView, viewType);
    }

    // связка данных с холдером
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindingViewHolder<T, B>) holder).bind(getItems().get(position));
    }

}
