/*
 * Adapts a Kotlin no-argument function to LayoutSuccess.OnActionClickListener, so each action
 * button call runs the wrapped block once.
 */
package ru.ralvovia.digitalagro.common.widget.layout;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

public final class BlockClickListener implements LayoutSuccess.OnActionClickListener {

    // Поля
    @NonNull
    final Function0 block;

    // Конструкторы

    BlockClickListener(@NonNull final Function0 block) {
        this.block = block;
    }

    // Действия View

    @Override
    public void onAction() {
        block.invoke();
    }
}
