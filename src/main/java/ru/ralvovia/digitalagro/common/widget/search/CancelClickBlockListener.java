package ru.ralvovia.digitalagro.common.widget.search;

import kotlin.jvm.functions.Function0;

/**
 * Cancel listener that runs the given block.
 */
public final class CancelClickBlockListener implements AppSearchView.OnCancelListener {
    final Function0 block;

    /**
     * Created by setOnCancelClickListener; AppSearchView invokes block on cancel taps.
     */
    CancelClickBlockListener(Function0 block) {
        this.block = block;
    }
}
