/*
 * Failure handler for loadRegions: ignores the error and publishes an empty option list.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RegionsLoadFailedHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object error) {
        this.invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable it) {
        // Uses an empty list, not null, so observers get a list they can iterate and any earlier
        // options are replaced.
        owner.viewModel.getRegionOptions().setValue(CollectionsKt.emptyList());
    }

    final AccountFilterViewModel.LoadRegionsCallback owner;

    RegionsLoadFailedHandler(AccountFilterViewModel.LoadRegionsCallback owner) {
        super(1);
        this.owner = owner;
    }
}
