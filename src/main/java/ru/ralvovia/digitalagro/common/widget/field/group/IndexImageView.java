/*
 * Shows a field index value with a colored arrow and background that compare it with an earlier
 * value. Green means up, red means down, and blue means unchanged or no earlier value. With no
 * current value, the view switches to a no-value background and icon. Each showIndex call sets
 * everything from its two arguments except in the NaN case noted below.
 */
package ru.ralvovia.digitalagro.common.widget.field.group;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.attrs.StyleableAttrs;
import app.ui.binding.IndexImageViewBinding;

import ru.ralvovia.digitalagro.R;

/**
 * Устройство для отображения индекса и стрелочки с направлением роста/занижения
 * значения индекса
 */
public final class IndexImageView extends LinearLayout {

    public IndexImageView(Context context) {
        this(context, null);
    }

    public IndexImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.indexImageViewStyle);
    }

    public IndexImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        IndexImageViewBinding binding = IndexImageViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );
        mBinding = binding;

        TypedArray arr = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.indexImageViewAttrs,
                defStyleAttr,
                R.style.IndexImageView
        );
        arr.recycle();

        // Sets the arrow as the initial image so that the view shows an arrow before the first
        // showIndex call.
        mBinding.arrowImage.setImageResource(R.drawable.ic_arrow_index);
    }

    private final IndexImageViewBinding mBinding;

    /**
     * index1 is the current value and index0 is the earlier one. A null index1 selects the
     * no-value state, while a null index0 alone selects the neutral blue state.
     */
    public void showIndex(@Nullable Double index1, @Nullable Double index0) {
        if (index1 != null) {
            TextView valueText = mBinding.valueText;
            valueText.setText(getContext().getString(
                    R.string.field_group_item_index_label_2, index1));
            mBinding.arrowImage.setImageResource(R.drawable.ic_arrow_index);
    
            int color;
            // Comparing doubleValue avoids the reference comparison that == would make between two
            // Double objects. Equal values, such as 0.5 and 0.5, give the blue arrow rotated 90
            // degrees.
            if (index0 == null || index1.doubleValue() == index0.doubleValue()) {
                mBinding.container.setBackgroundResource(R.drawable.background_index_image_view_default);
                color = ContextCompat.getColor(getContext(), R.color.ColorBlueSky);
                mBinding.arrowImage.setColorFilter(color);
                mBinding.arrowImage.setRotation(90);
            } else if (index1 > index0) {
                mBinding.container.setBackgroundResource(R.drawable.background_index_image_view_increase);
                color = ContextCompat.getColor(getContext(), R.color.ColorFreshApple);
                mBinding.arrowImage.setColorFilter(color);
                mBinding.arrowImage.setRotation(0);
            } else if (index1 < index0) {
                mBinding.container.setBackgroundResource(R.drawable.background_index_image_view_decrease);
                color = ContextCompat.getColor(getContext(), R.color.ColorTomato);
                mBinding.arrowImage.setColorFilter(color);
                mBinding.arrowImage.setRotation(180);
            } else {
                // This branch is reached only when a NaN makes every comparison false. The value
                // text is already updated, but the background and colors keep their earlier state.
                return;
            }
            // The value text takes the same color as the arrow tint chosen above.
            mBinding.valueText.setTextColor(color);
    
        } else {
            // This replaces the arrow drawable. Later calls with a value set ic_arrow_index
            // again.
            mBinding.container.setBackgroundResource(R.drawable.background_index_image_view_no_value);
            mBinding.arrowImage.setImageResource(R.drawable.ic_no_index_image);
        }
    }
    
}
