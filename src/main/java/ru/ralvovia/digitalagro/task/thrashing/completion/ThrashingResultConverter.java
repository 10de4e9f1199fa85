package ru.ralvovia.digitalagro.task.thrashing.completion;

import androidx.lifecycle.MutableLiveData;

import app.domain.thrashing.ThrashingDomain;
import app.attrs.MapperKt;
import app.agro.mobile.data.model.task.Task;
import app.thrashing.Thrashing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler for the thrashing lookup. It maps the domain result to a Thrashing and passes it
 * to b on getThrashingLiveData. A null result is passed on as null rather than skipped.
 */
final class ThrashingResultConverter extends Lambda implements Function1 {
    final ThrashingCompletionViewModel.LoadResultCallback owner;

    @Override
    public Object invoke(Object value) {
        ThrashingDomain it = (ThrashingDomain) value;

        ThrashingCompletionViewModel viewModel = owner.viewModel;

        MutableLiveData<Thrashing> liveData = viewModel.getThrashingLiveData();

        Thrashing thrashing;
        if (it != null) {
            // Only getCommon() is carried into the Thrashing.
            Task task = MapperKt.toPresentationEntity(it.getCommon());
            thrashing = new Thrashing(task);
        } else {
            thrashing = null;
        }

        liveData.setValue(thrashing);

        return Unit.INSTANCE;
    }

    ThrashingResultConverter(ThrashingCompletionViewModel.LoadResultCallback owner) {
        super(1);
        this.owner = owner;
    }
}
