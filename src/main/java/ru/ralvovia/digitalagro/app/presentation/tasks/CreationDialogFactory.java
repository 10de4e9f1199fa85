/*
 * Builds a new creation bottom sheet through CreationSheet's companion factory on each invoke;
 * each tasks container runs it at most once through its lazy holder.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.app.presentation.picker.creation.CreationSheet;

final class CreationDialogFactory extends Lambda implements Function0 {
    public static final CreationDialogFactory INSTANCE = new CreationDialogFactory();

    CreationDialogFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return CreationSheet.Companion.create();
    }
}
