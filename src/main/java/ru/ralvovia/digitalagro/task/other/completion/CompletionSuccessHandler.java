/*
 * Success callback for OtherCompletionViewModel.loadTask. It maps the common part of the domain
 * result to a presentation task, wraps it in Other and publishes it through the view model's
 * LiveData.
 */
package ru.ralvovia.digitalagro.task.other.completion;

import androidx.lifecycle.MutableLiveData;

import app.domain.other.OtherDomain;
import app.attrs.MapperKt;
import app.inspection.other.Other;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CompletionSuccessHandler implements Function1<OtherDomain, Unit> {
    private final OtherCompletionViewModel owner;

    CompletionSuccessHandler(OtherCompletionViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(OtherDomain result) {
        MutableLiveData<Other> resultLiveData = owner.getOtherLiveData();
        Other other;
        // A null result publishes null, so observers see the value cleared rather than keeping an
        // older task.
        if (result != null) {
            other = new Other(MapperKt.toPresentationTask(result.getCommon()));
        } else {
            other = null;
        }
        resultLiveData.setValue(other);
        return Unit.INSTANCE;
    }
}
