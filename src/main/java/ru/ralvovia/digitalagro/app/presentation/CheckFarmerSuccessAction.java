/*
 * Success handler that FetchReleaseNotesCallbacks installs for the release-notes use case. The
 * ReleaseNotesDomainModel it receives is null-checked and then set unchanged on the view model's
 * release-notes LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.ReleaseNotesDomainModel;

final class CheckFarmerSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ReleaseNotesViewModel.FetchReleaseNotesCallbacks owner;

    CheckFarmerSuccessAction(ReleaseNotesViewModel.FetchReleaseNotesCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1) {
        ReleaseNotesDomainModel releaseNotes = (ReleaseNotesDomainModel) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(releaseNotes, "it");
        owner.viewModel.getReleaseNotesLiveData().setValue(releaseNotes);
        return kotlin.Unit.INSTANCE;
    }
}
