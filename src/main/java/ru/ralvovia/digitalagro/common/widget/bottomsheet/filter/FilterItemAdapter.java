/*
 * Serves the item filter list: every position reports the same item layout, so all rows share one
 * view type, and each row is held by an ItemViewHolder that shows the item's name and selection.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.entity.Selectable;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;

public final class FilterItemAdapter extends ViewHolderAdapter<Selectable> {

    FilterItemAdapter() {
    }

    @Override
    public int getViewType(int position, Selectable item) {
        return R.layout.item_filter;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        return new ItemFilterFragment.ItemViewHolder(view);
    }
}
