package ru.ralvovia.digitalagro.common.widget.search;

import kotlin.jvm.functions.Function1;

/**
 * Query listener that passes the query to the given block.
 */
public final class QueryBlockListener implements AppSearchView.OnQueryListener {
    final Function1 block;

    /**
     * Created by setOnQueryListener; block receives the trimmed, non-empty, changed query.
     */
    QueryBlockListener(Function1 block) {
        this.block = block;
    }
}
