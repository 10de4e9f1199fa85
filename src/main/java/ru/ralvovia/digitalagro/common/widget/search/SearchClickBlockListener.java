package ru.ralvovia.digitalagro.common.widget.search;

import kotlin.jvm.functions.Function0;

/**
 * Search click listener that runs the given block.
 */
public final class SearchClickBlockListener implements AppSearchView.OnSearchClickListener {
    final Function0 block;

    /**
     * Created by setOnSearchClickListener; block runs on taps in read-only mode.
     */
    SearchClickBlockListener(Function0 block) {
        this.block = block;
    }
}
