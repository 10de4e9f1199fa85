/*
 * A MaterialButton that takes its default look from the theme attribute mediumPrimaryButtonStyle.
 * The shorter constructors pass their arguments on to the three-argument one.
 */
package ru.ralvovia.digitalagro.common.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import ru.ralvovia.digitalagro.R;

/**
 * Средняя основная кнопка (Button) со стилем из атрибута темы mediumPrimaryButtonStyle
 */
public final class MediumPrimaryButton extends MaterialButton {

    public MediumPrimaryButton(Context context) {
        this(context, null);
    }

    public MediumPrimaryButton(Context context, AttributeSet attrs) {
        // Layout inflation calls this constructor, so XML-declared buttons get the medium primary
        // style unless the theme maps the attribute elsewhere.
        this(context, attrs, R.attr.mediumPrimaryButtonStyle);
    }

    public MediumPrimaryButton(
            @NonNull Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }
}
