/*
 * Supplies a new empty MutableLiveData each time it is invoked, used as the lazy initializer for
 * FieldPointsMapPresenter's activeState.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

final class ActiveStateLiveDataFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    /**
     * Stateless, so one shared instance serves every presenter.
     */
    public static final ActiveStateLiveDataFactory INSTANCE = new ActiveStateLiveDataFactory();

    ActiveStateLiveDataFactory() {
        super(0);
    }
}
