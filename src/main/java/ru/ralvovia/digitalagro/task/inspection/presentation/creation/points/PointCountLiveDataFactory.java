package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import androidx.lifecycle.v;

import kotlin.jvm.internal.Lambda;

/**
 * Each call builds a new, empty instance, so nothing is shared between callers.
 */
final class PointCountLiveDataFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return new v<>();
    }

    public static final PointCountLiveDataFactory INSTANCE = new PointCountLiveDataFactory();

    PointCountLiveDataFactory() {
        super(0);
    }
}
