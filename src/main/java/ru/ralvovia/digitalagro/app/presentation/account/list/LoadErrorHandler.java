package ru.ralvovia.digitalagro.app.presentation.account.list;

import h.q.n_2;
import h.v.b.l_2;
import h.v.c.o;
import h.v.c.p;

final class LoadErrorHandler extends p implements l_2 {
    final AccountListViewModel.LoadAccountsCallback owner;

    @Override
    public Object a(Object obj) {
        o.c((Throwable)obj, "it");
        // On any failure the list is replaced by n_2.f, and the Throwable is otherwise dropped.
        owner.viewModel.getAccountsLiveData().b(n_2.f);
        return h.o.a;
    }

    LoadErrorHandler(AccountListViewModel.LoadAccountsCallback loadAccountsCallback) {
        super(1);
        owner = loadAccountsCallback;
    }
}
