/*
 * Extends the map control button with a checked state that flips on each click, reports changes to
 * one listener and exposes the state as android state_checked for drawable selectors. setChecked
 * is the single point that changes the flag, so performClick, toggle and direct calls all notify
 * the listener and refresh drawables the same way.
 */
package ru.ralvovia.digitalagro.common.widget.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.ralvovia.digitalagro.R;

public final class CheckableMapControlView extends MapControlView implements Checkable {

    // Константы
    public static final Companion Companion = new Companion();
    private static final int[] checkedStateSet = new int[] {android.R.attr.state_checked};

    // Поля
    private boolean checked;
    @Nullable
    private OnCheckedChangeListener listener;

    // Конструкторы

    public CheckableMapControlView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public CheckableMapControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.mapControlViewStyle);
    }

    public CheckableMapControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means click listeners already see the new checked
        // state.
        this.toggle();
        return super.performClick();
    }

    @NonNull
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so state_checked can be merged into the array without
        // overflowing it.
        int[] drawableStates = super.onCreateDrawableState(extraSpace + 1);
        if (this.isChecked()) {
            View.mergeDrawableStates(drawableStates, checkedStateSet);
        }
        return drawableStates;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        // XOR with true flips the flag, e.g. false becomes true.
        this.setChecked(this.checked ^ true);
    }

    // Слушатель изменения состояния

    /**
     * Устанавливает обработчик события изменения состояния
     *
     * @param listener Обработчик
     */
    public final void setListener(@NonNull final OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Устанавливает обработчик события изменения состояния
     *
     * @param block Функция-обработчик
     */
    public final void setOnCheckedChange(@NonNull final Function2<? super CheckableMapControlView, ? super Boolean, Unit> block) {
        // Replaces any earlier listener with one that calls the function with this view and the
        // new state.
        setListener(new CheckedChangeListener(block));
    }

    @Override
    public void setChecked(boolean state) {
        // Setting the current value again does nothing, so the listener fires only on a real
        // change. It runs before the drawable state is refreshed.
        if (this.checked != state) {
            this.checked = state;
            final OnCheckedChangeListener listener = this.listener;
            if (listener != null) {
                listener.onCheckedChange(this, this.checked);
            }
            this.refreshDrawableState();
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(@NonNull CheckableMapControlView view, boolean isChecked);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
