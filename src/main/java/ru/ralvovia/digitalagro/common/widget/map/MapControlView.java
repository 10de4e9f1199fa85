/*
 * Configures an image button for map controls. At construction it reads tint, background and
 * padding from styled attributes, makes itself clickable and sizes itself as a square of the
 * control size dimension. Subclasses such as CheckableMapControlView inherit this setup.
 */
package ru.ralvovia.digitalagro.common.widget.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.attrs.StyleableAttrs;

import ru.ralvovia.digitalagro.R;

public class MapControlView extends AppCompatImageView {

    // Поля
    private final int controlSize;

    // Конструкторы

    public MapControlView(@NonNull final Context context) {
        this(context, null);
    }

    public MapControlView(@NonNull final Context context, @Nullable final AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.mapControlViewStyle);
    }

    public MapControlView(@NonNull final Context context, @Nullable final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
        this.controlSize = (int) getResources().getDimension(R.dimen.map_controls_control_size);
        // Настройки
        final TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.mapControlViewAttrs, defStyle, R.style.MapControlView);
        setImageTintList(styledAttributes.getColorStateList(R.styleable.MapControlView_mapControlTint));
        setBackground(styledAttributes.getDrawable(StyleableAttrs.mapControlViewBackground));
        // Размеры
        float controlPadding = styledAttributes.getDimension(R.styleable.MapControlView_mapControlPadding, 0f);
        styledAttributes.recycle();
        setClickable(true);
        // A padding of 0, whether missing or set explicitly, falls back to the dimension resource.
        if (controlPadding == 0f) {
            controlPadding = getResources().getDimension(R.dimen.map_controls_control_padding);
        }
        int padding = (int) controlPadding;
        setPadding(padding, padding, padding, padding);
        // Width and height are both controlSize, truncated to whole pixels.
        setLayoutParams(new ViewGroup.LayoutParams(this.controlSize, this.controlSize));
    }
}
