/*
 * Holds the block that the sheet's close click invokes after dismissing.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockListener implements BaseBottomSheet.DismissListener {
    final Function0<Unit> block;

    BlockListener(Function0<Unit> block) {
        this.block = block;
    }

}
