/*
 * Supplies the photos LiveData of InspectionResultViewModel as a new, valueless MutableLiveData.
 * It holds no state, so the one shared INSTANCE serves every view model.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result;

import androidx.lifecycle.MutableLiveData;

import app.domain.model.field.InspectionPointResultDomain;

import java.util.List;

import kotlin.jvm.functions.Function0;

final class PhotosInitializer implements Function0<MutableLiveData<List<InspectionPointResultDomain>>> {
    public static final PhotosInitializer INSTANCE = new PhotosInitializer();

    @Override
    public MutableLiveData<List<InspectionPointResultDomain>> invoke() {
        return new MutableLiveData<>();
    }
}
