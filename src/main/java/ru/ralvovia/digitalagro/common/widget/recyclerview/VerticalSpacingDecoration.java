/*
 * Spaces the items of a vertical list. Every item gets spacing below it, and each item past
 * adapter position 0 also gets it above, so neighbours end up twice spacing apart (8 gives 16) and
 * the first item has no top gap.
 */
package ru.ralvovia.digitalagro.common.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public VerticalSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;

        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing;
        }
    }
}
