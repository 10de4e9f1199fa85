/*
 * Creates the holder for save results for a lazy delegate, so it runs once per view model. Within
 * the view model, the holder is set only by the save handlers and by onCleared.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;

import inspection.saveresult.SaveAnswersResultModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StateLiveDataSupplier extends Lambda<MutableLiveData<SaveAnswersResultModel>> implements Function0<MutableLiveData<SaveAnswersResultModel>> {
    public static final StateLiveDataSupplier INSTANCE = new StateLiveDataSupplier();

    StateLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<SaveAnswersResultModel> invoke() {
        return new MutableLiveData<>();
    }
}
