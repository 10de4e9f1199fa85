/*
 * Adapts a Kotlin function block to ActionListener, running the block on each action and
 * discarding its Unit result.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockListener implements SimpleBottomSheetDialog.ActionListener {

  final Function0<Unit> block;

  BlockListener(Function0<Unit> block) {
    this.block = block;
  }

  @Override
  public void onAction() {
    block.invoke();
  }

}
