/*
 * Failure callback that, whatever the Throwable, clears the executor list, the task types and the
 * executors LiveData to null, so no part of a failed filter load is shown.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import app.model.entity.Selectable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class FilterResetHandler extends Lambda implements Function1 {
    final FilterRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        // The throwable is only checked for null; a null value fails here before any LiveData
        // changes.
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        owner.viewModel.getExecutorListLiveData().setValue((List<Selectable>) null);
        owner.viewModel.getTaskTypesLiveData().setValue((List<Selectable>) null);
        owner.viewModel.getExecutorsLiveData().setValue((List<Selectable>) null);
        return Unit.INSTANCE;
    }

    FilterResetHandler(FilterRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
