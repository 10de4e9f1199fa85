/*
 * Failure callback for ReleaseNotesViewModel.loadReleaseNotes, which sets getReleaseNotesLiveData
 * to null for any non-null Throwable. ReleaseNotesActivity's observer skips null values, so the
 * list keeps what it showed before.
 */
package ru.ralvovia.digitalagro.app.presentation.releasenotes;

import app.domain.model.ReleaseNotesDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final  class ReleaseNotesErrorAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Throwable)error, "it");
        this.outer.getReleaseNotesLiveData().setValue((ReleaseNotesDomainModel)null);
        return Unit.INSTANCE;
    }

    final ReleaseNotesViewModel outer;

    ReleaseNotesErrorAction(ReleaseNotesViewModel viewModel) {
        super(1);
        this.outer = viewModel;
    }
}
