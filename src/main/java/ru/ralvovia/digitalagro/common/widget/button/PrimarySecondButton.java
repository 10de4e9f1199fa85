/*
 * A MaterialButton whose default style comes from the theme attribute primarySecondButtonStyle.
 * The shorter constructors pass their arguments on to the three-argument one.
 */
package ru.ralvovia.digitalagro.common.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import ru.ralvovia.digitalagro.R;

/**
 * Кнопка (Button) со стилем из атрибута темы primarySecondButtonStyle
 */
public final class PrimarySecondButton extends MaterialButton {

    public PrimarySecondButton(Context context) {
        this(context, null);
    }

    public PrimarySecondButton(Context context, AttributeSet attrs) {
        // Layout inflation calls this constructor, so XML-declared instances resolve their look
        // through primarySecondButtonStyle in the active theme.
        this(context, attrs, R.attr.primarySecondButtonStyle);
    }

    public PrimarySecondButton(
            @NonNull Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }
}
