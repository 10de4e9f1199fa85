/*
 * Dialog button listener that only dismisses its dialog, shared as one stateless instance for
 * every use.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   @Override
   public final void onClick(DialogInterface var1, int var2) {
      var1.dismiss();
   }
}
