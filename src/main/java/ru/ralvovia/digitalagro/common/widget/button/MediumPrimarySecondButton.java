/*
 * A MaterialButton that takes its default look from the theme attribute
 * mediumPrimarySecondButtonStyle. The one- and two-argument constructors both end in the
 * three-argument one.
 */
package ru.ralvovia.digitalagro.common.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import ru.ralvovia.digitalagro.R;

/**
 * Средняя кнопка (Button) со стилем из атрибута темы mediumPrimarySecondButtonStyle
 */
public final class MediumPrimarySecondButton extends MaterialButton {

    public MediumPrimarySecondButton(Context context) {
        this(context, null);
    }

    public MediumPrimarySecondButton(Context context, AttributeSet attrs) {
        // Layout inflation calls this constructor, so buttons declared in XML pick up whatever
        // style the current theme assigns to mediumPrimarySecondButtonStyle.
        this(context, attrs, R.attr.mediumPrimarySecondButtonStyle);
    }

    public MediumPrimarySecondButton(
            @NonNull Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }
}
