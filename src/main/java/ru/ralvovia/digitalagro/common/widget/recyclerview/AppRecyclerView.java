/*
 * Configures a RecyclerView from style attributes. It always uses a vertical, non-reversed
 * LinearLayoutManager, then optionally adds a divider and a spacing decoration and sets nested
 * scrolling. Each option has a default, so a plain instance gets a divider, no extra spacing and
 * nested scrolling on.
 */
package ru.ralvovia.digitalagro.common.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attrs.StyleableAttrs;

import ru.ralvovia.digitalagro.R;

public final class AppRecyclerView extends RecyclerView {

    public AppRecyclerView(android.content.Context context) {
        this(context, null);
    }

    public AppRecyclerView(android.content.Context context, android.util.AttributeSet attrs) {
        this(context, attrs, R.attr.appRecyclerViewStyle);
    }

    public AppRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Values come from the XML first, then from the theme attribute passed as defStyle, then
        // from R.style.AppRecyclerView.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.appRecyclerViewAttrs, defStyle, R.style.AppRecyclerView);

        // Defaults: divider on, no custom drawable (0), no spacing, nested scrolling on.
        boolean useDivider = a.getBoolean(R.styleable.AppRecyclerView_recyclerDivider, true);
        int delimiterDrawable = a.getResourceId(R.styleable.AppRecyclerView_recyclerDividerDrawable, 0);
        float spacing = a.getDimension(R.styleable.AppRecyclerView_recyclerSpacing, 0);
        boolean nestedScroll = a.getBoolean(StyleableAttrs.appRecyclerViewNestedScrollingIndex, true);
        // All four values are read before recycling, because the TypedArray can't be used after
        // recycle.
        a.recycle();

        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));

        if (useDivider) {
            DividerItemDecoration divider = new DividerItemDecoration(context, VERTICAL);
            // A resource id of 0 means none was set, so shape_delimiter is used instead.
            Drawable drawable = ContextCompat.getDrawable(context, delimiterDrawable > 0 ? delimiterDrawable : R.drawable.shape_delimiter);
            if (drawable != null) {
                divider.setDrawable(drawable);
            }
            addItemDecoration(divider);
        }

        if (spacing > 0) {
            // The cast truncates, so a spacing of 12.75px becomes 12.
            addItemDecoration(new ru.ralvovia.digitalagro.common.widget.recyclerview.VerticalSpacingDecoration((int) spacing));
        }

        setNestedScrollingEnabled(nestedScroll);
    }

}
