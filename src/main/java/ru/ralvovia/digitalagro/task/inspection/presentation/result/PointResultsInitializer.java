/*
 * Creates the point-results LiveData of InspectionResultViewModel with no initial value. It is
 * stateless, so one shared INSTANCE is enough.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result;

import androidx.lifecycle.MutableLiveData;

import app.data.field.Field2;

import java.util.List;

import kotlin.jvm.functions.Function0;

final class PointResultsInitializer implements Function0<MutableLiveData<List<Field2>>> {
    public static final PointResultsInitializer INSTANCE = new PointResultsInitializer();

    @Override
    public MutableLiveData<List<Field2>> invoke() {
        return new MutableLiveData<>();
    }
}
