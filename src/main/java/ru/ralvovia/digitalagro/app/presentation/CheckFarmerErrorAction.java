package ru.ralvovia.digitalagro.app.presentation;

/**
 * Set by FetchReleaseNotesCallbacks; a failure posts null, the same value onCleared posts.
 */
final class CheckFarmerErrorAction extends h.v.c.p implements h.v.b.l_2 {
    final ReleaseNotesViewModel.FetchReleaseNotesCallbacks owner;

    CheckFarmerErrorAction(ReleaseNotesViewModel.FetchReleaseNotesCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object o1) {
        h.v.c.o.c((Throwable) o1, "it");
        owner.viewModel.getReleaseNotesLiveData().b(null);
        return h.o.a;
    }
}
