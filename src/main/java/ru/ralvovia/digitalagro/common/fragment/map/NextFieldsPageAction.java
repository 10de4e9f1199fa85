/*
 * Next-page action for the plain fields chain. After a full page, processFields calls it, and it
 * requests the same query and limit at the loader's offset plus this page's size; for example,
 * offset 0 plus 100 fields gives offset 100.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NextFieldsPageAction extends Lambda implements Function0 {
    final PagedFieldsHandler owner;
    final List fields;

    NextFieldsPageAction(PagedFieldsHandler owner, List fields) {
        super(0);
        this.owner = owner;
        this.fields = fields;
    }

    @Override
    public Object invoke() {
        PagedFieldsLoader loader = this.owner.owner;
        FieldMapViewModel.access$loadPagedFields(loader.owner, loader.query, loader.limit, this.fields.size() + loader.offset);
        return Unit.INSTANCE;
    }
}
