/*
 * Turns an ActionListener into a click listener; each click calls onAction, whatever view was
 * clicked.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {

  final SimpleBottomSheetDialog.ActionListener listener;

  ButtonClickListener(SimpleBottomSheetDialog.ActionListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onClick(View v) {
    listener.onAction();
  }

}
