/*
 * A MaterialButton whose default look comes from the theme attribute smallPrimaryButtonStyle. The
 * shorter constructors pass their arguments on to the three-argument one.
 */
package ru.ralvovia.digitalagro.common.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import ru.ralvovia.digitalagro.R;

/**
 * Маленькая основная кнопка (Button) со стилем из атрибута темы smallPrimaryButtonStyle
 */
public final class SmallPrimaryButton extends MaterialButton {

    public SmallPrimaryButton(Context context) {
        this(context, null);
    }

    public SmallPrimaryButton(Context context, AttributeSet attrs) {
        // Layout inflation calls this constructor, so buttons declared in XML resolve their style
        // through smallPrimaryButtonStyle in the current theme.
        this(context, attrs, R.attr.smallPrimaryButtonStyle);
    }

    public SmallPrimaryButton(
            @NonNull Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }
}
