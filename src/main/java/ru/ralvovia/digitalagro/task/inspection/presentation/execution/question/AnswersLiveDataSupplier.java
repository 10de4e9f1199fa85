/*
 * Supplies the holder for the current inspection point. QuestionViewModel passes INSTANCE to a
 * lazy delegate, so invoke runs once per view model and the holder starts with no value.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;

import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnswersLiveDataSupplier extends Lambda<MutableLiveData<InspectionPoint>> implements Function0<MutableLiveData<InspectionPoint>> {
    public static final AnswersLiveDataSupplier INSTANCE = new AnswersLiveDataSupplier();

    AnswersLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<InspectionPoint> invoke() {
        return new MutableLiveData<>();
    }
}
