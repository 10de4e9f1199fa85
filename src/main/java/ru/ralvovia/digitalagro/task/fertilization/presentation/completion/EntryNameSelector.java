/*
 * Maps a fertilizer entry to its fertilizer name so joinToString in the entries observer can build
 * the row text. A null item fails the not-null check and throws before any name is read.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.fertilization.FertilizationEntry2;

final class EntryNameSelector extends Lambda implements Function1 {
    public static final EntryNameSelector instance = new EntryNameSelector();

    @Override
    public Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((FertilizationEntry2) item, "it");
        return ((FertilizationEntry2) item).getFertilizerName();
    }

    EntryNameSelector() {
        super(1);
    }
}
