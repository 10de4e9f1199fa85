/*
 * Binds index images to the rows of the bottom sheet's list, drawing them with the dialog's inner
 * view holder and attaching a click listener on every bind.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FieldIndexItemBaseBinding;
import app.agro.mobile.data.model.image.IndexImage2;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter;

public final class IndexImageAdapter extends DataBindingAdapter {
    final FieldIndexBottomSheetDialog dialog;
    final Context context;

    /**
     * Every item uses the same layout id as its view type, so all rows share one holder kind.
     */
    @Override public int getViewType(int position, @NonNull Object item) {
        return R.layout.item_index_image;
    }

    IndexImageAdapter(final FieldIndexBottomSheetDialog dialog, final Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @NonNull @Override
    public BindingViewHolder<IndexImage2, FieldIndexItemBaseBinding> createBindingHolder(@NonNull View view, int itemType) {
        return dialog.new IndexImageViewHolder(view);
    }

    /**
     * A new listener captures the item and position on each bind. The callbacks call
     * notifyItemChanged, so the row rebinds and its listener then holds the updated copy.
     */
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        IndexImage2 indexImage = (IndexImage2) getItems().get(position);
        //noinspection ConstantConditions
        holder.itemView.setOnClickListener(new ItemClickListener(this, indexImage, position));
    }
}
