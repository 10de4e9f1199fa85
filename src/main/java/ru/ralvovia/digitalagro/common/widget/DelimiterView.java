/*
 * Uses shape_delimiter only when the layout gave no image, then stretches whatever image it shows
 * to fill its bounds.
 */
package ru.ralvovia.digitalagro.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ru.ralvovia.digitalagro.R;

/**
 * A thin horizontal line between blocks (shape_delimiter stretched to the view's width).
 */
public class DelimiterView extends AppCompatImageView {

    public DelimiterView(Context context) {
        this(context, null);
    }

    public DelimiterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DelimiterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // super() has already applied any image set in XML, so a layout's own drawable takes
        // precedence over the default.
        if (getDrawable() == null) {
            setImageResource(R.drawable.shape_delimiter);
        }
        setScaleType(ScaleType.FIT_XY);
    }
}
