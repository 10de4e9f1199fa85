/*
 * Handles one page of short field records. Each domain record becomes a FieldShort whose centre is
 * converted to a presentation item, or is null when missing. The view model then adds markers, and
 * the next page is requested while pages come back full.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import java.util.ArrayList;
import java.util.List;

import app.field.domain.FieldShortDomain;
import app.geometry.CoordinatesDomain;
import app.attrs.MapperKt;
import app.data.field.FieldShort;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FieldShortsHandler extends Lambda implements Function1 {
    final PagedShortsLoader owner;

    FieldShortsHandler(PagedShortsLoader owner) {
        super(1);
        this.owner = owner;
    }

    public final void invoke(List fieldShorts) {
        FieldMapViewModel viewModel = this.owner.owner;
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldShorts, 10));

        for (FieldShortDomain fieldShort : (List<FieldShortDomain>) fieldShorts) {
            CoordinatesDomain center;
            items.add(new FieldShort(fieldShort.getId(), fieldShort.getName(), (center = fieldShort.getCenter()) != null ? MapperKt.toPresentationItem(center) : null));
        }

        // Passes the loader's offset so that addMarkers frames the camera only for the first page.
        FieldMapViewModel.access$addMarkers(viewModel, items, this.owner.offset);
        // Paging continues only when exactly limit records arrive. For example, with limit 100 and
        // offset 200, 100 records request offset 300, while 99 stop the chain. Ending this chain
        // leaves loadingState untouched.
        if (fieldShorts.size() == this.owner.limit) {
            PagedShortsLoader loader = this.owner;
            FieldMapViewModel.access$loadPagedShorts(loader.owner, loader.query, loader.limit, fieldShorts.size() + loader.offset);
        }

    }

    @Override
    public Object invoke(Object value) {
        List fieldShorts = (List)value;
        this.invoke(fieldShorts);
        return Unit.INSTANCE;
    }
}
