/*
 * Success callback for one page of the chain started with forceReload. It converts each
 * FieldDomain to a Field2 and hands the page to processFields with the loader's limit and offset.
 * The NextIndexedPageAction passed as next keeps the raw list, so the following offset comes from
 * this page's size.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.field.domain.FieldDomain;
import app.attrs.MapperKt;
import app.data.field.Field2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndexedFieldsHandler extends Lambda implements Function1 {
    final IndexedFieldsLoader owner;

    IndexedFieldsHandler(IndexedFieldsLoader owner) {
        super(1);
        this.owner = owner;
    }

    public final void invoke(final List fields) {
        FieldMapViewModel viewModel = this.owner.owner;
        // Presizes the list to the page size, or to 10 when the size is not known.
        ArrayList<Field2> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
        Iterator iterator = fields.iterator();

        while(iterator.hasNext()) {
            items.add(MapperKt.toPresentationItem((FieldDomain)iterator.next()));
        }

        IndexedFieldsLoader loader = this.owner;
        viewModel.processFields(items, loader.limit, loader.offset, new NextIndexedPageAction(this, fields));
    }

    @Override
    public Object invoke(Object value) {
        List fields = (List)value;
        this.invoke(fields);
        return Unit.INSTANCE;
    }
}
