/*
 * Handles a successful sowing-task lookup. It maps the domain task to the presentation Sowing2 and
 * publishes it. When a task arrived, it also seeds the culture selection from it.
 * ResultCallbacksConfigurer installs it as the onSuccess callback.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.completion;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.domain.sowing.SowingTaskDomain;
import app.attrs.MapperKt;
import app.sowing.Sowing2;
import app.sowing.SowingCulture;

/**
 * Обратный вызов по результату запроса информации о задании
 */
final class CompletionMapper extends Lambda implements Function1 {
    final SowingCompletionViewModel.ResultCallbacksConfigurer owner;

    @Override
    public Object invoke(Object value) {
        SowingTaskDomain sowing = (SowingTaskDomain) value;
        MutableLiveData<Sowing2> resultLiveData = owner.viewModel.getSowingLiveData();
        Sowing2 result;
        // A null task clears the sowing value and leaves the current culture selection as it was.
        if (sowing != null) {
            result = new Sowing2(MapperKt.toPresentationTask(sowing.getCommon()),
                    MapperKt.toPresentationRef(sowing.getCulture()), sowing.getSort(), sowing.getRate(),
                    MapperKt.toPresentationRef(sowing.getUnit()));
            // The selection is set before the sowing value, so observers of the selection see the
            // culture first.
            owner.viewModel.getSelectionLiveData()
                    .setValue(new SowingCulture(result.getCulture().getIntId(), result.getCulture().getName(), result.getSort(),
                    Double.valueOf(result.getRate()), Integer.valueOf(result.getUnit().getIntId()), result.getUnit().getName()));
        } else {
            result = null;
        }
        // LiveData.setValue requires the main thread, so the lookup must deliver onSuccess there.
        resultLiveData.setValue(result);
        return Unit.INSTANCE;
    }

    CompletionMapper(SowingCompletionViewModel.ResultCallbacksConfigurer owner) {
        super(1);
        this.owner = owner;
    }
}
