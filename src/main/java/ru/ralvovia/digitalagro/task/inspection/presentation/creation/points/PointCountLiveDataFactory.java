package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import androidx.lifecycle.v;

import h.v.c.p;

/**
 * Each call builds a new, empty instance, so nothing is shared between callers.
 */
final class PointCountLiveDataFactory extends p implements h.v.b.a {
    @Override
    public Object c() {
        return new v<>();
    }

    public static final PointCountLiveDataFactory INSTANCE = new PointCountLiveDataFactory();

    PointCountLiveDataFactory() {
        super(0);
    }
}
