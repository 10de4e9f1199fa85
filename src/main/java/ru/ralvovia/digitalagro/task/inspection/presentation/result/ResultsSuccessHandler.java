/*
 * Success callback wired by InspectionResultViewModel.loadResults. It places the use case's list
 * directly into the photos LiveData.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result;

import app.domain.model.field.InspectionPointResultDomain;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ResultsSuccessHandler implements Function1<List<InspectionPointResultDomain>, Unit> {
    private final InspectionResultViewModel owner;

    ResultsSuccessHandler(InspectionResultViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(List<InspectionPointResultDomain> results) {
        // LiveData.setValue must run on the main thread, so the use case has to deliver this
        // callback there.
        owner.getPhotos().setValue(results);
        return Unit.INSTANCE;
    }
}
