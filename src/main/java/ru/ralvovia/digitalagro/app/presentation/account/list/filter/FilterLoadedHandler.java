/*
 * Success handler for loadFilter. It maps the saved filter's administrators and regions to
 * presentation objects, publishes them as the current selection, then starts loading both option
 * lists.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import app.domain.model.AccountFilterDomain;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.UserDomain;
import app.attrs.MapperKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class FilterLoadedHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object filter) {
        // Casts the use case's result; a value that is not an AccountFilterDomain throws
        // ClassCastException.
        this.invoke((AccountFilterDomain) filter);
        return Unit.INSTANCE;
    }

    public void invoke(AccountFilterDomain filter) {
        Iterable<UserDomain> filterAdministrators = filter.getAdministrators();
        List administrators;
        // A null administrators list publishes null rather than an empty list, replacing any
        // earlier selection. Two domain users yield two summaries in the same order.
        if (filterAdministrators != null) {
            administrators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterAdministrators, 10));
            for (UserDomain administrator : filterAdministrators) {
                administrators.add(MapperKt.toPresentationSummary(administrator));
            }
        } else {
            administrators = null;
        }
        owner.viewModel.getAdministrators().setValue(administrators);
        Iterable<DictionaryItemDomain> filterRegions = filter.getRegions();
        // Regions follow the same rule: null stays null, and otherwise each item is mapped with
        // toPresentationRef.
        List regions = null;
        if (filterRegions != null) {
            regions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterRegions, 10));
            for (DictionaryItemDomain region : filterRegions) {
                regions.add(MapperKt.toPresentationRef(region));
            }
        }
        owner.viewModel.getSelectedRegions().setValue(regions);
        // the option lists are loaded once the saved selection is applied
        owner.viewModel.loadUsers();
        owner.viewModel.loadRegions();
    }

    final AccountFilterViewModel.LoadFilterCallback owner;

    FilterLoadedHandler(AccountFilterViewModel.LoadFilterCallback owner) {
        super(1);
        this.owner = owner;
    }
}
