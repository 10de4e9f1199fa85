/*
 * Shows a map status row with an icon, a text and a navigation image, inflated through view
 * binding into this LinearLayout. The constructor applies the text, the icon and the navigation
 * image's visibility from styled attributes. Afterwards the icon and text can be changed through
 * the setters, which write straight to the bound views.
 */
package ru.ralvovia.digitalagro.common.widget.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.attrs.StyleableAttrs;
import app.ui.binding.MapStatusBarViewBinding;

import ru.ralvovia.digitalagro.R;

public final class MapStatusBarView extends LinearLayout {

    // Поля
    @NonNull
    private final MapStatusBarViewBinding binding;
    // Конструкторы

    public MapStatusBarView(@NonNull final Context context) {
        this(context, null);
    }

    public MapStatusBarView(@NonNull final Context context, @Nullable AttributeSet attributes) {
        this(context, attributes, R.attr.mapStatusBarViewStyle);
    }

    public MapStatusBarView(@NonNull final Context context, @Nullable AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
        // Привязка
        final MapStatusBarViewBinding binding = MapStatusBarViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        // Дополнительные настройки
        final TypedArray styledAttributes = context.obtainStyledAttributes(attributes, StyleableAttrs.mapStatusBarViewAttrs, defStyle, R.style.MapStatusBarView);
        final String statusText = styledAttributes.getString(R.styleable.MapStatusBarView_statusBarText);
        final int statusIcon = styledAttributes.getResourceId(R.styleable.MapStatusBarView_statusBarIcon, 0);
        final boolean isNavImageVisible = styledAttributes.getBoolean(StyleableAttrs.mapStatusBarViewNavImageVisible, true);
        styledAttributes.recycle();
        // Настройка состояния
        if (statusText != null) {
            setStatusText(statusText);
        }
        // The 0 default means no icon attribute was given, so the layout's icon stays; valid
        // resource ids are positive.
        if (statusIcon > 0) {
            setStatusIcon(statusIcon);
        }
        // Настройка отображения кнопки для перехода в режим навигации
        final ImageView statusBarNavImage = binding.statusBarNavImage;
        // GONE removes the image from the layout, so the row keeps no space for it. Visible is the
        // default when the attribute is missing.
        statusBarNavImage.setVisibility(((isNavImageVisible) ? View.VISIBLE : View.GONE));
    }

    // Действия View

    /**
     * Устанавливает ресурс значка статуса
     *
     * @param resId Id ресурса значка
     */
    public final void setStatusIcon(@DrawableRes int resId) {
        binding.statusImage.setImageResource(resId);
    }

    /**
     * Устанавливает текстовое значение статуса
     *
     * @param text Текстовое значение статуса
     */
    public final void setStatusText(@Nullable CharSequence text) {
        TextView statusText = binding.statusText;
        // A null text is accepted and leaves the status text empty.
        statusText.setText(text);
    }

    /**
     * Устанавливает текстовое значение статуса
     *
     * @param resId Id ресурса текстовой строки значения статуса
     */
    public final void setStatusTextResId(@StringRes int resId) {
        // Resolves the string through the view's context, so the resources for the current
        // configuration apply.
        setStatusText(getContext().getString(resId));
    }
}
