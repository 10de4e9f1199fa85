/*
 * Provides a ConstraintLayout base that, on construction, applies equal padding on all four sides
 * and a background taken from the layoutAuth styled attribute, falling back to a white color.
 * LayoutReleaseNotes extends it to get the same framing.
 */
package ru.ralvovia.digitalagro.common.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.attrs.StyleableAttrs;

import ru.ralvovia.digitalagro.R;

public class LayoutAuth extends ConstraintLayout {

    // Конструкторы

    public LayoutAuth(final Context context) {
        this(context, null);
    }

    public LayoutAuth(final Context context, @Nullable final AttributeSet attributes) {
        this(context, attributes, 0);
    }

    public LayoutAuth(@NonNull final Context context, @Nullable final AttributeSet attributes, final int defStyle) {
        super(context, attributes, defStyle);
        // Отступы
        final int indents = (int) context.getResources().getDimension(R.dimen.release_notes_screen_indent);
        setPadding(indents, indents, indents, indents);
        // Фон: ресурс из атрибутов или белый цвет
        final TypedArray styledAttributes = context.obtainStyledAttributes(attributes, StyleableAttrs.layoutAuthAttrs);
        final int background = styledAttributes.getResourceId(StyleableAttrs.layoutAuthBackground, 0);
        // A resource id of 0 is the default passed above and means the attribute was not set, so
        // the white color is used instead.
        if (background != 0) {
            setBackgroundResource(background);
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.ColorWhite));
        }
        styledAttributes.recycle();
    }
}
