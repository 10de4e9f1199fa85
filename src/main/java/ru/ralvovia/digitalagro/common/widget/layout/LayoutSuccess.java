/*
 * Shows a success or failure panel with an icon, a subtitle, a description and one action button.
 * The panel is filled from XML attributes at construction and can be changed later through the
 * setters. The binding is inflated first because every setter reads it. Button clicks go through a
 * single stored OnActionClickListener, which can be set directly or built from a Kotlin function;
 * a later call replaces the earlier listener.
 */
package ru.ralvovia.digitalagro.common.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.attrs.StyleableAttrs;
import app.ui.binding.LayoutSuccessBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ralvovia.digitalagro.R;

public final class LayoutSuccess extends ConstraintLayout {

    // Поля
    private OnActionClickListener listener;
    @NonNull
    private final LayoutSuccessBinding binding;

    // Конструкторы

    public LayoutSuccess(final Context context) {
        this(context, null);
    }

    public LayoutSuccess(final Context context, @Nullable final AttributeSet attributes) {
        this(context, attributes, 0);
    }

    public LayoutSuccess(@NonNull final Context context, @Nullable final AttributeSet attributes, final int defStyle) {
        super(context, attributes, defStyle);
        // Привязка
        final LayoutSuccessBinding binding = LayoutSuccessBinding.inflate(LayoutInflater.from(context), this, true);
        // Assigned before the setters below run, since each of them reads the binding's views.
        this.binding = binding;
        // Дополнительные настройки
        final TypedArray styledAttributes = context.obtainStyledAttributes(attributes, StyleableAttrs.layoutSuccessAttrs, 0, 0);
        // Missing attributes fall back to defaults: success state true, empty subtitle and
        // description, and the layout_success_action_1 string for the button.
        final boolean isSuccess = styledAttributes.getBoolean(R.styleable.LayoutSuccess_successState, true);
        String text = styledAttributes.getString(R.styleable.LayoutSuccess_successSubtitle);
        text = (text == null) ? "" : text;
        final String subtitleText = text;
        text = styledAttributes.getString(R.styleable.LayoutSuccess_successDescription);
        text = (text == null) ? "" : text;
        final String descriptionText = text;
        text = styledAttributes.getString(StyleableAttrs.layoutSuccessButtonText);
        text = (text == null) ? context.getString(R.string.layout_success_action_1) : text;
        final String actionButtonText = text;
        // The TypedArray is recycled once all four values are copied out; the setters use only
        // those copies.
        styledAttributes.recycle();
        setSuccess(isSuccess);
        setSubtitle(subtitleText);
        setDescription(descriptionText);
        setButtonText(actionButtonText);
        // Обработчик нажатия
        binding.button.setOnClickListener(view -> {
            // Until a listener is set, clicks do nothing. The field is read at click time, so a
            // listener set after construction still takes effect.
            if (listener != null) {
                listener.onAction();
            }
        });
    }

    // Действия View

    /**
     * Настраивает отображение вью
     *
     * @param isSuccess Признак успешного состояния
     */
    public void setSuccess(final boolean isSuccess) {
        // Switches both the panel's background gradient and its icon: green with the success icon,
        // or orange with the failure icon. The icon is set as the ImageView's background, not its
        // image source.
        if (isSuccess) {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gradient_green));
            binding.image.setBackgroundResource(R.drawable.ic_success);
        } else {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gradient_orange));
            binding.image.setBackgroundResource(R.drawable.ic_failure);
        }
    }

    /**
     * Устанавливает текст описания
     *
     * @param description Текст
     */
    public void setDescription(@NonNull String description) {
        final TextView descriptionText = binding.descriptionText;
        descriptionText.setText(description);
    }

    /**
     * Устанавливает текст подзаголовка
     *
     * @param subtitle Текст
     */
    public void setSubtitle(@NonNull String subtitle) {
        final TextView subtitleText = binding.subtitleText;
        subtitleText.setText(subtitle);
    }

    /**
     * Устанавливает текст кнопки
     *
     * @param buttonText Текст кнопки
     */
    public void setButtonText(@NonNull String buttonText) {
        final Button button = binding.button;
        button.setText(buttonText);
    }

    // Функции

    /**
     * Устанавливает обработчик события нажатия кнопки
     *
     * @param block Функция-обработчик
     */
    public void setOnActionClick(@NonNull final Function0<Unit> block) {
        // Wraps the function in a BlockClickListener and replaces any listener set earlier.
        setListener(new BlockClickListener(block));
    }

    // Слушатель нажатий

    /**
     * Устанавливает обработчик события нажатия кнопки
     *
     * @param listener Обработчик
     */
    public void setListener(@NonNull final OnActionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Обработчик нажатия кнопки действия
     */
    public interface OnActionClickListener {

        /**
         * Действие при нажатии на кнопку
         */
        void onAction();
    }
}
