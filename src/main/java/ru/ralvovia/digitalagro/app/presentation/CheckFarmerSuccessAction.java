package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.ReleaseNotesDomainModel;

/**
 * Despite its name, this is set by FetchReleaseNotesCallbacks and posts release notes, not a
 * farmer check.
 */
final class CheckFarmerSuccessAction extends h.v.c.p implements h.v.b.l_2 {
    final ReleaseNotesViewModel.FetchReleaseNotesCallbacks owner;

    CheckFarmerSuccessAction(ReleaseNotesViewModel.FetchReleaseNotesCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object o1) {
        ReleaseNotesDomainModel releaseNotes = (ReleaseNotesDomainModel) o1;
        h.v.c.o.c(releaseNotes, "it");
        owner.viewModel.getReleaseNotesLiveData().b(releaseNotes);
        return h.o.a;
    }
}
