/*
 * Failure handler installed by ReleaseNotesViewModel.FetchReleaseNotesCallbacks. On any Throwable
 * from the release-notes use case it sets the release-notes LiveData to null, so observers see no
 * notes instead of a stale value.
 */
package ru.ralvovia.digitalagro.app.presentation;

final class CheckFarmerErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ReleaseNotesViewModel.FetchReleaseNotesCallbacks owner;

    CheckFarmerErrorAction(ReleaseNotesViewModel.FetchReleaseNotesCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) o1, "it");
        owner.viewModel.getReleaseNotesLiveData().setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
