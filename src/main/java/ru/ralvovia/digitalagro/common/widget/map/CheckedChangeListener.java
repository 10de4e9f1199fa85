/*
 * Adapts a Kotlin two-argument function to CheckableMapControlView.OnCheckedChangeListener,
 * passing the view and its new checked state straight to the function on each change.
 */
package ru.ralvovia.digitalagro.common.widget.map;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

public final class CheckedChangeListener implements CheckableMapControlView.OnCheckedChangeListener {

    // Поля
    @NonNull
    final Function2 block;

    // Конструкторы

    CheckedChangeListener(@NonNull final Function2 block) {
        this.block = block;
    }

    // Действия View

    @Override
    public void onCheckedChange(@NonNull final CheckableMapControlView view, final boolean isChecked) {
        this.block.invoke(view, isChecked);
    }
}
