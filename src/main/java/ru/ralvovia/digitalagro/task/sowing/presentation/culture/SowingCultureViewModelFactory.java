/*
 * Hands out one shared factory instance whose get() builds a new SowingCultureViewModel on every
 * call, so there are no dependencies to supply.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.culture;

import dagger.internal.Factory;

/** Provider of SowingCultureViewModel, which needs no use cases. */
public final class SowingCultureViewModelFactory implements Factory<SowingCultureViewModel> {
    private static final SowingCultureViewModelFactory INSTANCE = new SowingCultureViewModelFactory();

    public static SowingCultureViewModelFactory create() {
        return INSTANCE;
    }

    @Override
    public SowingCultureViewModel get() {
        return new SowingCultureViewModel();
    }
}
