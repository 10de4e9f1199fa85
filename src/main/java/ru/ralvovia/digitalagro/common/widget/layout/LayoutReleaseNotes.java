/*
 * Builds on LayoutAuth by inflating a fixed release-notes layout into itself and then sending any
 * later child views into that layout's bottom container. The order matters: bottomLayout is still
 * null while the layout is inflated, so the inflated views land in this view itself rather than in
 * the container.
 */
package ru.ralvovia.digitalagro.common.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.ralvovia.digitalagro.R;

public final class LayoutReleaseNotes extends LayoutAuth {

    // Поля
    @Nullable
    private ConstraintLayout bottomLayout;

    // Конструкторы

    public LayoutReleaseNotes(final Context context) {
        this(context, null);
    }

    public LayoutReleaseNotes(final Context context, @Nullable final AttributeSet attributes) {
        this(context, attributes, 0);
    }

    public LayoutReleaseNotes(@NonNull final Context context, @Nullable final AttributeSet attributes, final int defStyle) {
        super(context, attributes, defStyle);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_release_notes, this, true);
        // From here on, addView routes children to this container. If the id is absent,
        // findViewById gives null and children keep going to this view.
        bottomLayout = findViewById(R.id.bottom);
    }

    // Действия View

    // После инфлейтинга дочерние вью добавляются в нижний контейнер
    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        if (bottomLayout == null) {
            super.addView(child, index, params);
        } else if (bottomLayout != null) {
            bottomLayout.addView(child, index, params);
        }
    }
}
