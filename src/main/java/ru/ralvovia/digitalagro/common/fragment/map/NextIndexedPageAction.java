/*
 * Next-page action for the chain started with forceReload. After a full page, processFields calls
 * it, and it requests the same query and limit at the loader's offset plus this page's size. With
 * limit 100, pages therefore start at 0, 100, 200 and so on.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NextIndexedPageAction extends Lambda implements Function0 {
    final IndexedFieldsHandler owner;
    final List fields;

    NextIndexedPageAction(IndexedFieldsHandler owner, List fields) {
        super(0);
        this.owner = owner;
        this.fields = fields;
    }

    @Override
    public Object invoke() {
        IndexedFieldsLoader loader = this.owner.owner;
        FieldMapViewModel.access$loadPagedIndexedFields(loader.owner, loader.query, loader.limit, this.fields.size() + loader.offset);
        return Unit.INSTANCE;
    }
}
