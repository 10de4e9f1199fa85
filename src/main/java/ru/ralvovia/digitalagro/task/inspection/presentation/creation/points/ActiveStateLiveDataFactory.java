package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import androidx.lifecycle.v;

import h.v.c.p;

/**
 * Each call builds a new, empty instance, so nothing is shared between callers.
 */
final class ActiveStateLiveDataFactory extends p implements h.v.b.a {
    @Override
    public Object c() {
        return new v<>();
    }

    public static final ActiveStateLiveDataFactory INSTANCE = new ActiveStateLiveDataFactory();

    ActiveStateLiveDataFactory() {
        super(0);
    }
}
