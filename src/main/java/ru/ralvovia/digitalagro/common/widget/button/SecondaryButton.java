/*
 * A MaterialButton styled by default through the theme attribute secondaryButtonStyle. Both
 * shorter constructors delegate down to the three-argument constructor.
 */
package ru.ralvovia.digitalagro.common.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import ru.ralvovia.digitalagro.R;

/**
 * Второстепенная кнопка (Button) со стилем из атрибута темы secondaryButtonStyle
 */
public final class SecondaryButton extends MaterialButton {

    public SecondaryButton(Context context) {
        this(context, null);
    }

    public SecondaryButton(Context context, AttributeSet attrs) {
        // Layout inflation calls this constructor, so XML-declared buttons use whatever style the
        // theme assigns to secondaryButtonStyle.
        this(context, attrs, R.attr.secondaryButtonStyle);
    }

    public SecondaryButton(
            @NonNull Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }
}
