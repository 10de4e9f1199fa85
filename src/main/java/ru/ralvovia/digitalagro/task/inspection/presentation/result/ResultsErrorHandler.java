/*
 * Failure callback wired by InspectionResultViewModel.loadResults. It ignores the throwable and
 * sets the photos LiveData to an empty list, so the screen shows no photos after an error.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

final class ResultsErrorHandler implements Function1<Throwable, Unit> {
    private final InspectionResultViewModel owner;

    ResultsErrorHandler(InspectionResultViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(Throwable error) {
        owner.getPhotos().setValue(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
