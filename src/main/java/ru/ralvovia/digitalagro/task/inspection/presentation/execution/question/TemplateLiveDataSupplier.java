/*
 * Creates the holder for the mapped inspection template for a lazy delegate. Within the view model
 * it is filled only by the template mapper, after a point is loaded or created.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;

import app.inspection.InspectionTemplate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TemplateLiveDataSupplier extends Lambda<MutableLiveData<InspectionTemplate>> implements Function0<MutableLiveData<InspectionTemplate>> {
    public static final TemplateLiveDataSupplier INSTANCE = new TemplateLiveDataSupplier();

    TemplateLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<InspectionTemplate> invoke() {
        return new MutableLiveData<>();
    }
}
