/*
 * Stateless factory handed to the item fragment's lazy adapter; since the lazy calls it once, each
 * fragment gets its own adapter.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemAdapterFactory extends Lambda implements Function0 {
    public static final ItemAdapterFactory INSTANCE = new ItemAdapterFactory();

    @Override
    public final FilterItemAdapter invoke() {
        return new FilterItemAdapter();
    }

    ItemAdapterFactory() {
        super(0);
    }
}
