/*
 * Success callback for ReleaseNotesViewModel.loadReleaseNotes, which publishes the loaded
 * ReleaseNotesDomainModel. ReleaseNotesActivity's observer turns it into a ReleaseNotesAdapter on
 * the list, and a null or wrongly typed result throws first.
 */
package ru.ralvovia.digitalagro.app.presentation.releasenotes;

import app.domain.model.ReleaseNotesDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final  class ReleaseNotesSuccessAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object result) {
        Intrinsics.checkNotNullParameter((ReleaseNotesDomainModel)result, "it");
        this.outer.getReleaseNotesLiveData().setValue((ReleaseNotesDomainModel)result);
        return Unit.INSTANCE;
    }

    final ReleaseNotesViewModel outer;

    ReleaseNotesSuccessAction(ReleaseNotesViewModel viewModel) {
        super(1);
        this.outer = viewModel;
    }
}
